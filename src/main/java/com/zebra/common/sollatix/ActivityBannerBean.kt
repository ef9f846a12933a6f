/*
 * Parcelable banner entry that carries an image string, mroute and extra strings, an image
 * resource id and an isSollatix flag, each with a default value.
 */
package com.zebra.common.sollatix

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivityBannerBean(val image: String = "",
                              val mroute: String = "",
                              val extra: String = "",
                              val imgRes: Int = 0,
                              val isSollatix: Boolean = false) : Parcelable {
}
