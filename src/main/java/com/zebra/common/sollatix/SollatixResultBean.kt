/*
 * Response payload for SollatixApi: four integer fields defaulting to 0, plus an optional toast
 * string.
 */
package com.zebra.common.sollatix

import androidx.annotation.Keep

@Keep
data class SollatixResultBean(val sex: Int = 0, val isPay: Int = 0, val imPrice: Int = 0, val extension: Int = 0, val toast: String? = null) {
}
