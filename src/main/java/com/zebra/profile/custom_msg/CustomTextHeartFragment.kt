/*
 * Shows the user's custom text messages that have status 0 in a list, with two option checkboxes
 * and an add button. initView reads curId and the two check flags from the arguments, then wires
 * the checkboxes, the add button and row clicks to the optional callback. It ends by asking the
 * view model for list 1. createObserver turns each result from customMsgLiveData into item models
 * built with curId, and dims the options when no row is left. Each user action also reports
 * onItemSelected(1).
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import app.callback3.MessageCallback
import com.blankj.utilcode.util.ActivityUtils
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomTextHeartBinding
import app.call.player.CustomTextHeartItemModel
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.call.constant.AppResources
import router.Router
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener

class CustomTextHeartFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomTextHeartBinding>() {
    var iChatSettingHeartCallback: MessageCallback? = null
    /**
     * Stays -1 until initView reads "curId" from the arguments, and is handed to every item model
     * built in the observer.
     */
    var curId = -1
    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { model ->
                model?.textList?.let { textList ->
                    mBinding.recyclerView.models = textList.filter { textItem -> textItem.status == 0 }
                        .map { CustomTextHeartItemModel(it, curId) }
                }
                // Without any message the options can't be used, only adding one is offered
                if (mBinding.recyclerView.models == null || mBinding.recyclerView.models?.isEmpty() == true) {
                    mBinding.tvAdd.makeVisible()
                    mBinding.cbRandom.isEnabled = false
                    mBinding.cbNo.isEnabled = false
                    mBinding.cbRandom.alpha = 0.3f
                    mBinding.cbNo.alpha = 0.3f
                } else {
                    mBinding.tvAdd.makeGone()
                    // The checkboxes are never hidden in this file, so in the empty case they stay
                    // visible but are disabled and dimmed to 0.3.
                    mBinding.cbRandom.makeVisible()
                    mBinding.cbNo.makeVisible()
                    mBinding.cbRandom.isEnabled = true
                    mBinding.cbNo.isEnabled = true
                    mBinding.cbRandom.alpha = 1f
                    mBinding.cbNo.alpha = 1f
                }
            },
        )
    }

    override fun onPause() {
        super.onPause()
        println("onPause-----")
    }

    /**
     * These are the starting values copied into the checkboxes in initView, and the listeners
     * below never update them.
     */
    var noChecked = false
    var randomChecked = false

    override fun initViewBinding() = FragmentCustomTextHeartBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to -1 and false.
        curId = arguments?.getInt("curId", -1) ?: -1
        noChecked = arguments?.getBoolean("noChecked", false) ?: false
        randomChecked = arguments?.getBoolean("randomChecked", false) ?: false
        // The checked state is restored before the listeners are attached, so restoring it does
        // not fire the callback.
        mBinding.cbNo.isChecked = noChecked
        mBinding.cbRandom.isChecked = randomChecked
        mBinding.cbNo.setOnCheckedChangeListener { _, isChecked ->
            iChatSettingHeartCallback?.onVideoMuted(isChecked)
            iChatSettingHeartCallback?.onItemSelected(1)
        }
        mBinding.cbRandom.setOnCheckedChangeListener { _, isChecked ->
            iChatSettingHeartCallback?.onAudioMuted(isChecked)
            iChatSettingHeartCallback?.onItemSelected(1)
        }
        mBinding.tvAdd.setDebouncedClickListener {
            // Navigates from whatever activity is currently on top and passes index 0.
            val router = Router(ActivityUtils.getTopActivity(), "/custom_message")
            router.withInt("index", 0)
            router.navigate()
            // This is the only path that passes true as the second argument.
            iChatSettingHeartCallback?.onItemSelected(1, true)
        }
        mBinding.recyclerView.linear().divider(AppResources.DrawableRes.divider_v_1dp_ffd6e5).setup {
            addType<CustomTextHeartItemModel>(R.layout.item_custom_text_heart)
            onClick(R.id.tv_content) {
                iChatSettingHeartCallback?.clickText(getModel<CustomTextHeartItemModel>().data)
                iChatSettingHeartCallback?.onItemSelected(1)
            }
        }
        // Requests list 1, and the result arrives through customMsgLiveData in createObserver.
        mViewModel.getChatSettingList(1)
    }

}
