package com.zebra.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskCompletedMsg(
	val taskName: String? = "", //任务名称
	val coin: String? = ""  //任务完成获得的奖励
): Parcelable {
	/**
	 * True when both the task name and the coin are non-empty.
	 */
	val isNotEmpty: Boolean
		get() {
			// A null or empty field makes this false; for example, taskName "a" with coin "" gives
			// false.
			return if (taskName.isNullOrEmpty() || coin.isNullOrEmpty()) {
				false
			} else {
				true
			}
		}

}
