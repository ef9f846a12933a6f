package com.zebra.account.vip.model

import androidx.annotation.Keep

/**
 * userVip and myZenteVia default to null; vipExplain has no default.
 */
@Keep
data class VipResultBean(
    val vipExplain: List<VipTypeBean>,
    val userVip: MyVipBean? = null,
    val myZenteVia: String? = null
)
