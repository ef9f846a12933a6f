package com.zebra.account

import com.blankj.utilcode.util.ConvertUtils
import app.ext.dpToPx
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
        .setOffsetX(ConvertUtils.dp2px(3f))
        .setOffsetY(ConvertUtils.dp2px(3f))
        .setShape(LogUtils(100f.dpToPx(), 100f.dpToPx(), 0f))
        .setEffects(listOf(SpotlightEffect.ComputationScheduler)).build()
}
