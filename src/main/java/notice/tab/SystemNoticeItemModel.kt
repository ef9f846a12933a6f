/*
 * Binds one system notice into a list row. Flags given at construction show or hide the top
 * spacer, the bottom spacer and the formatted time. A notice with a non-empty image shows the
 * image card, with its HTML content and an optional action button. Otherwise the text card is
 * shown: an avatar is loaded when a StringCallback service delivers a url, and the content has the
 * button title appended as coloured HTML.
 */
package notice.tab

import android.text.Html
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemSystemNoticeListBinding
import com.zebra.account.notice.model.SystemNoticeItemBean
import app.call.constant.AppResources
import app.callback3.StringCallback
import app.channel.ChannelHelper
import app.image.loadPlaceholderRoundedCorners
import app.image.makeGone
import app.image.makeInvisible
import app.image.makeVisible
import app.media.DateFormatter
import com.drake.brv.item.ItemBind
import service.ServiceLocator

class SystemNoticeItemModel(
    val noticeBean: SystemNoticeItemBean,
    val showTime: Boolean = false,
    val showTopSpace: Boolean = false,
    val showBottomSpace: Boolean = false
) : ItemBind {

    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val viewBinding = (holder.viewBinding ?: ItemSystemNoticeListBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }) as ItemSystemNoticeListBinding

        // Each view is set in both branches because a recycled holder keeps the visibility left by
        // the row it showed before.
        if (showTopSpace) {
            viewBinding.spaceTop.makeVisible()
        } else {
            viewBinding.spaceTop.makeGone()
        }

        if (showBottomSpace) {
            viewBinding.spaceBottom.makeVisible()
        } else {
            viewBinding.spaceBottom.makeGone()
        }

        // The time text is set only when it is shown, so a hidden time view may still hold an
        // older value.
        if (showTime) {
            viewBinding.tvTime.text = DateFormatter.formatTime(noticeBean.ctime)
            viewBinding.tvTime.makeVisible()
        } else {
            viewBinding.tvTime.makeGone()
        }

        val image = noticeBean.image
        // A null or empty image selects the text card. Both containers are toggled so that only
        // one card is visible.
        if (!image.isNullOrEmpty()) {
            viewBinding.clImg.makeVisible()
            viewBinding.clMsg.makeGone()

            viewBinding.ivImg.makeVisible()
            viewBinding.ivImg.loadPlaceholderRoundedCorners(
                image,
                AppResources.drawable.default_user_cover,
                ConvertUtils.dp2px(8.0f)
            )
            viewBinding.tvContent.text = Html.fromHtml(noticeBean.content)

            val mroute = noticeBean.mroute
            // With a route, the button shows btnTitle and the divider is visible. Without one, the
            // button is gone but the divider is only invisible, so it keeps its space.
            if (!mroute.isNullOrEmpty()) {
                viewBinding.tvGo.text = noticeBean.btnTitle
                viewBinding.tvGo.makeVisible()
                viewBinding.viewLine.makeVisible()
            } else {
                viewBinding.tvGo.makeGone()
                viewBinding.viewLine.makeInvisible()
            }
        } else {
            viewBinding.clMsg.makeVisible()
            viewBinding.clImg.makeGone()

            // Avatar with rounded corners, loaded once the url is delivered
            ServiceLocator.getService(StringCallback::class.java)?.listenString { url ->
                if (url.isNotEmpty()) {
                    viewBinding.ivHead.loadPlaceholderRoundedCorners(
                        url,
                        AppResources.drawable.default_user_cover,
                        ConvertUtils.dp2px(8.0f)
                    )
                }
            }

            var content = noticeBean.content
            val mroute = noticeBean.mroute
            if (!mroute.isNullOrEmpty()) {
                // Here the button title is inlined into the message text instead of using a
                // separate button. For example, content "Hi" with btnTitle "Open" becomes "Hi
                // <font color='…'>Open ></font>", and the colour depends on whether the alt
                // channel is active.
                content = "$content ${if (ChannelHelper.instance.isAltChannel()) "<font color='#FD4186'>" else "<font color='#C06AFF'>"}${noticeBean.btnTitle} ></font>"
            }
            viewBinding.tvMsgContent.text = Html.fromHtml(content)
        }
    }
}
