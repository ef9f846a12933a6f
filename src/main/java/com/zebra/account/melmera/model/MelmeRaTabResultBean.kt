/*
 * Wraps the tab list, which defaults to empty when no tabs are supplied.
 */
package com.zebra.account.melmera.model

import androidx.annotation.Keep

@Keep
data class MelmeRaTabResultBean(val list: List<MelmeRaTabBean> = emptyList()) {
}
