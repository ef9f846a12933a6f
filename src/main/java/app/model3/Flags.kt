/*
 * Returns the codes 1, 2 and 3 and tests an Int against each.
 */
package app.model3

object Flags {

    fun two() = 2
    fun one() = 1
    fun three() = 3

    fun isTwo(code: Int): Boolean = code == 2
    fun isThree(code: Int): Boolean = code == 3
    fun isOne(code: Int): Boolean = code == 1
}
