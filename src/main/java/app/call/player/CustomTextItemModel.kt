package app.call.player

import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextDialogBinding
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemDrag

/**
 * itemOrientationDrag defaults to 3 when the caller passes none.
 */
class CustomTextItemModel(
    val data: CustomMessage,
    override var itemOrientationDrag: Int = 3
) : ItemBind, ItemDrag {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, binding the item view on first use
        val binding = if (vh.viewBinding == null) {
            ItemCustomTextDialogBinding.bind(vh.itemView).apply {
                vh.viewBinding = this
            }
        } else {
            // The cast assumes this holder only ever shows this layout; any other cached binding
            // throws ClassCastException.
            vh.viewBinding as ItemCustomTextDialogBinding
        }
        binding.apply {
            tvContent.text = data.content
        }
    }
}
