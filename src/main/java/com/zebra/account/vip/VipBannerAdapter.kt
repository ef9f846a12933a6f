/*
 * Renders one VIP plan card per VipTypeBean in a banner. Holders are inflated with a cached
 * LayoutInflater. onBindView fills the price and day texts, then takes the background, colors and
 * crown from bean.type. It then sets the status line from bean.open, expireDate and vipIcon.
 * ChannelHelper.isTargetChannel decides which corner, crown and status details appear. expireDate
 * and vipIcon are read only at bind time, so a new value shows on a card only after that card is
 * bound again.
 */
package com.zebra.account.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelHelper
import com.youth.banner.adapter.BannerAdapter
import com.zebra.account.databinding.ItemVipBannerBinding
import com.zebra.account.vip.model.VipTypeBean
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import app.media.NumberFormatter
import app.model3.Flags
import theme.vip.VipThemeColors

/**
 * An empty expireDate or vipIcon counts as unset in the open-card branch.
 */
class VipBannerAdapter(
    mDatas: MutableList<VipTypeBean>,
    var expireDate: String = "",
    var vipIcon: String = ""
) : BannerAdapter<VipTypeBean, VipBannerAdapter.BannerViewHolder>(mDatas) {

    /**
     * Built from the first parent's context and reused for every later holder.
     */
    private var inflater: LayoutInflater? = null

    class BannerViewHolder(var binding: ItemVipBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        val binding = ItemVipBannerBinding.inflate(inflater!!, parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder?, bean: VipTypeBean?, position: Int, size: Int) {
        // A null holder or bean returns early and leaves the view as it was.
        if (holder == null) return
        if (bean == null) return

        holder.binding.tvMoney.text = NumberFormatter.formatAmount(bean.amount)
        holder.binding.tvVipDateUnit.text = bean.dayDesc
        holder.binding.tvVipDateUnitDesc.text = bean.desc

        // Corner tag — shown only for the alternate channel
        if (!bean.corner.isNullOrEmpty() && !ChannelHelper.isTargetChannel) {
            holder.binding.ivCorner.loadSimple(bean.corner)
            holder.binding.ivCorner.makeVisible()
        } else {
            // Hidden in every other case, so a reused view does not keep an earlier corner image.
            holder.binding.ivCorner.makeGone()
        }

        // Theme selection — resources chosen per card type.
        val backgroundRes: Int
        val textColor: Int
        val dateColor: Int
        val crownIconRes: Int

        // The checks run in order and the first match wins. A type that none of them accepts falls
        // through to the HJ set.
        if (Flags.isOne(bean.type)) { // HJ
            backgroundRes = VipThemeColors.cardHj
            textColor = VipThemeColors.textAccentHjSolid
            dateColor = VipThemeColors.textHjGold
            crownIconRes = VipThemeColors.crownHj
        } else if (Flags.isTwo(bean.type)) { // BJ
            backgroundRes = VipThemeColors.cardBj
            textColor = VipThemeColors.textAccentBjSolid
            dateColor = VipThemeColors.textBjRose
            crownIconRes = VipThemeColors.crownBj
        } else if (Flags.isThree(bean.type)) { // ZS
            backgroundRes = VipThemeColors.cardZs
            textColor = VipThemeColors.textAccentZsSolid
            dateColor = VipThemeColors.textZsLilac
            crownIconRes = VipThemeColors.crownZs
        } else {
            // Fallback to HJ defaults
            backgroundRes = VipThemeColors.cardHj
            textColor = VipThemeColors.textAccentHjSolid
            dateColor = VipThemeColors.textHjGold
            crownIconRes = VipThemeColors.crownHj
        }

        // The target channel shows the theme crown; the alternate channel shows the card's vipImg.
        if (ChannelHelper.isTargetChannel) {
            holder.binding.ivCrown.setImageResource(crownIconRes)
        } else if (!bean.vipImg.isNullOrEmpty()) {
            holder.binding.ivCrown.loadSimple(bean.vipImg)
        }

        // Apply background and text colors
        holder.binding.containerLayout.setBackgroundResource(backgroundRes)
        // This is the base date color. The open branch below may replace it on the target channel.
        holder.binding.tvDate.setTextColor(dateColor)
        holder.binding.tvYuan.setTextColor(textColor)
        holder.binding.tvMoney.setTextColor(textColor)
        holder.binding.tvMoneySplit.setTextColor(textColor)
        holder.binding.tvVipDateUnit.setTextColor(textColor)
        holder.binding.tvVipDateUnitDesc.setTextColor(textColor)

        // Open state handling
        if (bean.open == 1) {
            if (ChannelHelper.isTargetChannel) {
                if (vipIcon.isNotEmpty()) {
                    // ivVipIcon is shown only here and hidden only in the not-opened branch. In
                    // the other cases its visibility is left as it was.
                    holder.binding.ivVipIcon.loadSimple(vipIcon)
                    holder.binding.ivVipIcon.makeVisible()
                }
                holder.binding.tvDate.alpha = 1.0f
                if (expireDate.isNotEmpty()) {
                    // The suffix is joined directly to expireDate with no separator.
                    holder.binding.tvDate.text = "$expireDate${"到期"}"
                } else {
                    holder.binding.tvDate.text = "已开通"
                }
                // Date color matching the card theme
                if (Flags.isOne(bean.type)) {
                    holder.binding.tvDate.setTextColor(VipThemeColors.textAccentHj)
                } else if (Flags.isTwo(bean.type)) {
                    holder.binding.tvDate.setTextColor(VipThemeColors.textAccentHjDark)
                } else if (Flags.isThree(bean.type)) {
                    holder.binding.tvDate.setTextColor(VipThemeColors.textAccentZs)
                }
            } else {
                // On the alternate channel, an opened card is still dimmed to half alpha.
                holder.binding.tvDate.alpha = 0.5f
                holder.binding.tvDate.text = "已开通"
            }
        } else {
            holder.binding.ivVipIcon.makeGone()
            holder.binding.tvDate.alpha = 0.5f
            holder.binding.tvDate.text = "当前暂未开通"
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Lets items draw across the RecyclerView's padding instead of being clipped at it.
        recyclerView.clipToPadding = false
    }
}
