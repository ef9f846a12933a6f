/*
 * Shows the user's custom chat images in a three-column grid, loaded from ChatSettingViewModel
 * under setting type 3. initView sets up the add button, the grid adapter and drag sorting, then
 * requests the list. createObserver rebuilds the grid each time customMsgLiveData emits. Image
 * taps and dismissal go out through iChatSettingCallback, and reorders go to the view model.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback3.MessageActionListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomImgDialogBinding
import com.drake.brv.annotaion.DividerOrientation
import app.call.player.CustomImageDialogItem
import service.ServiceLocator
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import router.Router
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener

class CustomImageDialogFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomImgDialogBinding>() {
    /**
     * setting handle callback
     */
    var iChatSettingCallback: MessageActionListener? = null

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
            if (it?.imageList != null) {
                val messages = it.imageList.filter { item -> item.status == 0 } // 只保留 status 为 0 的图片
                // Statuses 0, 1, 0 yield two grid items, keeping their server order.
                mBinding.recyclerView.models = messages.map { item -> CustomImageDialogItem(item) }
            }
            // This check runs even when imageList is null, so the models already shown decide
            // whether the add button appears.
            if (mBinding.recyclerView.models.isNullOrEmpty()) {
                mBinding.addMessageButton.makeVisible()
            } else {
                mBinding.addMessageButton.makeGone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.addMessageButton.setDebouncedClickListener {
            // Opens the custom message screen with index 1, then asks the callback to close this
            // dialog.
            val router = Router(ActivityUtils.getTopActivity(), "/custom_message")
            router.withInt("index", 1)
            ServiceLocator.navigate(router)
            iChatSettingCallback?.dismiss()
        }

        // The 6dp gap is converted to pixels for the current screen density.
        mBinding.recyclerView.grid(3).dividerSpace(ConvertUtils.dp2px(6.0f), DividerOrientation.GRID).setup {
            addType<CustomImageDialogItem>(R.layout.item_custom_img_dialog)

            /**
             * 点击图片
             */
            onClick(R.id.uploadIv) {
                iChatSettingCallback?.clickImg(getModel<CustomImageDialogItem>().message)
            }

            // 拖拽交换排序
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    val sourceModel = source.getModel<CustomImageDialogItem>()
                    val targetModel = target.getModel<CustomImageDialogItem>()
                    // Sends both items' sort values, not their adapter positions, under the same
                    // type 3 used for loading.
                    mViewModel.sortChatSetting(3, sourceModel.message.sort, targetModel.message.sort)
                }
            })
        }
        mViewModel.getChatSettingList(3)
    }

    /**
     * Equivalent to assigning iChatSettingCallback directly.
     */
    fun setChatSettingIntentCallback(chatSettingCallback: MessageActionListener?) {
        iChatSettingCallback = chatSettingCallback
    }

    override fun initViewBinding(): FragmentCustomImgDialogBinding =
        FragmentCustomImgDialogBinding.inflate(layoutInflater)
}
