/*
 * Shows the user's custom text messages in a list and lets them pick, reorder or add messages. The
 * list comes from `ChatSettingViewModel`: `customMsgLiveData` fills the RecyclerView, and any
 * emission on `resultCodeLiveData` asks the view model to load the list again. Picking a row and
 * the add button report to an optional `MessageActionListener`, which should be set through
 * `setChatSettingIntentCallback` before the user interacts. Dragging a row sends the sort values
 * of both rows to `sortChatSetting`.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback3.MessageActionListener
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R2
import com.zebra.profile.databinding.FragmentCustomTextDialogBinding
import app.call.player.CustomTextItemModel
import service.ServiceLocator
import router.Router
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener

class CustomTextDialogFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextDialogBinding>() {

    /**
     * Nullable, and every use goes through a safe call, so when no listener is set, clicks and
     * dismiss do nothing.
     */
    var iChatSettingCallback: MessageActionListener? = null
    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
            // If the payload or its `textList` is null, the previous rows stay in place. Only
            // items with status 0 are shown, so statuses 0, 1, 0 give two rows.
            if (it?.textList != null) {
                mBinding.recyclerView.models = it.textList.filter { textItem ->
                    textItem.status == 0
                }.map { msg ->
                    CustomTextItemModel(msg)
                }
            }
            // This check runs after any update, so the add button also shows when nothing was ever
            // loaded.
            if (mBinding.recyclerView.models.isNullOrEmpty()) {
                mBinding.addMsgBtn.makeVisible()
            } else {
                mBinding.addMsgBtn.makeGone()
            }
        }
        // The emitted value is not read; every result code triggers a reload with argument 1.
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner) {
            mViewModel.getChatSettingList(1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.addMsgBtn.setDebouncedClickListener {
            val router = Router(Utils.getApp(), "/custom_message")
            router.withInt("index", 0)
            ServiceLocator.navigate(router)
            // The listener is dismissed only after navigation has been requested.
            iChatSettingCallback?.dismiss()
        }
        mBinding.recyclerView.linear().setup { _ ->
            addType<CustomTextItemModel>(R2.Layout2.item_custom_text_dialog)
            onClick(R2.Id.tv_content) {
                iChatSettingCallback?.clickText((getModel<CustomTextItemModel>()).data)
            }
            // dragging an item reorders the messages by their sort values
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                // Only the sort values of the dragged row and its target are sent. The visible
                // order is rebuilt from the reloaded list once a result code arrives.
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    mViewModel.sortChatSetting(
                        1,
                        (source.getModel<CustomTextItemModel>()).data.sort,
                        (target.getModel<CustomTextItemModel>()).data.sort
                    )
                }
            })
        }
        // Initial load, issued after the adapter has been set up above.
        mViewModel.getChatSettingList(1)
    }

    override fun initViewBinding(): FragmentCustomTextDialogBinding {
        return FragmentCustomTextDialogBinding.inflate(layoutInflater)
    }

    fun setChatSettingIntentCallback(iChatSettingCallback: MessageActionListener?) {
        this.iChatSettingCallback = iChatSettingCallback
    }
}
