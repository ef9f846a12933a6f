/*
 * Carries a type with from and to values, each defaulting to zero.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class SortChatSettingReq(
	val type: Int = 0,
	val from : Int = 0,
	val to : Int = 0,
)
