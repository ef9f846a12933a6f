/*
 * Top-level personal data payload: a list of groups, null by default.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataResultBean(
    val dataList:List<MyDataParentBean>?=null
)
