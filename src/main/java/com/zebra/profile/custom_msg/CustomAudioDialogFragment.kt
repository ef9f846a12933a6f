/*
 * Shows a draggable list of voice messages from the view model's custom message data, keeping only
 * entries whose status is 0 and wrapping each in a CustomAudioItemModel that carries the current
 * play position. initView starts loading with getChatSettingList(2). Each resultCodeLiveData
 * emission reloads with getChatSettingList(1), and customMsgLiveData then rebuilds the rows and
 * toggles the add button. onPause and ItemMoveCallback share curPlayPosition with resetPlayState
 * to stop playback and refresh every row.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback3.MessageActionListener
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomTextDialogBinding
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.media.VoiceClip
import app.call.player.CustomAudioItemModel
import router.Router

class CustomAudioDialogFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextDialogBinding>() {

    /**
     * Every use is null-safe, so without a listener, taps do nothing and the add button still
     * navigates.
     */
    var iChatSettingCallback: MessageActionListener? = null

    /**当前播放项的位置，-1 表示没有在播放*/
    var curPlayPosition: Int = -1

    override fun initViewBinding(): FragmentCustomTextDialogBinding {
        return FragmentCustomTextDialogBinding.inflate(layoutInflater)
    }

    override fun createObserver() {
        // If voiceList is null, the old models stay and hasContent reflects them. For example,
        // statuses 0, 1, 0 give two rows and hide the add button.
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner, { CustomMsgData ->
            CustomMsgData?.voiceList?.let {
                // 筛选status=0的项并转换为CustomAudioItemModel
                val items = it
                    .filter { item -> item.status == 0 }
                    .map { item -> CustomAudioItemModel(item, curPlayPosition) }
                mBinding.recyclerView.models = items
            }

            val hasContent = mBinding.recyclerView.models?.isNotEmpty() == true

            // 根据条件控制按钮显示

            if (hasContent) {
                mBinding.addMsgBtn.makeGone()
            } else {
                mBinding.addMsgBtn.makeVisible()
            }
        })
        mViewModel.resultCodeLiveData.observe(viewLifecycleOwner, {
            // Any emission reloads the list, whatever its value.
            mViewModel.getChatSettingList(1)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.addMsgBtn.setDebouncedClickListener {
            // Navigates from the top activity with index 1, then asks the host to dismiss.
            val request = Router(ActivityUtils.getTopActivity(), "/custom_message")
            request.withInt("index", 1)
            request.navigate()
            iChatSettingCallback?.dismiss()
        }
        mBinding.recyclerView.run {
            linear().setup {
                addType<CustomAudioItemModel>(R.layout.item_custom_audio_dialog)

                // 设置item点击监听器
                onClick(R.id.tv_content) {
                    // Passes the tapped row's raw data to the listener and leaves curPlayPosition
                    // unchanged.
                    iChatSettingCallback?.clickAudio(getModel<CustomAudioItemModel>().data)
                }

                //注册拖拽
                itemTouchHelper = ItemTouchHelper(ItemMoveCallback(this@CustomAudioDialogFragment))
            }
        }
        mViewModel.getChatSettingList(2)
    }

    override fun onPause() {
        super.onPause()
        //停止正在播放的语音
        if (curPlayPosition != -1) {
            VoiceClip.getInstance().stopPlay()
            curPlayPosition = -1
            resetPlayState()
        }
    }

    /**
     * Callers set curPlayPosition first, so each model's itemId gets the new state before a full
     * redraw.
     */
    fun resetPlayState() {
        // 通过更新所有项的播放位置来刷新UI
        mBinding.recyclerView.models?.forEach {
            (it as CustomAudioItemModel?)?.itemId = curPlayPosition
        }
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Same as assigning iChatSettingCallback directly, and null clears it.
     */
    fun setChatSettingIntentCallback(listener: MessageActionListener?) {
        this.iChatSettingCallback = listener
    }
}
