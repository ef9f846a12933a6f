package com.zebra.account

import com.blankj.utilcode.util.o0ooOOo_2
import dimension.dpToPx
import o0oOooo.o0oO0Ooo_2
import shape.LogUtils
import spotlight.SpotlightEffect
import spotlight.SpotlightTarget

/**
 * Built like the edit-profile guide; only the anchor, guide layout, offsets and effect differ.
 */
internal object VerifyCenterGuideItem : Function0<SpotlightTarget> {
    override fun invoke(): SpotlightTarget = SpotlightTarget.Builder()
        .setAnchorId(R.id.verifyCenterItem)
        .setLayoutId(R.layout.layout_guide_verify_center)
        .setOffsetX(o0ooOOo_2.OooOo0o(3f))
        .setOffsetY(o0ooOOo_2.OooOo0o(3f))
        .setShape(LogUtils(dpToPx(100f), dpToPx(100f), 0f))
        .setEffects(o0oO0Ooo_2.OooOO0O(SpotlightEffect.ComputationScheduler)).build()
}
