/*
 * On a drag, stops any playing voice clip and resets the fragment's play state, then asks the
 * fragment's view model to reorder using the sort values of the dragged and target rows.
 */
package com.zebra.profile.custom_msg

import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import app.media.VoiceClip
import app.call.player.CustomAudioItemModel

class ItemMoveCallback(private val fragment: CustomAudioDialogFragment) : DefaultItemTouchCallback() {
    /**
     * Sends the rows' sort fields rather than adapter positions, with first argument 2.
     */
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        if (fragment.curPlayPosition != -1) {
            VoiceClip.getInstance().stopPlay()
            fragment.curPlayPosition = -1
            fragment.resetPlayState()
        }

        // 直接调用排序接口
        fragment.mViewModel.sortChatSetting(
            2,
            source.getModel<CustomAudioItemModel>().data.sort,
            target.getModel<CustomAudioItemModel>().data.sort
        )
    }
}
