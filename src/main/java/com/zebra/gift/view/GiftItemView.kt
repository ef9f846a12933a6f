/*
 * Renders one gift entry for a ViewWrapper list: a name, an icon, a selection check box and either
 * a bag count or a price, colored for a dark or light theme. Each constructor inflates the
 * binding, setDarkMode picks the palette, and bind pushes a GiftInfo into the views, choosing
 * between the bag, plain price and discount layouts.
 */
package com.zebra.gift.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.BaseApplication
import app.channel.ChannelHelper
import com.zebra.common.base.ViewWrapper
import com.zebra.common.model.GiftInfo
import com.zebra.gift.databinding.ViewItemGiftBinding
import app.call.constant.AppResources
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible

class GiftItemView : ConstraintLayout,
    ViewWrapper.ItemBinder<GiftInfo> {
    private lateinit var binding: ViewItemGiftBinding
    /**
     * Read only inside bind, so a change takes effect on the next bind call and does not repaint
     * an item that is already bound.
     */
    private var darkMode = false
    /**
     * Holds the last item passed to bind, including null.
     */
    private var giftInfo: GiftInfo? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        binding = ViewItemGiftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    override fun bind(giftInfo: GiftInfo?) {
        this.giftInfo = giftInfo
        // A null item clears giftInfo but leaves every view showing whatever was bound before.
        if (giftInfo == null) return
        binding.tvName.text = giftInfo.name
        binding.ivIcon.loadSimple(giftInfo.url)
        binding.tvName.setTextColor(
            if (darkMode) BaseApplication.getInstance().getColor(AppResources.Color.color_999999)
            else BaseApplication.getInstance().getColor(AppResources.Color.color_666666)
        )
        binding.tvPrice.setTextColor(
            if (darkMode) BaseApplication.getInstance().getColor(AppResources.Color.white)
            else BaseApplication.getInstance().getColor(AppResources.Color.color_222222)
        )
        binding.tvDiscountPrice.setTextColor(
            if (darkMode) BaseApplication.getInstance().getColor(AppResources.Color.white)
            else BaseApplication.getInstance().getColor(AppResources.Color.color_222222)
        )
        binding.tvOriginalPrice.setTextColor(
            if (darkMode) BaseApplication.getInstance().getColor(AppResources.Color.white_80)
            else BaseApplication.getInstance().getColor(AppResources.Color.color_666666)
        )
        // OR-ing in the strike-through flag is idempotent, so repeated binds on a recycled view
        // leave it set once; the text only shows in the discount layout.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.giftCheckBox.isChecked = giftInfo.giftSelected
        // The selector background follows the theme, while the checked state comes from
        // giftSelected.
        binding.giftCheckBox.setBackgroundResource(
            if (darkMode) AppResources.Drawable.btn_gift_dark_selector
            else AppResources.Drawable.btn_gift_selector
        )
        // Bag items show a count instead of a price and drop the price icon. The corner badge and
        // discount views are hidden in this branch.
        if (giftInfo.bag) {
            binding.ivCorner.visibility = View.GONE
            binding.tvDiscountPrice.makeGone()
            binding.tvOriginalPrice.makeGone()
            binding.tvPrice.makeVisible()
            // The count text is giftNum followed by a fixed suffix, e.g. 3 shows as "3个".
            binding.tvPrice.text = "${giftInfo.giftNum}个"
            binding.tvPrice.setCompoundDrawables(null, null, null, null)
        }else{
            // The corner badge needs both a non-empty cornerUrl and the target channel; if either
            // fails it is hidden, so a recycled view does not keep an old badge.
            if (!TextUtils.isEmpty(giftInfo.cornerUrl) && ChannelHelper.isTargetChannel) {
                binding.ivCorner.loadSimple(giftInfo.cornerUrl)
                binding.ivCorner.visibility = View.VISIBLE
            } else {
                binding.ivCorner.visibility = View.GONE
            }
            // Equal coin and originalCoin show a single price. Any difference, higher or lower,
            // shows coin as the discount price beside the struck-through original. For example,
            // originalCoin 100 and coin 80 display 80 and a crossed-out 100. Both values pass
            // through toInt() before display.
            if (giftInfo.coin == giftInfo.originalCoin) {
                binding.tvDiscountPrice.makeGone()
                binding.tvOriginalPrice.makeGone()
                binding.tvPrice.makeVisible()
                binding.tvPrice.text = "${giftInfo.coin.toInt()}"
            } else {
                binding.tvDiscountPrice.makeVisible()
                binding.tvOriginalPrice.makeVisible()
                binding.tvPrice.makeGone()
                binding.tvOriginalPrice.text = "${giftInfo.originalCoin.toInt()}"
                binding.tvDiscountPrice.text = "${giftInfo.coin.toInt()}"
            }
        }
    }
}
