/*
 * One title and content entry, each defaulting to an empty string.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataChildBean(
    val title:String="",
    val content:String=""
)
