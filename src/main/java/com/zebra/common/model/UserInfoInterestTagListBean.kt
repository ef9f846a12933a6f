/*
 * Named group of tag detail beans with color strings; labelList is mutable and nullable.
 */
package com.zebra.common.model

import androidx.annotation.Keep

@Keep
data class UserInfoInterestTagListBean(
	val name: String?,
	val type: String?,
	val textColor: String?,
	val bgColor: String?,
	val strokeColor: String?,
	var labelList: MutableList<UserInfoInterestTagDetailBean>?
)
