/*
 * Holds the 500 ms interval twice: as a top-level value and as a constant.
 */
package app.recommend

val delayMillis = 500L

/**
 * 防抖点击的最短间隔
 */
object TimeConstants {
    const val DELAY_MILLIS = 500L
}
