/*
 * Holds one system notice; every field has a default, so the class can be built without arguments.
 */
package com.zebra.account.notice.model

import androidx.annotation.Keep

@Keep
data class SystemNoticeItemBean(
    val content: String = "",
    val image: String? = "",
    val btnTitle: String? = "",
    val mroute: String? = "",
    val extra: String? = "",
    val ctime: Long = 0,
    val itime: String? = ""
) {

}
