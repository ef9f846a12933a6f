/*
 * Request body for SollatixApi; rid defaults to 0 and meetType to 2.
 */
package com.zebra.common.sollatix

import androidx.annotation.Keep

@Keep
data class SollatixReq(var rid: Long = 0, var meetType: Int = 2) {
}
