/*
 * Binds one custom audio message row with its remark, its voice length, its approval state and a
 * play or pause icon. onBind caches the view binding on the holder and sets each state in both
 * branches, so a recycled row takes on the new message's look.
 */
package app.call.player

import app.channel.ChannelHelper
import app.call.constant.AppResources
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomAudioBinding
import com.drake.brv.item.ItemBind

/**
 * Here selectedId holds a list position, not a message id, and the default of -1 matches no row,
 * so every row shows play.
 */
class CustomAudioItem(val message: CustomMessage,var selectedId:Int=-1) : ItemBind{
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val binding: ItemCustomAudioBinding = if (holder.viewBinding == null) {
            val binding = ItemCustomAudioBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        } else {
            holder.viewBinding as ItemCustomAudioBinding
        }
        binding.contentText.text = message.remark
        if (!ChannelHelper.instance.isAltChannel()) {
            // The value is rendered with a trailing quote, so a voiceLength of 12 reads 12'.
            binding.secondsText.text = "${message.voiceLength}'"
        }
        // Approved messages offer the delete icon, and the others show the review notice in its
        // place.
        if (message.isApproved) {
            binding.deleteIcon.makeVisible()
            binding.reviewText.makeGone()
        } else {
            binding.deleteIcon.makeGone()
            binding.reviewText.makeVisible()
        }

        // The item at the selected position shows the pause icon
        if(selectedId==holder.modelPosition){
            binding.playIcon.setImageResource(AppResources.DrawableRes.ic_custom_audio_pause)
        }else{
            binding.playIcon.setImageResource(AppResources.DrawableRes.ic_custom_audio_play)
        }
    }

}
