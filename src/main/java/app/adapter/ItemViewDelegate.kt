/*
 * Describes one row kind: its layout, which items it accepts, and how it binds them. By default,
 * payload binds fall back to a full convert.
 */
package app.adapter

import com.lxj.easyadapter.ViewHolder

interface ItemViewDelegate<T> {
    val layoutId: Int
    fun isForItem(item: T, position: Int): Boolean
    fun convert(holder: ViewHolder, t: T, position: Int)
    fun convertWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) {
        convert(holder, t, position)
    }
}
