/*
 * Binds one interest-tag detail into a row that shows its name and a selected marker whose
 * visibility follows the pick field.
 */
package app.profile.edit

import com.drake.brv.BindingAdapter
import com.zebra.common.model.UserInfoInterestTagDetailBean
import com.zebra.profile.databinding.ItemProfileEditInterestTagDetailBinding
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.item.ItemBind

class ProfileEditInterestTagDetailItemModel(
    val data: UserInfoInterestTagDetailBean
) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val binding = vh.viewBinding?.run { this as ItemProfileEditInterestTagDetailBinding }
            ?: ItemProfileEditInterestTagDetailBinding.bind(vh.itemView)
                .apply { vh.viewBinding = this }
        binding.tvName.text = data.name
        // Only pick == 0 hides the marker; any other value, such as 1 or -1, shows it.
        if (data.pick == 0) binding.ivSelected.makeGone() else binding.ivSelected.makeVisible()
    }

}
