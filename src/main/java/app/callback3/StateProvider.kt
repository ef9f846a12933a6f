/*
 * Reports through isActive whether the implementing object is currently active.
 */
package app.callback3

interface StateProvider {
    fun isActive(): Boolean
}
