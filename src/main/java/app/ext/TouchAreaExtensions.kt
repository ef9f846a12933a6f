package app.ext

import android.view.View
import app.util.TouchAreaExpander

/**
 * Expands the touchable area of this View by [amount] pixels on all sides.
 */
fun View.expandTouchArea(amount: Int = 10f.dpToPx()) {
    // The 10dp default is converted to pixels on every call.
    TouchAreaExpander.expandTouchArea(this, amount)
}

/**
 * Expands the touchable area of this View by the given pixel values per side.
 */
fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    // The larger area takes effect only after the parent's posted task runs.
    TouchAreaExpander.expandTouchArea(this, left, top, right, bottom)
}
