/*
 * Single-method contract for objects that can be told to disconnect.
 */
package app.callback3

interface Disconnectable {
    fun disconnect()
}
