package app.gift.bag

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.GiftInfo
import com.zebra.social.main.databinding.ItemGetFreeGiftBinding
import app.image.loadSimple
import com.drake.brv.item.ItemBind

/**
 * Module        : 礼物模块
 * */
class GiftToBagItemModel(val gift: GiftInfo) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Binds the item view once through the binding class's static bind method, then reuses the cached binding
        val binding = if (vh.viewBinding == null) (ItemGetFreeGiftBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemGetFreeGiftBinding).also {
            // Caching the binding on the holder means a recycled view reuses it instead of
            // repeating the reflective bind lookup.
            vh.viewBinding = it
        } else vh.viewBinding as ItemGetFreeGiftBinding
        // Shows name then count, e.g. name "Rose" with num 3 displays "Rose x3".
        binding.textView.text = gift.name + " x" + gift.num
        binding.imageView.loadSimple(gift.url)
    }
}
