/*
 * Binds one MomentComment into a comment row: an avatar with a placeholder and rounded corners,
 * the name, time and text, plus two flags taken from the constructor.
 */
package app.moment.detail

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.zebra.moment.databinding.ItemComment1Binding
import com.zebra.moment.model.MomentComment
import app.call.constant.AppResources
import app.image.loadPlaceholderRoundedCorners
import com.drake.brv.item.ItemBind

// 帖子评论
class MomentCommentItemModel(
    val data: MomentComment,
    val showReply: Boolean,
    val currentUid: Long
) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding?.run { this as ItemComment1Binding }
            ?: ItemComment1Binding.bind(vh.itemView).apply { vh.viewBinding = this }

        binding.itemCover.loadPlaceholderRoundedCorners(
            data.userInfo.portrait,
            AppResources.DrawableRes.default_user_cover,
            com.blankj.utilcode.util.ConvertUtils.dp2px(6.0F)
        )
        binding.itemUserName.text = data.userInfo.nickName
        binding.tvTime.text = data.time
        binding.tvContent.text = data.content

        // The sofa icon follows showReply alone, not the comment data.
        binding.ivSofa.isVisible = showReply

        // The author badge shows only when the comment's uid equals currentUid, e.g. uid 42 with
        // currentUid 42; any other pair hides it.
        binding.ivAuthor.isVisible = data.uid == currentUid
    }
}
