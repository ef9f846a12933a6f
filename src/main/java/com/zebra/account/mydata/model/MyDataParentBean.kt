/*
 * Titled group of child entries; colNum defaults to 3 and cardList to null.
 */
package com.zebra.account.mydata.model

import androidx.annotation.Keep

@Keep
data class MyDataParentBean(
    val title: String="",
    val colNum: Int = 3,
    val cardList:List<MyDataChildBean>?=null
)
