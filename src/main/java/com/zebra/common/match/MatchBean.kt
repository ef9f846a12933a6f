/*
 * Data holder kept from shrinking, with defaults so every field may be omitted.
 */
package com.zebra.common.match

import androidx.annotation.Keep

@Keep
data class MatchBean(val streamId:Long =0,val type:Long =-1,val matchChancesLeft:String ?=null)
