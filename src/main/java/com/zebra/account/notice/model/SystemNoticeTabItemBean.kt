/*
 * Describes one tab by its title, with optional route and extra strings.
 */
package com.zebra.account.notice.model

import androidx.annotation.Keep

@Keep
data class SystemNoticeTabItemBean(
    val title: String = "",
    val mroute: String? = "",
    val extra: String? = ""
) {

}
