/*
 * Pairs a post id with a level value.
 */
package com.zebra.moment.model

import androidx.annotation.Keep

@Keep
data class UpdateLevelReqBean(
    val postsId: Long,
    val level: Int
)
