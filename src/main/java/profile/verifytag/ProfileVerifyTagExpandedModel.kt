/*
 * Binds one ProfileVerifyTagBean into an expanded tag item that shows the verification state.
 * After the name is set, isVerify picks one of two paths. Verified tags use iconRes, the
 * description text and a color scheme chosen by verifyType. Unverified tags use iconResNoVerify
 * and a fixed grey name and background. tvDesc is made visible or gone to match the path taken.
 */
package profile.verifytag

import com.drake.brv.BindingAdapter
import com.zebra.profile.databinding.ItemProfileVerifyTagExpanedBinding
import com.drake.brv.item.ItemBind
import app.BaseApplication
import app.channel.ChannelHelper
import app.image.makeGone
import app.image.makeVisible
import com.zebra.yuxin.R

class ProfileVerifyTagExpandedModel(val data: ProfileVerifyTagBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is cached in the holder on the first bind, so recycled holders reuse it.
        val binding: ItemProfileVerifyTagExpanedBinding = if (vh.viewBinding == null) {
            ItemProfileVerifyTagExpanedBinding.bind(vh.itemView).also { vh.viewBinding = it }
        } else vh.viewBinding as ItemProfileVerifyTagExpanedBinding
        binding.tvName.text = data.name
        if (data.isVerify) {
            // An icon resource of 0 skips the call and leaves the current image in place.
            if (data.iconRes > 0) binding.ivIcon.setImageResource(data.iconRes)
            binding.tvDesc.text = data.verifyDesc
            // Types outside 1 to 4 leave the name color and background as they were. Types 2 to 4
            // pick their color and drawable by ChannelHelper.isTargetChannel, while type 1 ignores
            // it.
            when (data.verifyType) {
                1 -> {
                    binding.tvName.setTextColor(BaseApplication.instance.resources.getColor(R.color.color_dd874c))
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
            binding.tvDesc.makeVisible()
        } else {
            // iconResNoVerify defaults to 0, and in that case no image is set here.
            if (data.iconResNoVerify > 0) binding.ivIcon.setImageResource(data.iconResNoVerify)
            binding.tvName.setTextColor(BaseApplication.instance.resources.getColor(R.color.color_666666))
            binding.layout.setBackgroundResource(R.drawable.bg_6dp_corner_f9f9f9)
            // verifyDesc is not written for unverified tags, so tvDesc keeps any text from an
            // earlier bind while it is gone.
            binding.tvDesc.makeGone()
        }
    }
}
