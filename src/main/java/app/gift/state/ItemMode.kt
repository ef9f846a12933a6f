/*
 * Int constants for an item's selection state: none, first selection or second selection.
 */
package app.gift.state

object ItemMode {

    /**
     * 不选中
     */
    const val MODE_NONE = 0

    /**
     * 首次选中
     */
    const val MODE_FIRST = 1

    /**
     * 再次选中
     */
    const val MODE_SECOND = 2
}
