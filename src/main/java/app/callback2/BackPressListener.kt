/*
 * Callback for dismissal and back presses; back presses default to true.
 */
package app.callback2

interface BackPressListener {

    fun onDismiss()

    fun onBackPressed(): Boolean = true

}
