/*
 * Shows a three-column grid of images from the view model's custom message data. The user can pick
 * an image, toggle two checkboxes, or open the custom message screen to add images. initView reads
 * curId and the checkbox states from the arguments, wires every control to
 * iChatSettingHeartCallback with the value 3, and then requests list 3. createObserver rebuilds
 * the grid from customMsgLiveData whenever it changes. If the host never assigns the callback,
 * every tap and toggle is ignored.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentCustomImgHeartBinding
import app.callback3.MessageCallback
import app.call.player.CustomImageHeartItem
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import router.Router

class CustomImageHeartFragment : VmVbFragment<ChatSettingViewModel, FragmentCustomImgHeartBinding>() {

    /**
     * Passed into each CustomImageHeartItem built by the observer, so it must be set before data
     * arrives; initView sets it from the "curId" argument, defaulting to -1.
     */
    var curId = -1

    var iChatSettingHeartCallback: MessageCallback? = null

    var noChecked = false
    var randomChecked = false

    override fun createObserver() {
        mViewModel.customMsgLiveData.observe(viewLifecycleOwner) {
            it?.imageList?.apply {
                // A null imageList leaves the current models unchanged; images with statuses 0, 1,
                // 0 yield two grid items.
                mBinding.recyclerView.models = filter { item -> item.status == 0 }.map { c -> CustomImageHeartItem(c, curId) }
            }

            // Reads the models back from the grid, so a null list and an empty list are both
            // treated as empty.
            val models = mBinding.recyclerView.models
            // Without images only the add button is offered and the options are disabled
            if (models.isNullOrEmpty()) {
                mBinding.tvAdd.makeVisible()
                mBinding.cbRandom.isEnabled = false
                mBinding.cbNo.isEnabled = false
                mBinding.cbRandom.alpha = 0.3f
                mBinding.cbNo.alpha = 0.3f
            } else {
                mBinding.tvAdd.makeGone()
                // The empty branch only dims the checkboxes, so they are shown again here in case
                // they were hidden elsewhere.
                mBinding.cbRandom.makeVisible()
                mBinding.cbNo.makeVisible()
                mBinding.cbRandom.isEnabled = true
                mBinding.cbNo.isEnabled = true
                mBinding.cbRandom.alpha = 1f
                mBinding.cbNo.alpha = 1f
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        curId = arguments?.getInt("curId", -1) ?: -1

        noChecked = arguments?.getBoolean("noChecked", false) ?: false
        randomChecked = arguments?.getBoolean("randomChecked", false) ?: false
        // The saved states are applied before the listeners are attached, so restoring them does
        // not fire the callbacks.
        mBinding.cbNo.isChecked = noChecked
        mBinding.cbRandom.isChecked = randomChecked
        // Runs on every change, whether the box was checked or unchecked.
        mBinding.cbNo.setOnCheckedChangeListener{ buttonView, isChecked ->
            iChatSettingHeartCallback?.run {
                onMessageVisible(isChecked)
                onItemSelected(3)
            }

        }
        mBinding.cbRandom.setOnCheckedChangeListener{ buttonView, isChecked ->
            iChatSettingHeartCallback?.run {
                onTextMuted(isChecked)
                onItemSelected(3)
            }
        }
        mBinding.tvAdd.setDebouncedClickListener {
            Router(ActivityUtils.getTopActivity(), "/custom_message")
                .apply { withInt("index", 1) }
                .navigate()
            // Unlike the other calls, this one passes true as the second argument.
            iChatSettingHeartCallback?.onItemSelected(3, true)
        }

        mBinding.recyclerView.run {
            grid(3).dividerSpace(ConvertUtils.dp2px(6f), DividerOrientation.GRID).setup {
                addType<CustomImageHeartItem>(R.layout.item_custom_img_heart)
                onClick(R.id.uploadIv) {
                    // getModel returns the item bound to the tapped row.
                    iChatSettingHeartCallback?.clickImg(getModel<CustomImageHeartItem>().message)
                    iChatSettingHeartCallback?.onItemSelected(3)
                }
            }
        }
        // Requested after the adapter is set up, so results reach a configured grid.
        mViewModel.getChatSettingList(3)
    }

    override fun initViewBinding(): FragmentCustomImgHeartBinding =
        FragmentCustomImgHeartBinding.inflate(layoutInflater)

}
