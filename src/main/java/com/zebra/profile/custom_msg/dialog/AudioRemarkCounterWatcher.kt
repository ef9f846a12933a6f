/*
 * Keeps the audio remark dialog's character counter in step with its text field, showing the
 * current length over the dialog's shared maximum.
 */
package com.zebra.profile.custom_msg.dialog

import android.text.Editable
import android.text.TextWatcher
import com.zebra.profile.databinding.DialogCustomAudioAddRemarkBinding

class AudioRemarkCounterWatcher(
    private val binding: DialogCustomAudioAddRemarkBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, including the dialog's initial setText, so four typed characters
        // show "4/10".
        binding.tvWords.text = "${s?.length}/${CustomAudioAddRemarkDialog.AUDIO_REMARK_MAX_CHARS}"
    }
}
