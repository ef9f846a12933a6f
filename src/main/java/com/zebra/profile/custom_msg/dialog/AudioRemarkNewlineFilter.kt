/*
 * Input filter for the audio remark field that keeps line breaks out of it.
 */
package com.zebra.profile.custom_msg.dialog

import android.text.InputFilter
import android.text.Spanned

// Rejects any input that contains a line break
class AudioRemarkNewlineFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (source[i] == '\n') {
                // An empty result drops the whole insertion, so pasting "ab\ncd" inserts nothing
                // rather than "abcd".
                return ""
            }
        }
        // Null accepts the source unchanged.
        return null
    }
}
