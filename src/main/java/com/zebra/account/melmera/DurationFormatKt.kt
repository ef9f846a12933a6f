/*
 * Turns a count of seconds into a zero-padded hours:minutes:seconds string, so 3725 gives
 * 01:02:05.
 */
package com.zebra.account.melmera

fun formatDuration(duration: Long): String {
    val size = 60L
    val second = duration % size
    val minute = duration / size % size
    val hour = duration / 3600

    val secondStr = if (second < 10) "0$second" else second.toString()
    val minuteStr = if (minute < 10) "0$minute" else minute.toString()
    // Hours are not capped at 24, so 360000 gives 100:00:00.
    val hourStr = if (hour < 10) "0$hour" else hour.toString()

    return "$hourStr:$minuteStr:$secondStr"
}
