/*
 * Immutable request pairing a phone number with its country code; @Keep stops it being renamed
 * when the code is shrunk.
 */
package com.zebra.login.model

import androidx.annotation.Keep

@Keep
data class SendCodeReq(
    val phone: String,
    val countryCode: String,
)
