/*
 * Binds one profile entry row from a ProfileActionBean: icon resource, name and red dot. The
 * ItemProfileActionBinding is created once per view holder, then reused from the cache.
 */
package app.profile

import com.drake.brv.item.ItemBind
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemProfileActionBinding

class ProfileActionItemModel(val data: ProfileActionBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // 复用已绑定的 ViewBinding，没有则绑定并缓存
        val binding = (vh.viewBinding ?: ItemProfileActionBinding.bind(vh.itemView).apply { vh.viewBinding = this }) as ItemProfileActionBinding
        binding.apply {
            ivIcon.setImageResource(data.iconId)
            tvName.text = data.name
            // Both branches set the dot, because recycled holders keep the previous row's
            // visibility.
            if (data.showRedDot) {
                viewRedDot.makeVisible()
            } else {
                viewRedDot.makeGone()
            }
        }
    }
}
