/*
 * Shows one custom audio message as a list row with its remark text, highlighting the row whose
 * customMsgId equals selectedId. onBind reuses the view binding cached on the holder, then sets
 * the text, icon and colour, so a changed selectedId shows on the next bind.
 */
package app.call.player

import android.graphics.Color
import app.BaseApplication
import app.call.constant.AppResources
import com.drake.brv.BindingAdapter
import com.zebra.common.model.CustomMessage
import com.zebra.profile.databinding.ItemCustomAudioHeartBinding
import com.drake.brv.item.ItemBind

class CustomAudioHeartItem (val message: CustomMessage,var selectedId:Int,var position:Int) : ItemBind {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val viewBinding = if (holder.viewBinding == null) {
            val binding = ItemCustomAudioHeartBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        } else {
            (holder.viewBinding as ItemCustomAudioHeartBinding)
        }
        viewBinding.contentText.text=message.remark

        // Both branches set the icon and the colour, so a recycled row that was highlighted is
        // reset to grey.
        if(message.customMsgId==selectedId){
            viewBinding.icon.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_audio_tip)
            viewBinding.contentText.setTextColor(Color.parseColor("#fd4186"))
        }else{
            viewBinding.icon.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_audio_tip_normal_666666)
            viewBinding.contentText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_666666))
        }
    }

}
