/*
 * Callback whose single method signals that some item has changed.
 */
package app.common.callback

// 某个item变化的监听
interface ItemChangeListener {

    fun onItemChanged()
}
