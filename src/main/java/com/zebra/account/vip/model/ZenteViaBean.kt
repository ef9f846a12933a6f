/*
 * Wraps a single non-null title string; equality compares only that title.
 */
package com.zebra.account.vip.model

import androidx.annotation.Keep

@Keep
data class ZenteViaBean(val title: String)
