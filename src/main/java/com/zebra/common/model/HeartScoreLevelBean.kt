/*
 * Describes one heart score level with its explanation and its unlock, current-level and next
 * flags.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class HeartScoreLevelBean(
    val level: String,
    val explain: String, // 等级解释
    val unlock: Boolean, // 解锁
    val now: Boolean, // 是否是当前等级
    val next: Boolean
)
