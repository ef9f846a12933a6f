/*
 * Binds one custom text message row with its content, a numbered label and its approval state,
 * caching the view binding on the holder between binds.
 */
package app.call.player

import app.channel.ChannelHelper
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextBinding
import com.drake.brv.item.ItemBind

class CustomTextItem(val message: CustomMessage) : ItemBind{
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val binding: ItemCustomTextBinding = if (holder.viewBinding == null) {
            val binding = ItemCustomTextBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        } else {
            holder.viewBinding as ItemCustomTextBinding
        }
        binding.tvContent.text = message.content
        if (!ChannelHelper.instance.isAltChannel()) {
            binding.tvIndex.makeVisible()
            // The label is one-based: the model at position 0 is numbered 1.
            binding.tvIndex.text = "第 ${holder.modelPosition + 1} 条"
        }
        // Approved messages show the delete icon, and the others hide it and show the review
        // notice instead.
        if (message.isApproved) {
            binding.ivDelete.makeVisible()
            binding.tvReview.makeGone()
        } else {
            binding.ivDelete.makeGone()
            binding.tvReview.makeVisible()
        }
    }
}
