/*
 * Shows and edits a list of custom text greetings, where the "selectItem" argument picks one of
 * two lists (1 reads textList, 2 reads imTextList). Pulling to refresh asks the view model for the
 * list, using type 4 when selectItem is 2 and 1 otherwise. The customMsgLiveData observer then
 * fills the RecyclerView. Adding through the dialog or deleting a row reports back through
 * resultCodeLiveData, which reloads the same list. The add button stops at 10 entries per list.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import app.BaseApplication
import app.channel.ChannelHelper
import app.image.setDebouncedClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.CustomMessage
import com.zebra.profile.R
import com.zebra.profile.custom_msg.dialog.CustomTextAddDialog
import com.zebra.profile.databinding.FragmentCustomTextBinding
import app.call.player.CustomTextItem
import com.lxj.xpopup.XPopup
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.call.constant.AppResources
import app.ui2.CustomToast

class CustomTextFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextBinding>() {

    /**
     * Read from arguments in initView; with the default 0, rows are never filled, but requests
     * still use type 1.
     */
    var selectItem: Int = 0

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.refresh.finishRefresh()
            val textList = data?.textList
            val imTextList = data?.imTextList
            when {
                selectItem == 1 && textList != null -> {
                    mBinding.recyclerView.models = textList.map { CustomTextItem(it) }
                }
                selectItem == 2 && imTextList != null -> {
                    mBinding.recyclerView.models = imTextList.map { CustomTextItem(it) }
                }
            }
        }
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner) {
            // Reloads on any emitted code, whatever its value, so the list shows the server state
            // after an add or delete.
            mViewModel.getChatSettingList(if (selectItem == 2) 4 else 1)
        }
    }

    override fun initViewBinding(): FragmentCustomTextBinding = FragmentCustomTextBinding.inflate(layoutInflater)


    override fun initView(bundle: Bundle?) {
        selectItem = arguments?.getInt("selectItem", 0) ?: 0
        mBinding.addMsgBtn.setDebouncedClickListener {
            if (selectItem == 1) {
                // Counts the last loaded list; before any data arrives the size falls back to 0,
                // so adding is allowed.
                if ((mViewModel.customMsgLiveData.value?.textList?.size ?: 0) >= 10) {
                    CustomToast.showText(
                        BaseApplication.getInstance(), "最多可设置 10 条文字招呼"
                    )
                    return@setDebouncedClickListener
                }
            }
            if (selectItem == 2) {
                if ((mViewModel.customMsgLiveData.value?.imTextList?.size ?: 0) >= 10) {
                    CustomToast.showText(
                        BaseApplication.getInstance(), "最多可设置 10 条文字招呼"
                    )
                    return@setDebouncedClickListener
                }
            }
            showAddDialog()
        }
        mBinding.recyclerView.linear().dividerSpace(
            ConvertUtils.dp2px(6f)
        ).setup {
            addType<CustomTextItem>(R.layout.item_custom_text)
            onClick(R.id.tv_content) {}
            onClick(R.id.iv_delete) {
                val item = getModel<CustomTextItem>()
                // Deletes by id only; the row disappears once resultCodeLiveData triggers the
                // reload.
                mViewModel.deleteChatSetting(item.message.customMsgId)
            }

        }
        //非默认渠道时改变按钮的文字和配色
        if (!ChannelHelper.isPrimaryChannel()){
            mBinding.addMsgBtn.setText("添加文字招呼")
            mBinding.addMsgBtn.setColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186))
            mBinding.addMsgBtn.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.white))
            mBinding.addMsgBtn.setCornersRadius(ConvertUtils.dp2px(12f).toFloat())
        }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.onRefresh {
            mViewModel.getChatSettingList(if (selectItem == 2) 4 else 1)
        }
        // Calling refresh() runs the onRefresh callback above, which performs the first load.
        mBinding.refresh.refresh()
    }

    /**
     * With the default null entity, the dialog opens with empty text.
     */
    private fun showAddDialog(customMessageEntity: CustomMessage? = null) {
        val dialog = CustomTextAddDialog(
            requireActivity(), customMessageEntity?.content ?: ""
        ).apply {
            addCallback = {
                mViewModel.addChatSetting(it, if (selectItem == 2) 4 else 1)
            }
        }
        // Back presses and outside taps are ignored, so the dialog closes only through its own
        // controls and is destroyed when dismissed.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }
}
