/*
 * Holds heart score details with their rule and level list; only the list has a default, which is
 * empty.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class HeartScoreDetailBean(
    val interactionDay: Int,
    val heartScore: Double,
    val remind: String,
    val remark: String,
    val heartRemark: HeartScoreRuleBean,
    val list: List<HeartScoreLevelBean> = emptyList(),
)
