/*
 * Pairs a page of notices with tab entries; both lists default to empty.
 */
package com.zebra.account.notice.model

import androidx.annotation.Keep

@Keep
data class SystemNoticeResultBean(
    val notifyList: List<SystemNoticeItemBean> = emptyList(),
    val tabList: List<SystemNoticeTabItemBean> = emptyList()
) {

}
