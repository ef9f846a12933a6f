/*
 * Binds one recommended user's card in a BRV RecyclerView list and keeps its online dot current.
 * When the view attaches, the item registers itself with OnlineStatusManager for its uid, and it
 * unregisters on detach, so status pushes reach only cards on screen. onBind fills the cached view
 * binding with avatar, name, age, gender, location and button state. onlineChanged reuses that
 * binding to toggle the online indicator, so updates that arrive before the first bind change
 * nothing.
 */
package app.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.call.constant.AppResources
import app.image.loadAvatar
import app.image.makeGone
import app.image.makeVisible
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.zebra.common.databinding.ItemRecommentUserCardBinding
import com.zebra.common.model.UserInfo
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemAttached
import app.BaseApplication
import app.channel.ChannelHelper
import app.online.OnlineListener
import app.online.OnlineStatusManager

class RecommendUserCardItem(val userInfo: UserInfo, val position: Int) : ItemBind,
    ItemAttached, OnlineListener {

    /**
     * Cached view binding for the current holder; null until onBind runs, and read later by
     * onlineChanged.
     */
    var binding: ItemRecommentUserCardBinding? = null

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        println("BindingViewHolder -> onViewDetachedFromWindow uid:${userInfo.uid}")
        OnlineStatusManager.getInstance().removeListener(userInfo.uid, this)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        println("BindingViewHolder -> onViewAttachedToWindow uid:${userInfo.uid}")
        OnlineStatusManager.getInstance().addListener(userInfo.uid, this)

    }

    override fun onBind(vh: BindingViewHolder) {
        // The binding is created only once per holder and stored on it, so rebinding a recycled
        // view skips the view lookup.
        if (vh.viewBinding == null) {
            binding = ItemRecommentUserCardBinding.bind(vh.itemView)
            vh.viewBinding = binding
        } else {
            binding = vh.viewBinding as ItemRecommentUserCardBinding
        }

        // 首尾卡片使用不同的左右边距
        val layoutParams = binding!!.contentCard.layoutParams as RecyclerView.LayoutParams
        // First card gets 16dp start, last gets 8dp start and 16dp end, others get 8dp start. With
        // 5 items, index 4 gets 8/16. A single-item list matches index 0 first, so it gets 16dp
        // start and no end margin. Without an adapter the last index is -1, which never matches.
        val itemPosition = vh.modelPosition
        if (itemPosition == 0) {
            layoutParams.marginStart = ConvertUtils.dp2px(16f)
            layoutParams.marginEnd = 0
        } else if (itemPosition == ((vh.bindingAdapter?.itemCount) ?: 0) - 1) {
            layoutParams.marginStart = ConvertUtils.dp2px(8f)
            layoutParams.marginEnd = ConvertUtils.dp2px(16f)
        } else {
            layoutParams.marginStart = ConvertUtils.dp2px(8f)
            layoutParams.marginEnd = 0
        }
        // Assigning layoutParams back makes the view lay out again with the new margins.
        binding!!.contentCard.layoutParams = layoutParams


        binding!!.avatarView.loadAvatar(userInfo.portrait)
        binding!!.nameText.text = userInfo.nick
        binding!!.ageText.text = userInfo.age.toString()
        binding!!.actionButton.text = userInfo.buttonTitle

        // For button type 3, a followed user gets the fixed followed label and a disabled button.
        // Every other type re-enables the button, clearing a disabled state left over from a
        // recycled holder.
        if (userInfo.button == 3) {
            binding!!.actionButton.text = if (userInfo.isFollowed) "已关注" else userInfo.buttonTitle
            binding!!.actionButton.isEnabled = !userInfo.isFollowed
        } else {
            binding!!.actionButton.isEnabled = true
        }

        // The location text and its separator are shown or hidden together.
        if (!userInfo.location.isNullOrEmpty()) {
            binding!!.locationSplitText.makeVisible()
            binding!!.locationText.makeVisible()
            binding!!.locationText.text = userInfo.location

        } else {
            binding!!.locationSplitText.makeGone()
            binding!!.locationText.makeGone()
        }

        // The initial dot comes from the stored status; later changes arrive through
        // onlineChanged.
        binding!!.onlineView.visibility =
            if (!OnlineStatusManager.getInstance().isOnlineStatus(userInfo.online)) View.GONE else View.VISIBLE


        binding!!.genderText.makeVisible()
        binding!!.genderSplitText.makeVisible()
        binding!!.genderText.text = if (userInfo.isMan) "男" else "女"
        // On the alt channel the location gets one color and the button keeps its default corners.
        // Other channels get the other color and a 12dp corner radius.
        binding!!.locationText.setTextColor(
            BaseApplication.getInstance().getColor(
                if (ChannelHelper.isAltChannel()) {
                    AppResources.ColorIds.color_6cc56d
                } else {
                    AppResources.ColorIds.color_fb8046
                }
            )
        )

        if (!ChannelHelper.isAltChannel()) {
            val radius = ConvertUtils.dp2px(12f).toFloat()
            binding!!.actionButton.setCornersRadius(radius, radius, radius, radius)
        }


    }

    override fun onlineChanged(uid: Long, status: Int) {
        super.onlineChanged(uid, status)
        // Acts only on updates for this card's uid. The null-safe call on binding does nothing for
        // an item that has not been bound yet.
        if (userInfo.uid != uid) return;
        binding?.onlineView?.visibility =
            if (!OnlineStatusManager.getInstance().isOnlineStatus(status)) View.GONE else View.VISIBLE
    }

}
