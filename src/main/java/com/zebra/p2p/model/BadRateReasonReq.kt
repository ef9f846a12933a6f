/*
 * Request body holding a nullable stream id and reason; @Keep preserves it.
 */
package com.zebra.p2p.model

import androidx.annotation.Keep

@Keep
data class BadRateReasonReq(
    val streamId: Long?,
    val reason: String?
)
