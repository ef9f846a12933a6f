/*
 * Wraps a HighlightProImpl so a highlight popup can be configured through one chained call
 * sequence and then shown or dismissed. Instances come only from the companion factories, each
 * picking the private constructor that builds the delegate from an activity, container or
 * fragment. Every setter hands its argument straight to the delegate and returns this builder
 * through apply, so all state lives in the delegate.
 */
package app.ui.popup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.HighlightProImpl
import com.hyy.highlightpro.parameter.HighlightParameter

class PopupBuilder : PopupControl {

    /**
     * Sole state, assigned exactly once by whichever private constructor the factory called.
     */
    private val delegate: HighlightProImpl

    private constructor(activity: Activity) {
        delegate = HighlightProImpl(activity)
    }

    private constructor(group: ViewGroup) {
        delegate = HighlightProImpl(group)
    }

    private constructor(fragment: Fragment) {
        delegate = HighlightProImpl(fragment)
    }

    companion object {
        fun from(activity: Activity) = PopupBuilder(activity)
        /**
         * A FrameLayout is accepted here but reaches the delegate through the ViewGroup
         * constructor.
         */
        fun fromContainer(container: FrameLayout) = PopupBuilder(container)
        fun fromFragment(fragment: Fragment) = PopupBuilder(fragment)
    }

    /**
     * apply returns this builder, so setters chain, e.g. from(activity).setHasShadow(true).show().
     */
    fun setOnShowListener(showCallback: (Int) -> Unit) = apply {
        delegate.setOnShowListener(showCallback)
    }

    fun setDismissOnTouchOutside(dismissOnTouchOutside: Boolean) = apply {
        this.delegate.setDismissOnTouchOutside(dismissOnTouchOutside)
    }

    fun setDismissOnBackPressed(dismissOnBackPressed: Boolean) = apply {
        this.delegate.setDismissOnBackPressed(dismissOnBackPressed)
    }

    fun setHasShadow(hasShadow: Boolean) = apply {
        this.delegate.setHasShadow(hasShadow)
    }

    fun setPopupStyle(popupStyle: Int) = apply {
        this.delegate.setPopupStyle(popupStyle)
    }

    fun setHighlightParameters(highlightParameters: List<HighlightParameter>) = apply {
        this.delegate.setHighlightParameters(highlightParameters)
    }

    /**
     * The block itself is passed on, not its result.
     */
    fun setTargetProvider(block: () -> HighlightParameter) = apply {
        this.delegate.setTargetProvider(block)
    }

    fun setOnDismissListener(dismissCallback: () -> Unit) = apply {
        delegate.setOnDismissListener(dismissCallback)
    }

    fun setOnHighlightClickListener(clickCallback: (View) -> Unit) = apply {
        delegate.setOnHighlightClickListener(clickCallback)
    }

    fun setOnBackgroundClickListener(clickCallback: (View) -> Unit) = apply {
        delegate.setOnBackgroundClickListener(clickCallback)
    }

    override fun show() {
        delegate.show()
    }

    override fun dismiss() {
        delegate.dismiss()
    }
}
