/*
 * Binds an interest-tag group: it sets the group name, then rebuilds the tag container by
 * inflating one styled text button per label. All buttons share the group's text, fill and stroke
 * colors.
 */
package app.profile.edit

import android.graphics.Color
import android.view.LayoutInflater
import com.drake.brv.BindingAdapter
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.ui.MySleTextButton
import com.zebra.profile.R2
import com.zebra.profile.databinding.ItemProfileEditInterestTagBinding
import app.media.AppIds
import com.drake.brv.item.ItemBind

class ProfileEditInterestTagItemModel(val data: UserInfoInterestTagListBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding?.run { this as ItemProfileEditInterestTagBinding }
            ?: ItemProfileEditInterestTagBinding.bind(vh.itemView).apply { vh.viewBinding = this }
        binding.tvName.text = data.name
        // Recycled rows keep earlier children, so clearing first stops tags from piling up across
        // binds.
        binding.llTags.removeAllViews()
        // A null labelList leaves the container empty.
        data.labelList?.forEach {
            val tagViewRoot = LayoutInflater.from(binding.llTags.context)
                .inflate(R2.Layout2.item_interest_tag_container, null)
            tagViewRoot.requireViewById<MySleTextButton>(AppIds.Id.tv).apply {
                // Color.parseColor throws IllegalArgumentException on a malformed color string,
                // and all three colors come from the group, not from the label.
                setTextColor(Color.parseColor(data.textColor))
                setColor(Color.parseColor(data.bgColor))
                setStroke(strokeColor = Color.parseColor(data.strokeColor))
                init()
                setText(it.name)
            }
            binding.llTags.addView(tagViewRoot)
        }
    }
}
