/*
 * Parcelable notice carrying title, content and button labels, all nullable with defaults.
 */
package com.zebra.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SystemNoticeMsg(
	val title: String? = "", // 标题内容
	val content: String? = "",  // 展示内容
	val confirmText: String? = "我知道了", // 首要按钮内容
	val cancelText: String? = "取消",  // 次要按钮内容
	val showCancel: Boolean? = true // 展示次要按钮标记
): Parcelable{
	/**
	 * Treats a null showCancel as false.
	 */
	val isShowCancel: Boolean
		get() = showCancel == true
}
