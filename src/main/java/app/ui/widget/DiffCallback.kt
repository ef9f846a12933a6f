/*
 * Default item comparisons by equality with no change payload. The companion DefaultDiffCallback
 * uses all three defaults unchanged.
 */
package app.ui.widget

interface DiffCallback {
    fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem == newItem

    fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem == newItem

    fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any? = null

    companion object DefaultDiffCallback : DiffCallback
}
