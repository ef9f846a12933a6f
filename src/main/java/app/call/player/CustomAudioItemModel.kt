/*
 * Binds one CustomMessage into an audio dialog row and shows its remark. As an ItemDrag, it lets
 * the list adapter drag the row.
 */
package app.call.player

import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomAudioDialogBinding
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemDrag

class CustomAudioItemModel(
    val data: CustomMessage,
    var itemId: Int,
    override var itemOrientationDrag: Int = 3
) : ItemBind, ItemDrag {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, binding the item view on first use
        val binding = if (vh.viewBinding == null) {
            ItemCustomAudioDialogBinding.bind(vh.itemView).apply {
                vh.viewBinding = this
            }
        } else {
            vh.viewBinding as ItemCustomAudioDialogBinding
        }
        binding.contentText.text = data.remark
    }
}
