/*
 * Holds one user's online status, and isOnline is true only when status is 1.
 */
package com.zebra.common.online

import androidx.annotation.Keep

@Keep
data class OnlineRep(
    var uid: Long = 0,
    //0: 离线, 1:在线
    var status: Int = 0
) {
    val isOnline: Boolean
        get() = status == 0x01
}
