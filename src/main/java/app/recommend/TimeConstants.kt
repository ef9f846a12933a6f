package app.recommend

/**
 * 防抖点击的最短间隔
 */
object TimeConstants {
    const val DELAY_MILLIS = 500L
}
