/*
 * Parcelable heart score for one uid with its URL; every field defaults to zero or empty text.
 */
package com.zebra.common.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HeartScoreMsg(
    val uid: Long = 0,
    val heartScore: Double = 0.0,
    val heartScoreUrl: String = ""
): Parcelable
