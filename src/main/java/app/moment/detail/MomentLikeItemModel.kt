/*
 * Binds one MomentComment into a like row, showing the avatar, nickname and time, with the sofa
 * icon driven by the liked flag.
 */
package app.moment.detail

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.zebra.moment.databinding.ItemLike1Binding
import com.zebra.moment.model.MomentComment
import app.call.constant.AppResources
import app.image.loadPlaceholderRoundedCorners
import com.drake.brv.item.ItemBind

class MomentLikeItemModel(val data: MomentComment, val liked: Boolean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is built once from itemView and stored on the holder, so recycled rows reuse
        // it.
        val binding = vh.viewBinding?.run { this as ItemLike1Binding }
            ?: ItemLike1Binding.bind(vh.itemView).apply { vh.viewBinding = this }

        // default_user_cover is the placeholder, and dp2px(6.0F) gives the corner radius.
        binding.coverImage.loadPlaceholderRoundedCorners(
            data.portrait,
            AppResources.DrawableRes.default_user_cover,
            com.blankj.utilcode.util.ConvertUtils.dp2px(6.0F)
        )
        binding.userNameText.text = data.nick
        binding.timeText.text = data.time

        // Visibility comes from liked, not from any field of data.
        binding.sofaImage.isVisible = liked
    }
}
