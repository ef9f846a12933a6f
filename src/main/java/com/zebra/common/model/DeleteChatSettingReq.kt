/*
 * Carries only the integer id of a chat setting to delete; it has no default, so callers must pass
 * it.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class DeleteChatSettingReq(
    val id: Int
)
