/*
 * Contract PopupBuilder fulfils by forwarding both calls to its delegate.
 */
package app.ui.popup

interface PopupControl {
    fun show()
    fun dismiss()
}
