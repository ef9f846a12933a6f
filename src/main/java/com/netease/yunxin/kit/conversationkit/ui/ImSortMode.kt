package com.netease.yunxin.kit.conversationkit.ui

/**
 * Sort order of the waiting-reply and interaction lists; mode is the stored value (the server
 * gets mode + 1).
 */
enum class ImSortMode(val mode: Int) {
    DEFAULT(0),
    ONLINE(1),
    HEART(2),
}

/** The sort mode stored as this value; DEFAULT for an unknown one. */
fun Int.getImSortMode(): ImSortMode = ImSortMode.values().firstOrNull { it.mode == this } ?: ImSortMode.DEFAULT

@JvmName("imSortModeOf")
fun getImSortMode(mode: Int): ImSortMode = mode.getImSortMode()
