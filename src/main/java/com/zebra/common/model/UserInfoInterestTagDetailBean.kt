/*
 * One tag name with a mutable pick value defaulting to zero.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UserInfoInterestTagDetailBean(
	val name: String?,
	var pick: Int = 0
)
