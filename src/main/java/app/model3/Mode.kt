/*
 * Maps codes 0, 1 and 2 to constants, defaulting to HJ.
 */
package app.model3

enum class Mode {
    HJ, BJ, ZS;

    fun fromCode(code: Int): Mode = when (code) {
        0 -> HJ
        1 -> BJ
        2 -> ZS
        else -> HJ
    }
}
