package com.zebra.profile.model

import androidx.annotation.Keep

/**
 * 黑名单请求
 */
@Keep
data class ProfileBlackReq(
    val uid: Long = 0L,
    val rid: Long = 0L,
)
