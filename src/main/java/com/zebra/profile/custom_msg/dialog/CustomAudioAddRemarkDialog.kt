/*
 * Centered popup where the user enters a one-line audio remark of at most ten characters, which is
 * then passed to addCallback. onCreate binds the layout and installs the newline and length
 * filters and the counter watcher. It then prefills the field and wires Cancel and Add.
 */
package com.zebra.profile.custom_msg.dialog

import android.app.Activity
import android.text.InputFilter
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.profile.R
import com.zebra.profile.databinding.DialogCustomAudioAddRemarkBinding
import app.image.setDebouncedClickListener

class CustomAudioAddRemarkDialog(
    val activityContext: Activity,
    val content: String = "",
) : CenterPopupView(activityContext) {

    companion object {
        /**
         * Also used by AudioRemarkCounterWatcher as its counter denominator, so the label and the
         * limit stay equal.
         */
        internal const val AUDIO_REMARK_MAX_CHARS = 10
    }

    /**
     * The default does nothing, so callers assign it before the user can tap Add.
     */
    var addCallback: (String) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_audio_add_remark
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCustomAudioAddRemarkBinding.bind(popupImplView)

        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        // Filters run in array order: a newline rejects the insertion, then LengthFilter cuts what
        // is left to fit ten characters.
        binding.etContent.filters = arrayOf(
            AudioRemarkNewlineFilter(),
            InputFilter.LengthFilter(AUDIO_REMARK_MAX_CHARS)
        )
        binding.etContent.addTextChangedListener(
            AudioRemarkCounterWatcher(binding)
        )
        // Runs after the filters and watcher are set, so the prefill is filtered and counted: 12
        // characters keep their first ten, and text with a newline ends up empty.
        binding.etContent.setText(content)
        // Put the cursor after the prefilled text
        if (binding.etContent.length() > 0) {
            binding.etContent.setSelection(binding.etContent.length())
        }
        binding.tvAdd.setDebouncedClickListener {
            val addContent = binding.etContent.text.toString()
            // With an empty field, Add keeps the dialog open and skips the callback.
            if (addContent.isNotEmpty()) {
                addCallback.invoke(addContent)
                dismiss()
            }
        }
    }
}
