/*
 * Immutable VIP type record holding equity titles and nullable wx and ali VipPayMethodBean
 * entries.
 */
package com.zebra.account.vip.model

import androidx.annotation.Keep

@Keep
data class VipTypeBean(
    val amount: Double,
    val prefix: String,
    val type: Int,
    val day: Int,
    val equity: List<ZenteViaBean>,
    val open: Int,
    val desc: String,
    val dayDesc: String,
    val vipImg: String,
    val corner: String?,
    val wx: VipPayMethodBean?,
    val ali: VipPayMethodBean?
) {
    /**
     * True only when open is exactly 1; any other value reads as false.
     */
    val isOpened get() = open == 1
}
