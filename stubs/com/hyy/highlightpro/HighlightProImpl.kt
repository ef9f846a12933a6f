// Stand-in for HighlightPro (com.hyy.highlightpro, not served here): shows the guide steps one by
// one in a shade laid over the activity (or the given container), the highlighted view cut out and
// each step's layout placed beside it. A tap on the highlight or, if allowed, outside it goes to
// the next step; after the last one (or back, if allowed) the shade goes away.
package com.hyy.highlightpro

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightProImpl private constructor(private val rootOf: () -> ViewGroup) {

    constructor(activity: Activity) : this({ activity.window.decorView as ViewGroup })
    constructor(group: ViewGroup) : this({ group })
    constructor(fragment: Fragment) : this({ fragment.requireActivity().window.decorView as ViewGroup })

    private var showCallback: ((Int) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    private var highlightClick: ((View) -> Unit)? = null
    private var backgroundClick: ((View) -> Unit)? = null
    private var dismissOnTouchOutside = true
    private var dismissOnBackPressed = true
    private var hasShadow = true
    private var parameters: List<HighlightParameter> = emptyList()
    private var provider: (() -> HighlightParameter)? = null
    private var shade: Shade? = null
    private var index = 0

    fun setOnShowListener(callback: (Int) -> Unit) { showCallback = callback }
    fun setDismissOnTouchOutside(value: Boolean) { dismissOnTouchOutside = value }
    fun setDismissOnBackPressed(value: Boolean) { dismissOnBackPressed = value }
    fun setHasShadow(value: Boolean) { hasShadow = value }
    /** Only one style here: the steps follow one another. */
    fun setPopupStyle(style: Int) {}
    fun setHighlightParameters(list: List<HighlightParameter>) { parameters = list }
    fun setTargetProvider(block: () -> HighlightParameter) { provider = block }
    fun setOnDismissListener(callback: () -> Unit) { dismissCallback = callback }
    fun setOnHighlightClickListener(callback: (View) -> Unit) { highlightClick = callback }
    fun setOnBackgroundClickListener(callback: (View) -> Unit) { backgroundClick = callback }

    fun show() {
        if (shade != null) return
        if (parameters.isEmpty()) provider?.let { parameters = listOf(it()) }
        if (parameters.isEmpty()) return
        val root = rootOf()
        shade = Shade(root).also { root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        index = 0
        showStep()
    }

    fun dismiss() {
        val s = shade ?: return
        shade = null
        (s.parent as? ViewGroup)?.removeView(s)
        dismissCallback?.invoke()
    }

    private fun showStep() {
        val s = shade ?: return
        val p = parameters[index]
        s.removeAllViews()
        val anchor = s.root.findViewById<View>(p.anchorId)
        s.hole.setEmpty()
        if (anchor != null) {
            val rect = Rect()
            anchor.getDrawingRect(rect)
            s.root.offsetDescendantRectToMyCoords(anchor, rect)
            s.hole.set(rect)
        }
        s.radius = p.shape
        val guide = LayoutInflater.from(s.context).inflate(p.layoutId, s, false)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = s.hole.left.toInt() + p.offsetX
        if (Constraints.BottomToTopOfHighlight in p.constraints) {
            guide.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            lp.topMargin = (s.hole.top - guide.measuredHeight - p.offsetY).toInt().coerceAtLeast(0)
        } else {
            lp.topMargin = s.hole.bottom.toInt() + p.offsetY
        }
        s.addView(guide, lp)
        s.invalidate()
        showCallback?.invoke(index)
    }

    private fun next() {
        if (++index < parameters.size) showStep() else dismiss()
    }

    private inner class Shade(val root: ViewGroup) : FrameLayout(root.context) {
        val hole = RectF()
        var radius: com.hyy.highlightpro.shape.RectShape? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isFocusableInTouchMode = true
            requestFocus()
        }

        override fun onDraw(canvas: Canvas) {
            if (!hasShadow) return
            canvas.drawColor(0xB3000000.toInt())
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            val r = radius
            canvas.drawRoundRect(hole, r?.rx?.toFloat() ?: 0f, r?.ry?.toFloat() ?: 0f, paint)
            paint.xfermode = null
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            if (hole.contains(event.x, event.y)) {
                highlightClick?.invoke(this)
                next()
            } else {
                backgroundClick?.invoke(this)
                if (dismissOnTouchOutside) next()
            }
            return true
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
