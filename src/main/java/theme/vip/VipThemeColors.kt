/*
 * Supplies drawable resource ids and color ints for the three VIP tiers hj, bj and zs, plus a few
 * shared colors and shapes. Many properties choose between two values based on
 * ChannelHelper.isTargetChannel, and callers read the fields directly since the object has no
 * methods or mutable state. Each Color.parseColor call turns a "#RRGGBB" string into an opaque
 * ARGB int, with alpha 0xFF.
 */
package theme.vip

import android.graphics.Color
import app.channel.ChannelHelper
import com.zebra.yuxin.R

/**
 * VIP 各档位（hj/bj/zs）的背景、颜色等样式常量
 */
object VipThemeColors {
    /**
     * Every property below is computed once, on first access to this object, so the channel check is
     * read only then. Later changes to it do not alter these values.
     */
    private val channel = ChannelHelper

    // 背景
    val bgGradientHj = if (channel.isTargetChannel) R.drawable.bg_gradient_4b362f_352b27 else R.drawable.bg_gradient_ffa232_ffbe62_f7f9fc
    /**
     * Each group defines one value per tier, so callers pick a field by its Hj, Bj or Zs suffix.
     */
    val bgGradientBj = if (channel.isTargetChannel) R.drawable.bg_gradient_4b3f2c_2b2624 else R.drawable.bg_gradient_fd9c87_f4ae94_f7f9fc
    val bgGradientZs = if (channel.isTargetChannel) R.drawable.bg_gradient_1d144e_191952 else R.drawable.bg_gradient_a4a2ff_cdcdff_f7f9fc
    /**
     * These three gradients do not depend on the channel.
     */
    val bgGradientBrown = R.drawable.bg_gradient_675247_5d5043
    val bgGradientTaupe = R.drawable.bg_gradient_7a6a57_3f3732
    val bgGradientPurple = R.drawable.bg_gradient_43368a_342164

    /**
     * Banner backgrounds for each tier, chosen per channel like the page gradients above.
     */
    val kgBannerBg2Hj = if (channel.isTargetChannel) R.drawable.bg_corner_23dp_gradient_f9e39a_f3bb6d else R.drawable.bg_corner_23dp_gradient_ffd095_ffa230
    val kgBannerBg2Bj = if (channel.isTargetChannel) R.drawable.bg_corner_23dp_gradient_feddbf_f4ae94 else R.drawable.bg_corner_23dp_gradient_feddbf_f4ae94
    val kgBannerBg2Zs = if (channel.isTargetChannel) R.drawable.bg_corner_23dp_gradient_c7ceff_cbafff else R.drawable.bg_corner_23dp_gradient_c7ceff_cbafff

    /**
     * In the target channel the tab background comes from tier-specific selected-tab drawables;
     * otherwise it is a plain rounded shape.
     */
    val kgTabBgHj = if (channel.isTargetChannel) R.drawable.bg_vip_hj_tab_selected else R.drawable.bg_corner_16dp_fff8ef
    val kgTabBgBj = if (channel.isTargetChannel) R.drawable.bg_vip_bj_tab_selected else R.drawable.bg_corner_16dp_fff6f4
    val kgTabBgZs = if (channel.isTargetChannel) R.drawable.bg_vip_zs_tab_selected else R.drawable.bg_corner_16dp_f3f4ff

    val kgColorHj = if (channel.isTargetChannel) Color.parseColor("#7C4916") else Color.parseColor("#9B5500")
    val kgColorBj = if (channel.isTargetChannel) Color.parseColor("#802F19") else Color.parseColor("#802F19")
    val kgColorZs = if (channel.isTargetChannel) Color.parseColor("#593380") else Color.parseColor("#593380")
    /**
     * In the target channel every tier's tab text is white; otherwise each tier reuses its
     * non-target kgColor value, for example "#9B5500" for hj.
     */
    val kgTvTabColorHj = if (channel.isTargetChannel) Color.parseColor("#ffffff") else Color.parseColor("#9B5500")
    val kgTvTabColorBj = if (channel.isTargetChannel) Color.parseColor("#ffffff") else Color.parseColor("#802F19")
    val kgTvTabColorZs = if (channel.isTargetChannel) Color.parseColor("#ffffff") else Color.parseColor("#593380")

    // 金色
    val goldColor = Color.parseColor("#D0AA7D")

    // 文字主色
    val textAccentHjSolid = Color.parseColor("#7C4916")
    /**
     * These solid accents match the channel-independent textAccent values below and never vary by
     * channel.
     */
    val textAccentBjSolid = Color.parseColor("#802F19")
    val textAccentZsSolid = Color.parseColor("#593380")

    val textAccentHj = Color.parseColor("#7C4916")
    val textAccentHjDark = Color.parseColor("#802F19")
    val textAccentZs = Color.parseColor("#593380")
    val textDefault = Color.parseColor("#222222")

    /**
     * Outside the target channel all three of these tier text colors resolve to white ("#ffffff").
     */
    val textHjGold = if (channel.isTargetChannel) Color.parseColor("#B8945A") else Color.parseColor("#ffffff")
    val textBjRose = if (channel.isTargetChannel) Color.parseColor("#BC8575") else Color.parseColor("#ffffff")
    val textZsLilac = if (channel.isTargetChannel) Color.parseColor("#A087BC") else Color.parseColor("#ffffff")

    // 王冠图标
    val crownHj = R.drawable.ic_vip_banner_crown_hj
    /**
     * Crown icons are the same in both channels.
     */
    val crownBj = R.drawable.ic_vip_banner_crown_bj
    val crownZs = R.drawable.ic_vip_banner_crown_zs

    // 卡片背景
    val cardHj = if (channel.isTargetChannel) R.drawable.bg_corner_8dp_gradient_fbefd0_ffe297 else R.drawable.bg_vip_card_hj
    val cardBj = if (channel.isTargetChannel) R.drawable.bg_corner_8dp_gradient_feebe5_f8dace else R.drawable.bg_vip_card_bj
    val cardZs = if (channel.isTargetChannel) R.drawable.bg_corner_8dp_gradient_efefff_e5d5f6 else R.drawable.bg_vip_card_zs

    // 背景形状
    val bgTlHj = R.drawable.bg_16dp_corner_tl_fbf6e9
    val bgTrZs = R.drawable.bg_16dp_corner_tr_f1effe
    val bgPlain = R.drawable.bg_0dp_corner_fff8f3
    val bgBlHj = R.drawable.bg_16dp_corner_bl_fbf6e9
    /**
     * bgPlainBottom is an alias holding the same resource id as bgPlain, so both render the same
     * drawable.
     */
    val bgPlainBottom = bgPlain
    val bgBrZs = R.drawable.bg_16dp_corner_br_f1effe

    // VIP 顶部背景图
    val topBgHj = R.drawable.bg_vip_top_hj
    /**
     * Top background images are fixed per tier and ignore the channel.
     */
    val topBgBj = R.drawable.bg_vip_top_bj
    val topBgZs = R.drawable.bg_vip_top_zs
}
