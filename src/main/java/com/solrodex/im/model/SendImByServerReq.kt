/*
 * Data class pairing rid with wordId; @Keep shields it from shrinking.
 */
package com.solrodex.im.model

import androidx.annotation.Keep

@Keep
data class SendImByServerReq(
    val rid: Long,
    val wordId:Int,
)
