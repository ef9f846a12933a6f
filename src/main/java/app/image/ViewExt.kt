/*
 * View helpers: a click listener that drops rapid repeat taps, and one-line visibility setters.
 */
package app.image

import android.view.View

fun View.setDebouncedClickListener(debounceTime: Long = 500L, action: (View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Each call has its own lastClickTime. With 500 ms, taps at 1000, 1300 and 1600 ms run,
        // drop, then run.
        if (lastClickTime == 0L || currentTime - lastClickTime >= debounceTime) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

fun View.makeInvisible() {
   visibility = View.INVISIBLE
}
fun View.makeGone() {
    visibility = View.GONE
}
fun View.makeVisible() {
    visibility = View.VISIBLE
}
