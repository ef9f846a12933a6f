package com.netease.yunxin.kit.conversationkit.ui

/** A list page that follows the sort mode chosen in the Messages tab. */
interface ConversationSortModeListener {
    fun onSortModeChanged(sortMode: ImSortMode)
}
