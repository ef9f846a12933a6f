/*
 * Centered popup that shows a ban message given as an HTML string. The close icon and the
 * contact-service text both dismiss it.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import android.text.Html
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.social.main.databinding.DialogSystemBanBinding
import app.image.setDebouncedClickListener
import com.zebra.social.main.R

class SystemBanDialog(activity: Activity, private val content: String? = "") : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_system_ban

    override fun onCreate() {
        super.onCreate()

        val binding = DialogSystemBanBinding.bind(popupImplView)
        binding.ivClose.setDebouncedClickListener { dismiss() }

        // A null content becomes an empty string before parsing, so the text view is left blank
        // rather than failing.
        binding.tvContent.text = Html.fromHtml(content ?: "")

        binding.tvContactService.setDebouncedClickListener {
            dismiss()
        }

    }
}
