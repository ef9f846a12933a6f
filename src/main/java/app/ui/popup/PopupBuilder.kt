package app.ui.popup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.popup.OooO0o_2
import o0O0o0O.OooOO0O_2

class PopupBuilder : PopupControl {

    /**
     * All configuration and display work goes through this delegate, set once per constructor.
     */
    private val delegate: OooO0o_2

    /**
     * Constructors are private; instances come only from the companion factories.
     */
    private constructor(activity: Activity) {
        delegate = OooO0o_2(activity)
    }

    private constructor(group: ViewGroup) {
        delegate = OooO0o_2(group)
    }

    private constructor(fragment: Fragment) {
        delegate = OooO0o_2(fragment)
    }

    companion object {
        fun from(activity: Activity) = PopupBuilder(activity)
        /**
         * Only a FrameLayout is accepted here, though the delegate constructor takes any
         * ViewGroup.
         */
        fun fromContainer(container: FrameLayout) = PopupBuilder(container)
        fun fromFragment(fragment: Fragment) = PopupBuilder(fragment)
    }

    /**
     * Each setter returns this builder so calls can be chained before show.
     */
    fun setOnShowListener(showCallback: (Int) -> Unit) = apply {
        delegate.OooOOo(showCallback)
    }

    fun setDismissOnTouchOutside(dismissOnTouchOutside: Boolean) = apply {
        this.delegate.OooO0oo(dismissOnTouchOutside)
    }

    fun setDismissOnBackPressed(dismissOnBackPressed: Boolean) = apply {
        this.delegate.OooOO0(dismissOnBackPressed)
    }

    fun setHasShadow(hasShadow: Boolean) = apply {
        this.delegate.OooOO0O(hasShadow)
    }

    fun setPopupStyle(popupStyle: Int) = apply {
        this.delegate.OooOOO0(popupStyle)
    }

    fun setHighlightParameters(highlightParameters: List<OooOO0O_2>) = apply {
        this.delegate.OooOOOO(highlightParameters)
    }

    /**
     * The provider is handed over unevaluated; it is not invoked here.
     */
    fun setTargetProvider(block: () -> OooOO0O_2) = apply {
        this.delegate.OooOOO(block)
    }

    fun setOnDismissListener(dismissCallback: () -> Unit) = apply {
        delegate.OooOOOo(dismissCallback)
    }

    fun setOnHighlightClickListener(clickCallback: (View) -> Unit) = apply {
        delegate.OooOOo0(clickCallback)
    }

    fun setOnBackgroundClickListener(clickCallback: (View) -> Unit) = apply {
        delegate.OooOOoo(clickCallback)
    }

    override fun show() {
        delegate.show()
    }

    override fun dismiss() {
        delegate.dismiss()
    }
}
