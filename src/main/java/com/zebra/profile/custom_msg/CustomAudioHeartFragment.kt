/*
 * Shows a list of voice clips from ChatSettingViewModel, plus two checkboxes and an add entry.
 * initView reads the starting selection from the fragment arguments, wires each control to
 * iChatSettingHeartCallback, configures the list, and then requests the data with
 * getChatSettingList(2). createObserver rebuilds the list every time customMsgLiveData emits. Each
 * user action stops VoiceClip playback when curPlayPosition is not -1, and reports
 * onItemSelected(2).
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import app.callback3.MessageCallback
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R2
import com.zebra.profile.databinding.FragmentCustomAudioHeartBinding
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.call.player.CustomAudioHeartItem
import app.media.VoiceClip
import service.ServiceLocator
import app.call.constant.AppResources
import router.Router

class CustomAudioHeartFragment : VmVbFragment<ChatSettingViewModel,FragmentCustomAudioHeartBinding>() {




    /**
     * Every call goes through ?., so events are silently dropped while this callback is unset.
     */
    var iChatSettingHeartCallback:MessageCallback? = null
    var noChecked = false
    var randomChecked = false

    /**
     * A value of -1 stands for no selection or no playing item, and is also the default when
     * arguments lack the key.
     */
    var curId = -1
    var curPlayPosition = -1
    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
            // Only clips with status 0 are kept, and each item captures curId and curPlayPosition
            // when it is built. When voiceList is null the previous models are left untouched.
            if(it?.voiceList != null) mBinding.recyclerView.models = it.voiceList.filter { it.status == 0 }.map { CustomAudioHeartItem(it,curId,curPlayPosition) } //可能为空
            // A non-empty list enables both checkboxes at full opacity and hides the add entry. An
            // empty or null list shows the add entry and disables the checkboxes, dimming them to
            // 0.3 alpha.
            if(mBinding.recyclerView.models!=null && mBinding.recyclerView.models?.isEmpty() != true){
                mBinding.tvAdd.makeGone()
                mBinding.cbRandom.makeVisible()
                mBinding.cbNo.makeVisible()
                mBinding.cbRandom.isEnabled = true
                mBinding.cbNo.isEnabled = true
                mBinding.cbRandom.alpha = 1F
                mBinding.cbNo.alpha = 1F
            }else{
                mBinding.tvAdd.makeVisible()
                mBinding.cbRandom.isEnabled = false
                mBinding.cbNo.isEnabled = false
                mBinding.cbRandom.alpha = 0.3F
                mBinding.cbNo.alpha = 0.3F
            }

        }
    }

    override fun initView(bundle: Bundle?) {

            curId = arguments?.getInt("curId",-1) ?: -1
            noChecked = arguments?.getBoolean("noChecked",false) ?: false
            randomChecked = arguments?.getBoolean("randomChecked",false) ?: false

            mBinding.apply {
                // Checked states are set before the listeners are attached, so restoring them here
                // triggers no callbacks.
                cbNo.isChecked = noChecked
                cbRandom.isChecked = randomChecked
                cbNo.setOnCheckedChangeListener { buttonView, isChecked ->
                    iChatSettingHeartCallback?.onImageMuted(isChecked)
                    if(curPlayPosition!=-1){
                        VoiceClip.getInstance().stopPlay()
                    }
                    iChatSettingHeartCallback?.onItemSelected(2)
                }
                cbRandom.setOnCheckedChangeListener { buttonView, isChecked ->
                    iChatSettingHeartCallback?.onMessageEnabled(isChecked)
                    if(curPlayPosition!=-1){
                        VoiceClip.getInstance().stopPlay()
                    }
                    iChatSettingHeartCallback?.onItemSelected(2)
                }
                tvAdd.setDebouncedClickListener {
                    // open the custom message page
                    val router = Router(ActivityUtils.getTopActivity(), "/custom_message")
                    // The index 1 is passed to the custom message page, and the second argument
                    // true to onItemSelected marks this path as navigation rather than a plain
                    // selection.
                    router.withInt("index", 1)
                    ServiceLocator.navigate(router)
                    if(curPlayPosition!=-1){
                        VoiceClip.getInstance().stopPlay()
                    }
                    iChatSettingHeartCallback?.onItemSelected(2,true)
                }
            }
            mBinding.recyclerView.linear().divider(AppResources.DrawableRes.divider_v_1dp_ffd6e5).setup {
                addType<CustomAudioHeartItem>(R2.Layout2.item_custom_audio_heart)
                // Only taps on tv_content count, and the message of the tapped model is forwarded.
                onClick(R2.Id.tv_content) {
                    iChatSettingHeartCallback?.clickAudio(getModel<CustomAudioHeartItem>().message)
                    iChatSettingHeartCallback?.onItemSelected(2)
                    if(curPlayPosition!=-1){
                        VoiceClip.getInstance().stopPlay()
                    }

                }
            }

        mViewModel.getChatSettingList(2)

    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any playback and clears the position, so no item stays marked
        // as playing.
        if(curPlayPosition!=-1){
            VoiceClip.getInstance().stopPlay()
            curPlayPosition = -1
            resetPlayState()
        }
    }

    /**
     * Writes curPlayPosition into every item's position, then redraws the whole list. The cast
     * holds because CustomAudioHeartItem is the only model type registered.
     */
    private fun resetPlayState() {
        val iterator = this.mBinding.recyclerView.models?.iterator()
        while (true) {
            if (iterator?.hasNext() != true) {
                break
            }
            val next = iterator.next()
            if (next != null) {
                (next as CustomAudioHeartItem).position = this.curPlayPosition
            }
        }
        this.mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun initViewBinding(): FragmentCustomAudioHeartBinding {
        return  FragmentCustomAudioHeartBinding.inflate(layoutInflater)
    }
}
