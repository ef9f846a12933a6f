/*
 * Shows a centered popup with three ways forward: a text action, a gift action, or sending one of
 * the given images. Each choice is reported through a callback before the popup closes. The image
 * row appears only when at least one photo has state 0.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.image.makeVisible
import app.image.setDebouncedClickListener
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogSendImageHeartScoreNotEnoughBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.model.UploadImage
import im.ui.dialog.GalleryImgItemModel

class SendImageHeartScoreNotEnoughDialog(
    val activity1: Activity,
    val content: String,
    val rid: Long,
    val photoList: List<UploadImage>
) : CenterPopupView(activity1) {
    override fun getImplLayoutId() = R.layout.dialog_send_image_heart_score_not_enough

    /**
     * The callbacks default to no-ops, and each click reads the current value, so they can be
     * assigned any time before the user taps.
     */
    var textCallback:() -> Unit = {}
    var giftCallback:() -> Unit = {}
    var sendImgMsgCallback:(imgId:Long) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSendImageHeartScoreNotEnoughBinding.bind(popupImplView)
        binding.tvContent.text = content

        binding.tvText.setDebouncedClickListener {
            textCallback()
            dismiss()
        }
        binding.tvGift.setDebouncedClickListener {
            giftCallback()
            dismiss()
        }
        binding.rvImg.run {
            linear(RecyclerView.HORIZONTAL).setup {
                addType<GalleryImgItemModel>(R.layout.item_dialog_gallery_img)
                onClick(R.id.iv) {
                    // The tapped item's image id is converted to Long before being passed on.
                    sendImgMsgCallback(getModel<GalleryImgItemModel>().data.id.toLong())
                    dismiss()
                }
            }

            // Only photos with state 0 become items; for example, states [0,1,0] yield two items.
            val list = photoList.filter { it.state == 0 }.map { GalleryImgItemModel(it) }

            // When nothing qualifies, the title and list keep their layout-defined visibility and
            // no models are set.
            if(list.isNotEmpty()) {
                binding.tvTitle.makeVisible()
                binding.rvImg.makeVisible()
                models = list
            }
        }
    }
}
