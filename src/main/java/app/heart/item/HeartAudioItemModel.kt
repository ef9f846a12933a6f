/*
 * Shows one custom message as a list row holding its remark text, colored to mark whether it is
 * the selected message. The binding is created once per view holder and reused. The color depends
 * on selectedId as it is read during each bind, so a change to selectedId shows only when the row
 * is bound again.
 */
package app.heart.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.social.main.databinding.ItemCustomAudioHeartDialogBinding
import app.BaseApplication
import app.call.constant.AppResources
import com.drake.brv.item.ItemBind

/**
 * Module        : 语音
 * */
class HeartAudioItemModel(val message: CustomMessage, var selectedId: Int) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Binds the item view once through the binding class's static bind method, then reuses the cached binding
        val binding = if (vh.viewBinding == null) (ItemCustomAudioHeartDialogBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, vh.itemView) as ItemCustomAudioHeartDialogBinding).also {
            vh.viewBinding = it
        } else vh.viewBinding as ItemCustomAudioHeartDialogBinding
        // This row shows the message's remark, not its content.
        binding.tvContent.text = message.remark
        // Both branches set a color because view holders are recycled. Without the else branch, a
        // reused row would keep the highlight from a message it showed earlier.
        if (message.customMsgId == selectedId) {
            binding.tvContent.setTextColor(BaseApplication.instance.getColor(AppResources.ColorIds.color_fd4186))
        } else {
            binding.tvContent.setTextColor(BaseApplication.instance.getColor(AppResources.ColorIds.color_666666))
        }
    }
}
