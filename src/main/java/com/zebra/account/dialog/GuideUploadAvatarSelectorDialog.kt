/*
 * Shows a full-screen guide for choosing an avatar photo. It fills example images and tips from a
 * verification status response, then lets the user open the camera or gallery through a
 * PicturePicker built in onCreate. The picker's selected Uri goes to callback, and activity
 * results reach the picker only through setOnActivityResult.
 */
package com.zebra.account.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.image.loadDrawable
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.log2.Logger
import app.media.PicturePicker
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.verify.model.VerifyStatusResp
import com.zebra.account.databinding.DialogGuideUploadAvatarSelectBinding

internal class GuideUploadAvatarSelectorDialog(
    private val context: FragmentActivity,
    private val response: VerifyStatusResp,
) : FullScreenPopupView(context) {
    var picturePicker: PicturePicker? = null

    /**
     * Receives the picker's Uri, which may be null; selecting a picture does not dismiss the
     * popup.
     */
    var callback: (Uri?) -> Unit = { _ -> }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_upload_avatar_select
    }

    override fun onCreate() {
        super.onCreate()

        DialogGuideUploadAvatarSelectBinding.bind(popupImplView).also {
            // Posted to the view's message queue, so the padding is set after the current creation
            // pass rather than during it.
            it.root.post {
                // Keep the content above the navigation bar
                if (BarUtils.isNavBarVisible(context)) {
                    it.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
                }
            }

            picturePicker = PicturePicker(context).also { picker ->
                picker.setCallback(object : PicturePicker.PictureCallback {
                    override fun onPictureSelected(uri: Uri?) {
                        callback(uri)
                    }

                    override fun onError(message: String?) {

                    }

                })
            }

            if (!response.portraitRemind.isNullOrEmpty()) {
                loadDrawable(it.ivTip.context, response.portraitRemind ?: "", onSuccess = { drawable ->
                    if (drawable == null || isDismiss) return@loadDrawable
                    it.ivTip.setImageDrawable(drawable)
                    it.ivTip.makeVisible()
                })
            } else {
                it.ivTip.makeGone()
            }

            it.ivRightAvatar.loadSimple(response.right_avatar)
            it.tvRightTip.text = response.right_tip

            if (!response.wrong_list.isNullOrEmpty()) {
                // Fills four slots by index. With fewer than four items, the out-of-bounds
                // exception is logged and the remaining slots stay as laid out; for example, two
                // items fill slots 1 and 2, then index 2 throws.
                try {
                    it.ivWrong1.loadSimple(response.wrong_list[0].img)
                    it.tvWrong1.text = response.wrong_list[0].desc

                    it.ivWrong2.loadSimple(response.wrong_list[1].img)
                    it.tvWrong2.text = response.wrong_list[1].desc

                    it.ivWrong3.loadSimple(response.wrong_list[2].img)
                    it.tvWrong3.text = response.wrong_list[2].desc

                    it.ivWrong4.loadSimple(response.wrong_list[3].img)
                    it.tvWrong4.text = response.wrong_list[3].desc
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }

            it.viewBg.setDebouncedClickListener { dismiss() }
            it.rlCamera.setDebouncedClickListener { picturePicker?.requestCameraAccess(context) }
            it.rlGallery.setDebouncedClickListener { picturePicker?.requestGalleryAccess(context) }
            it.rlCancel.setDebouncedClickListener { dismiss() }
        }
    }

    /**
     * Before onCreate runs, picturePicker is null and this call does nothing.
     */
    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        picturePicker?.onActivityResult(requestCode, resultCode, data)
    }

}
