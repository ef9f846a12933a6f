/*
 * Carries the content, type, remark and voice length of a chat setting to add; every field
 * defaults to empty text or zero.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class AddChatSettingReq(
    val content: String = "",
    val type: String = "",
    val remark: String = "",
    val voiceLength: Long = 0
)
