package level

/**
 * The three VIP levels by their server type: gold, platinum, diamond.
 */
object VipLevels {
    private const val HJ = 1
    private const val BJ = 2
    private const val ZS = 3

    @JvmStatic
    fun hjType() = HJ

    @JvmStatic
    fun bjType() = BJ

    @JvmStatic
    fun zsType() = ZS

    @JvmStatic
    fun isHj(type: Int) = type == HJ

    @JvmStatic
    fun isBj(type: Int) = type == BJ

    @JvmStatic
    fun isZs(type: Int) = type == ZS
}
