/*
 * Data class pairing rid with photoWallId; @Keep shields it from shrinking.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class SendImgMsgReq(
    val rid: Long,
    val photoWallId: Long,
)
