/*
 * Binds a CustomMessage into a text row with a heart icon and highlights the row when the message
 * is the selected one. Selection comes from comparing the message's customMsgId with itemId, which
 * callers set on construction and can change later.
 */
package app.call.player

import android.graphics.Color
import app.BaseApplication
import app.call.constant.AppResources
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomTextHeartBinding
import com.drake.brv.item.ItemBind

class CustomTextHeartItemModel(
    val data: CustomMessage,
    var itemId: Int
) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, binding the item view on first use
        val binding = if (vh.viewBinding == null) {
            ItemCustomTextHeartBinding.bind(vh.itemView).apply {
                vh.viewBinding = this
            }
        } else {
            vh.viewBinding as ItemCustomTextHeartBinding
        }
        binding.apply {
            tvContent.text = data.content
            // For example, customMsgId 5 with itemId 5 shows the tip icon and pink text, while any
            // other id falls to the grey icon and grey text.
            if (data.customMsgId == itemId) {
                iv.setImageResource(AppResources.drawable.ic_heart_chat_setting_text_tip)
                tvContent.setTextColor(Color.parseColor("#fd4186"))
            } else {
                iv.setImageResource(AppResources.drawable.ic_heart_chat_setting_text_tip_normal_666666)
                tvContent.setTextColor(
                    BaseApplication.getInstance().getColor(AppResources.color.color_666666)
                )
            }
        }
    }
}
