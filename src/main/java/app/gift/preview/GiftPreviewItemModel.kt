/*
 * Item model that binds one GiftInfo into a gift preview row, rendering the gift view in dark
 * mode.
 */
package app.gift.preview

import com.drake.brv.BindingAdapter
import com.zebra.common.model.GiftInfo
import com.zebra.gift.databinding.ViewItemGiftPreviewBinding
import com.drake.brv.item.ItemBind

class GiftPreviewItemModel(val data: GiftInfo) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The first bind creates the binding from itemView and caches it on the holder, so later
        // binds reuse it.
        val binding = vh.viewBinding?.run { this as ViewItemGiftPreviewBinding }
            ?: ViewItemGiftPreviewBinding.bind(vh.itemView).apply { vh.viewBinding = this }
        with(binding.giftItemView) {
            setDarkMode(true)
            bind(this@GiftPreviewItemModel.data)
        }
    }
}
