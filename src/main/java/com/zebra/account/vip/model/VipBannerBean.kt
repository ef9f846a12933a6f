/*
 * Immutable holder of six values, where only cornerImg may be null.
 */
package com.zebra.account.vip.model

import androidx.annotation.Keep

@Keep
data class VipBannerBean(
    val vipType: Int,
    val time: String,
    val cornerImg: String?,
    val money: Double,
    val unit: String,
    val desc: String
)
