/*
 * Fills one list row of ItemMelmeRaBinding views from a MelmeRaBean when the BRV adapter binds it:
 * icon, HTML title, an optional tip, an optional colored button, and a countdown or expiry line.
 * The binding is cached on the view holder. Any exception thrown while binding is caught and
 * printed, so a failing row stays partly filled instead of crashing the list.
 */
package app.melmera

import android.graphics.Color
import android.text.Html
import com.drake.brv.item.ItemBind
import app.channel.ChannelHelper
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.BindingAdapter
import com.zebra.account.melmera.formatDuration
import com.zebra.account.melmera.model.MelmeRaBean
import com.zebra.account.databinding.ItemMelmeRaBinding

/**
 * 卡包列表item model
 */
class MelmeRaItemModel(val data: MelmeRaBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        try {
            // 复用已绑定的 ViewBinding，没有则绑定并缓存
            val binding = (vh.viewBinding ?: ItemMelmeRaBinding.bind(vh.itemView).apply { vh.viewBinding = this }) as ItemMelmeRaBinding
            binding.apply {
                // 图标
                ivIcon.loadSimple(data.icon)
                // 标题
                tvTitle.text = Html.fromHtml(data.title)
                // 操作文本
                tvAction.makeGone()
                // 可用时间
                if (data.availablePeriodText.isNullOrEmpty()) {
                    // Each optional view is set visible or gone in both branches, since recycled
                    // holders keep the visibility left by the previous row.
                    tvTip.makeGone()
                } else {
                    tvTip.makeVisible()
                    tvTip.text = Html.fromHtml(data.availablePeriodText)
                }
                // 按钮
                if (data.buttonText.isNullOrEmpty()) {
                    tvAction1.makeGone()
                } else {
                    tvAction1.makeVisible()
                    tvAction1.text = Html.fromHtml(data.buttonText)
                    if (!data.buttonBgColor.isNullOrEmpty()) {
                        // 具体设置
                        val buttonColor = data.buttonBgColor
                        // Only values starting with "#" are parsed; any other non-empty value,
                        // such as "red", gets the same channel-dependent default as a null or
                        // empty one. A malformed "#" value makes parseColor throw, ending binding
                        // in the catch below.
                        if (buttonColor != null && buttonColor.startsWith("#")) {
                            tvAction1.setColor(Color.parseColor(buttonColor))
                        } else {
                            // 兜底
                            tvAction1.setColor(Color.parseColor(if (!ChannelHelper.isTargetChannel) "#fd4186" else "#C06AFF"))
                        }
                    } else {
                        // 兜底
                        tvAction1.setColor(Color.parseColor(if (!ChannelHelper.isTargetChannel) "#fd4186" else "#C06AFF"))
                    }
                }
                if (data.countDown > 0) {
                    // 倒数时间
                    val timeString = formatDuration(data.countDown)
                    tvDesc.makeVisible()
                    // Substitution needs a leading "####", and replace swaps every occurrence;
                    // e.g. "####, then expires" becomes the formatted countDown followed by ",
                    // then expires". Otherwise the formatted time is joined with suffix.
                    if (!data.expiredTimeText.isNullOrEmpty() && data.expiredTimeText.startsWith("####")) {
                        tvDesc.text = Html.fromHtml(data.expiredTimeText.replace("####", timeString))
                    } else {
                        tvDesc.text = Html.fromHtml("${timeString}${data.suffix}")
                    }
                } else if (!data.expiredTimeText.isNullOrEmpty()) {
                    tvDesc.makeVisible()
                    tvDesc.text = Html.fromHtml(data.expiredTimeText)
                } else {
                    tvDesc.makeGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
