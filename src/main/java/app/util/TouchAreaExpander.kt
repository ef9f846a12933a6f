package app.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import app.ext.dpToPx

/**
 * Expands touch target areas by setting TouchDelegate on parent views.
 */
object TouchAreaExpander {

    /**
     * Expands touchable area by [amount] pixels on all four sides.
     */
    fun expandTouchArea(v: View, amount: Int = 10f.dpToPx()) {
        expandTouchArea(v, amount, amount, amount, amount)
    }

    /**
     * Parameter order is top, bottom, left, right, unlike the public overloads.
     */
    private fun applyTouchDelegate(v: View, top: Int, bottom: Int, left: Int, right: Int) {
        val delegateArea = Rect()
        // Enables the view as a side effect of expanding it.
        v.isEnabled = true
        // The hit rect is in parent coordinates, which is what the parent's delegate receives.
        v.getHitRect(delegateArea)
        delegateArea.top -= top
        delegateArea.bottom += bottom
        delegateArea.left -= left
        delegateArea.right += right

        val touchDelegate = TouchDelegate(delegateArea, v)

        // A parent holds one delegate, so this replaces any earlier expansion on a sibling.
        if (View::class.java.isInstance(v.parent)) {
            (v.parent as View).touchDelegate = touchDelegate
        }
    }

    /**
     * Applies the delegate from the parent's message queue.
     */
    fun expandTouchArea(v: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Posted so layout has run and the hit rect has real bounds; detached views are skipped.
        if (v.parent == null) return
        (v.parent as View).post { applyTouchDelegate(v, top, bottom, left, right) }
    }
}
