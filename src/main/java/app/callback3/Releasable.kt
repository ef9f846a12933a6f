/*
 * Single-method contract for objects that can be released.
 */
package app.callback3

interface Releasable {
    fun release()
}
