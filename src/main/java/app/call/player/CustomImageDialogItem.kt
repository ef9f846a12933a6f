package app.call.player

import app.call.constant.AppResources
import app.media.AppIds
import app.image.loadPlaceholderRoundedCorners
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgDialogBinding
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemDrag

/**
 * itemOrientationDrag defaults to 15 and is exposed through ItemDrag. onBind never reads it.
 */
class CustomImageDialogItem(
    val message: CustomMessage,
    override var itemOrientationDrag: Int= 15
    ) : ItemBind,ItemDrag{
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // The binding is cached on the holder on first bind. The cast assumes a matching layout.
        val viewBinding = if (holder.viewBinding == null) {
            val binding = ItemCustomImgDialogBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        } else {
            (holder.viewBinding as ItemCustomImgDialogBinding)
        }
        // Null or empty content shows the placeholder, and clears the tag of the last loaded url so
        // that a later bind of that url loads it again.
        if (message.content.isNullOrEmpty()) viewBinding.uploadIcon.setTag(AppIds.Id.keyImageView, null)
        viewBinding.uploadIcon.loadPlaceholderRoundedCorners(
            message.content.orEmpty(),
            placeholderResId = AppResources.DrawableRes.default_user_cover,
            radius = ConvertUtils.dp2px(8f)
        )
    }
}
