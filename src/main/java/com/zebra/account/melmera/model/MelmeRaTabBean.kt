/*
 * Names one tab and the entries shown under it, kept from code shrinking.
 */
package com.zebra.account.melmera.model

import androidx.annotation.Keep

@Keep
data class MelmeRaTabBean(val title: String, val list: List<MelmeRaBean>)
