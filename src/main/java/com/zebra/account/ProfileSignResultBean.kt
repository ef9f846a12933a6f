/*
 * Holds the result of a sign request as a parcelable value. Every field has a zero or empty
 * default, so a response that omits fields still builds a complete object.
 */
package com.zebra.account

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProfileSignResultBean(
    val coin:Int = 0,
    val needDays: Int = 0,
    val icon: String = "",
    val title: String = "",
    val btnTitle: String = "",
    val mroute: String? = "",
    val extra: String? = "",
    val backGround: String? = "",
    val topImage: String? = "",
    val buttonImage: String? = "",
    val buttonText: String? = "",
    val signImage: String? = ""
) : Parcelable
