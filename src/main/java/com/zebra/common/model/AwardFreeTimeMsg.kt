/*
 * Parcelable holder of button text, route and extra; each field is nullable but defaults to empty
 * text.
 */
package com.zebra.common.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AwardFreeTimeMsg(
    val buttonText: String? = "",
    val mroute: String? = "",
    val extra: String? = ""
): Parcelable
