/*
 * Shows a centered popup with an image loaded from imgUrl; tapping the image runs the caller-set
 * callback and then dismisses the popup.
 */
package com.zebra.account.dialog

import androidx.fragment.app.FragmentActivity
import app.image.loadImage
import app.image.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogGuideUploadAvatarBinding

internal class GuideUploadAvatarDialog(
    private val context: FragmentActivity,
    private val imgUrl: String,
) : CenterPopupView(context) {
    /**
     * Defaults to a no-op, so a tap with no callback assigned only dismisses.
     */
    var callback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_upload_avatar
    }

    override fun onCreate() {
        super.onCreate()

        DialogGuideUploadAvatarBinding.bind(popupImplView).also {
            it.iv.loadImage(imgUrl)
            it.iv.setDebouncedClickListener {
                callback()
                dismiss()
            }
        }
    }
}
