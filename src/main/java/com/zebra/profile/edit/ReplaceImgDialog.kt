/*
 * Bottom sheet that offers to replace or delete a picture, or to cancel. Both callbacks default to
 * no-ops and are read only when a button is tapped, so the caller can assign them any time before
 * a tap.
 */
package com.zebra.profile.edit

import android.app.Activity
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.R
import com.zebra.profile.databinding.ReplaceGalleryConfirmBinding
import app.image.setDebouncedClickListener

class ReplaceImgDialog(activity: Activity) : BottomPopupView(activity) {
    var replaceClickListener: () -> Unit = {

    }

    var deleteClickListener: () -> Unit = {

    }
    override fun getImplLayoutId(): Int {
        return R.layout.replace_gallery_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ReplaceGalleryConfirmBinding.bind(popupImplView)
        // Each action button runs its callback first and then closes the sheet, while cancel only
        // closes it.
        binding.replacePic.setDebouncedClickListener {
            replaceClickListener()
            this.dismiss()
        }
        binding.deletePic.setDebouncedClickListener {
            deleteClickListener()
            this.dismiss()
        }
        binding.bottomSheetCancel.setDebouncedClickListener {
            this.dismiss()
        }
    }
}
