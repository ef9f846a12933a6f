/*
 * Holds a title and content pair, both required non-null strings.
 */
package com.zebra.account.income.model

import androidx.annotation.Keep

@Keep
data class ExchangeRuleBean(
    val title:String,
    val content:String
)
