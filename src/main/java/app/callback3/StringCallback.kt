/*
 * Delivers strings to lambdas, either for a given uid or through a general listener.
 */
package app.callback3

interface StringCallback {
    fun subscribeString(uid: Long, callback: (String) -> Unit)
    fun listenString(callback: (String) -> Unit)
}
