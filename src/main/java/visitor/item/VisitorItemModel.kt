/*
 * Binds one VisitorBean into a visitor list row through ItemVisitorBinding when the BRV adapter
 * calls onBind. The binding is taken from the view holder, or is created once and stored there, so
 * later binds of the same holder reuse it. The method first resets the avatar, gender, age and
 * text views. It then fills in the nickname, age, last-visit time and visit count. Finally it
 * shows or hides the location, job, blur overlay and online marker based on the bean's fields, and
 * each of these sets both its visible and its gone state, so a recycled row never keeps the
 * previous visitor's visibility.
 */
package visitor.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.zebra.account.databinding.ItemVisitorBinding
import com.zebra.account.reward.model.VisitorBean
import app.call.constant.AppResources
import app.callback2.Gender
import app.channel.ChannelHelper
import app.image.loadAvatarPlaceholder
import app.image.loadPlaceholderRoundedCorners
import app.image.makeGone
import app.image.makeVisible

class VisitorItemModel(data: VisitorBean) : ItemBind {

    val visitorBean = data

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding's bind method is looked up by its name in the built app
        val itemVisitorBinding: ItemVisitorBinding =
            vh.viewBinding as ItemVisitorBinding? ?: (ItemVisitorBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemVisitorBinding).also { vh.viewBinding = it }

        val visitorData = visitorBean
        // Outside the target channel the avatar is drawn with 12dp rounded corners; on the target
        // channel it is drawn as a circle with a circular placeholder.
        if (!ChannelHelper.isTargetChannel) {
            itemVisitorBinding.itemCover.loadPlaceholderRoundedCorners(
                visitorData.portrait,
                AppResources.drawable.default_user_cover,
                com.blankj.utilcode.util.ConvertUtils.dp2px(12f)
            )
        } else {
            itemVisitorBinding.itemCover.loadAvatarPlaceholder(
                visitorData.portrait,
                AppResources.drawable.default_user_cover_circle
            )
        }
        // Age, gender and the three text fields are reset before the bean's values are written
        // below. extraInfo and tvOnline keep this empty text when their data is missing.
        itemVisitorBinding.genderAgeView.setAge("0")
        itemVisitorBinding.genderAgeView.setGender(Gender.fromValue(visitorData.gender))
        itemVisitorBinding.extraInfo.text = ""
        itemVisitorBinding.tvOnline.text = ""
        itemVisitorBinding.itemUserName.text = ""
        // The visit time goes in the signature slot behind a fixed last-visit prefix, and the
        // visit count is written as plain digits.
        itemVisitorBinding.itemSignature.text = "最后访问：${visitorData.visitDateTime}"
        itemVisitorBinding.tvVisitCount.text = visitorData.visitNum.toString()
        /**
         * 昵称
         */
        itemVisitorBinding.itemUserName.text = visitorData.nick
        /**
         * 性别和年龄
         */
        itemVisitorBinding.genderAgeView.setAge("${visitorData.age}")
        itemVisitorBinding.genderAgeView.setGender(Gender.fromValue(visitorData.gender))
        /**
         * 地址
         */
        if (visitorData.location?.isNotEmpty() == true) {
            // A null or empty location hides both the text and its itemSplit separator; otherwise
            // both are shown.
            itemVisitorBinding.extraInfo.makeVisible()
            itemVisitorBinding.itemSplit.makeVisible()
            itemVisitorBinding.extraInfo.text = visitorData.location
        } else {
            itemVisitorBinding.extraInfo.makeGone()
            itemVisitorBinding.itemSplit.makeGone()
        }
        /**
         * 工作
         */
        if (visitorData.job?.isNotEmpty() == true) {
            // The job is shown in the tvOnline view with the onlineSplit separator, and both are
            // hidden together when the job is null or empty.
            itemVisitorBinding.tvOnline.makeVisible()
            itemVisitorBinding.onlineSplit.makeVisible()
            itemVisitorBinding.tvOnline.text = visitorData.job
        } else {
            itemVisitorBinding.tvOnline.makeGone()
            itemVisitorBinding.onlineSplit.makeGone()
        }
        /**
         * 模糊处理
         */
        if (visitorData.isBlur) {
            // isBlur only toggles the viewBlur overlay; the data bound above is left unchanged.
            itemVisitorBinding.viewBlur.makeVisible()
        } else {
            itemVisitorBinding.viewBlur.makeGone()
        }

        /**
         * 在线状态
         */
        if (visitorData.online == 1) {
            // Only online == 1 shows the online marker; any other value, such as 0 or 2, hides it.
            itemVisitorBinding.itemOnline.makeVisible()
        } else {
            itemVisitorBinding.itemOnline.makeGone()
        }

    }
}
