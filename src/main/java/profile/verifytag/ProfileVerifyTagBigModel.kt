/*
 * Binds one ProfileVerifyTagBean into a large tag item in a BRV list. It sets the name text and,
 * when iconRes is positive, the icon. It then colors the name and background by verifyType. That
 * styling runs only when ChannelHelper.isTargetChannel is false. isVerify, iconResNoVerify and
 * verifyDesc are not read here.
 */
package profile.verifytag

import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemProfileVerifyTagBigBinding
import com.drake.brv.item.ItemBind
import app.BaseApplication
import app.channel.ChannelHelper
import com.zebra.yuxin.R

class ProfileVerifyTagBigModel(val data: ProfileVerifyTagBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The view binding is created on the first bind of a holder and cached in vh.viewBinding,
        // so later binds of the same recycled holder reuse it instead of binding the item view
        // again.
        val binding: ItemProfileVerifyTagBigBinding = if (vh.viewBinding == null) {
            ItemProfileVerifyTagBigBinding.bind(vh.itemView).also { vh.viewBinding = it }
        } else vh.viewBinding as ItemProfileVerifyTagBigBinding
        binding.tvName.text = data.name
        // iconRes has no default, and a value of 0 skips setImageResource, so the icon keeps
        // whatever image the layout or an earlier bind gave it.
        if (data.iconRes > 0) binding.ivIcon.setImageResource(data.iconRes)
        if (!ChannelHelper.isTargetChannel) {
            // Only types 1 to 4 are styled. Any other value, including the default 0, sets neither
            // the text color nor the background. Type 1 uses the same color in every channel.
            when (data.verifyType) {
                1 -> {
                    binding.tvName.setTextColor(
                        BaseApplication.instance.resources.getColor(
                            R.color.color_dd874c
                        )
                    )
                    binding.layout.setBackgroundResource(R.drawable.bg_6dp_corner_fff5ef)
                }
                2 -> {
                    binding.tvName.setTextColor(
                        BaseApplication.instance.resources.getColor(
                            if (ChannelHelper.isTargetChannel) R.color.color_ff64a4 else R.color.color_895ee7
                        )
                    )
                    binding.layout.setBackgroundResource(if (ChannelHelper.isTargetChannel) R.drawable.bg_6dp_corner_ffe0ed else R.drawable.bg_6dp_corner_efecff)
                }
                3 -> {
                    binding.tvName.setTextColor(
                        BaseApplication.instance.resources.getColor(
                            if (ChannelHelper.isTargetChannel) R.color.color_965ee1 else R.color.color_438de4
                        )
                    )
                    binding.layout.setBackgroundResource(if (ChannelHelper.isTargetChannel) R.drawable.bg_6dp_corner_f0e2ff else R.drawable.bg_6dp_corner_e2f3ff)
                }
                4 -> {
                    binding.tvName.setTextColor(
                        BaseApplication.instance.resources.getColor(
                            if (ChannelHelper.isTargetChannel) R.color.color_6c90ff else R.color.color_28a567
                        )
                    )
                    binding.layout.setBackgroundResource(if (ChannelHelper.isTargetChannel) R.drawable.bg_6dp_corner_def2ff else R.drawable.bg_6dp_corner_e6fff3)
                }
            }
        }
    }
}
