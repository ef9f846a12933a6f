/*
 * After each edit, sets the text dialog's counter label to the field's current length over 30.
 */
package com.zebra.profile.custom_msg.dialog

import android.text.Editable
import android.text.TextWatcher
import com.zebra.profile.databinding.DialogCustomTextAddBinding

class TextAddCounterWatcher(
    private val binding: DialogCustomTextAddBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This 30 repeats the dialog's LengthFilter value and is not read from it, so both must be
        // changed together.
        binding.tvWords.text = "${s?.length}/30"
    }
}
