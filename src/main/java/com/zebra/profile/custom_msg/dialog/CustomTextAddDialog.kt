/*
 * Centered popup for entering one line of custom text, capped at 30 characters, which is passed to
 * addCallback. onCreate installs TextAddNewlineFilter, then a 30-character LengthFilter, then the
 * counter watcher. It then prefills content and wires Cancel and Add.
 */
package com.zebra.profile.custom_msg.dialog

import android.app.Activity
import android.text.InputFilter
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.profile.R
import com.zebra.profile.databinding.DialogCustomTextAddBinding
import app.image.setDebouncedClickListener

class CustomTextAddDialog(
    val activityContext: Activity,
    val content: String = "",
) : CenterPopupView(activityContext) {

    var addCallback: (String) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_text_add
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCustomTextAddBinding.bind(popupImplView)

        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        // This 30 must match the literal in TextAddCounterWatcher, or the counter label shows a
        // different limit.
        binding.etContent.filters = arrayOf(
            TextAddNewlineFilter(),
            InputFilter.LengthFilter(30)
        )
        binding.etContent.addTextChangedListener(
            TextAddCounterWatcher(binding)
        )
        // Runs after the filters and watcher are set, so the prefill is cut to 30 characters and
        // counted.
        binding.etContent.setText(content)
        binding.tvAdd.setDebouncedClickListener {
            val addContent = binding.etContent.text.toString()
            // Tapping Add with an empty field does nothing.
            if (addContent.isNotEmpty()) {
                addCallback.invoke(addContent)
                dismiss()
            }
        }
    }
}
