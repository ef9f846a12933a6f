/*
 * Immutable holder of five values: id, uid, type, vipIcon and a Long endTime.
 */
package com.zebra.account.vip.model

import androidx.annotation.Keep

@Keep
data class MyVipBean(
    val id: Int,
    val uid: Int,
    val type: Int,
    val vipIcon: String,
    val endTime: Long
)
