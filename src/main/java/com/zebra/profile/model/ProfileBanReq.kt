package com.zebra.profile.model

import androidx.annotation.Keep

/**
 * 封禁账号请求
 *
 * @param uid 被封禁用户
 * @param remark 备注
 * @param second 封禁时长
 */
@Keep
data class ProfileBanReq(
    val uid: Long = 0,
    val status: Int = 1,
    val reason: Int = -1,
    val remark: String = "",
    val second: Int = 0,
    val operator: String = ""

)
