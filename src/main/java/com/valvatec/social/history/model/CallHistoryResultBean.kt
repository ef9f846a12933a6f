/*
 * Call-history payload with records and recommended users, both empty by default. @Keep protects
 * it from code shrinking.
 */
package com.valvatec.social.history.model

import androidx.annotation.Keep
import com.zebra.common.model.UserInfo

@Keep
data class CallHistoryResultBean(
    val recordList: List<CallHistory> = emptyList(),
    var userRecommendList: List<UserInfo> = emptyList(),
)
