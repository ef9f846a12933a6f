/*
 * Binds one custom image message as a rounded thumbnail with a selection mark. onBind caches the
 * view binding on the holder. It then loads message.content with the default cover as a
 * placeholder and an 8 dp corner radius. ivSelected is shown only when customMsgId equals
 * selectedId.
 */
package app.call.player

import app.call.constant.AppResources
import app.media.AppIds
import app.image.loadPlaceholderRoundedCorners
import app.image.makeGone
import app.image.makeVisible
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgHeartBinding
import com.drake.brv.item.ItemBind

class CustomImageHeartItem(val message: CustomMessage,var selectedId:Int) :ItemBind {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val viewBinding = if (holder.viewBinding == null) {
            val binding = ItemCustomImgHeartBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        } else {
            (holder.viewBinding as ItemCustomImgHeartBinding)
        }

        // Null or empty content shows the placeholder, and clears the tag of the last loaded url so
        // that a later bind of that url loads it again.
        if (message.content.isNullOrEmpty()) viewBinding.uploadIv.setTag(AppIds.Id.keyImageView, null)
        // The radius is converted from dp to pixels, so on a screen of density 3 the 8 dp becomes
        // 24 px.
        viewBinding.uploadIv.loadPlaceholderRoundedCorners(
            message.content.orEmpty(),
            placeholderResId = AppResources.DrawableRes.default_user_cover,
            radius = ConvertUtils.dp2px(8f)
        )
        // The mark is hidden in the other branch, so a recycled row drops an earlier selection.
        if(message.customMsgId==selectedId){
            viewBinding.ivSelected.makeVisible()
        }else{
            viewBinding.ivSelected.makeGone()
        }
    }
}
