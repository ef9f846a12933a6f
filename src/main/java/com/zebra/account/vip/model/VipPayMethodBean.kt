/*
 * Immutable, value-compared pair of non-null strings: productId and channel.
 */
package com.zebra.account.vip.model

import androidx.annotation.Keep

@Keep
data class VipPayMethodBean(
    val productId: String,
    val channel: String
)
