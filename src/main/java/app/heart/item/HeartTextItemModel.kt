/*
 * Shows one custom message as a list row holding its content text. The row takes a highlight color
 * when its customMsgId matches selectedId. The binding is created once per view holder and reused
 * on later binds.
 */
package app.heart.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.social.main.databinding.ItemCustomTextHeartDialogBinding
import app.BaseApplication
import app.call.constant.AppResources
import com.drake.brv.item.ItemBind

class HeartTextItemModel(val message: CustomMessage,var selectedId: Int) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Binds the item view once through the binding class's static bind method, then reuses the cached binding
        val binding = if (vh.viewBinding == null) (ItemCustomTextHeartDialogBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemCustomTextHeartDialogBinding).also {
            vh.viewBinding = it
        } else vh.viewBinding as ItemCustomTextHeartDialogBinding
        binding.tvContent.text = message.content
        // For example, with selectedId 5, the row whose customMsgId is 5 gets color_fd4186 and
        // every other row gets color_666666. Both colors are set explicitly because rows are
        // recycled.
        if (message.customMsgId == selectedId) {
            binding.tvContent.setTextColor(BaseApplication.instance.getColor(AppResources.ColorIds.color_fd4186))
        } else {
            binding.tvContent.setTextColor(BaseApplication.instance.getColor(AppResources.ColorIds.color_666666))
        }
    }
}
