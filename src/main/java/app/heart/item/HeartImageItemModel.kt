package app.heart.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomImgHeartBinding
import app.image.loadPlaceholderRoundedCorners
import app.image.makeGone
import app.image.makeVisible
import app.call.constant.AppResources
import app.media.AppIds
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.item.ItemBind

class HeartImageItemModel(val message: CustomMessage, var selectedId: Int) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Binds the item view once through the binding class's static bind method, then reuses the cached binding
        val binding = if (vh.viewBinding == null) (ItemCustomImgHeartBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemCustomImgHeartBinding).also {
            vh.viewBinding = it
        } else vh.viewBinding as ItemCustomImgHeartBinding
        val localUrl = message.content
        // A null or empty content is loaded as an empty URL, so only the placeholder is shown
        // for that case.
        if (!localUrl.isNullOrEmpty() && localUrl.isNotEmpty()) {
            // default_user_cover serves as the placeholder while the URL loads.
            binding.uploadIv.loadPlaceholderRoundedCorners(
                localUrl,
                AppResources.DrawableRes.default_user_cover,
                ConvertUtils.dp2px(8f)
            )
        } else {
            // The tag of the last loaded url is cleared, so a later bind of that url loads it again.
            binding.uploadIv.setTag(AppIds.Id.keyImageView, null)
            binding.uploadIv.loadPlaceholderRoundedCorners(
                localUrl.orEmpty(),
                AppResources.DrawableRes.default_user_cover,
                ConvertUtils.dp2px(8f)
            )
        }

        // Selection is shown through ivSelected visibility rather than text color. Both branches
        // are needed, since a recycled holder may still show the indicator from another item.
        if (message.customMsgId == selectedId) {
            binding.ivSelected.makeVisible()
        } else {
            binding.ivSelected.makeGone()
        }
    }
}
