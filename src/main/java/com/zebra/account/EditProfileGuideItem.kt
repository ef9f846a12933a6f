package com.zebra.account

import com.blankj.utilcode.util.ConvertUtils
import app.ext.dpToPx
import shape.LogUtils
import spotlight.SpotlightEffect
import spotlight.SpotlightTarget

/**
 * Builds a new spotlight target on each call, anchored to the edit-profile row and showing the
 * complete-info guide layout.
 */
internal object EditProfileGuideItem : Function0<SpotlightTarget> {
    override fun invoke(): SpotlightTarget = SpotlightTarget.Builder()
        .setAnchorId(R.id.ll_edit_profile)
        .setLayoutId(R.layout.layout_guide_complete_info)
        .setOffsetX(ConvertUtils.dp2px(9f))
        .setOffsetY(ConvertUtils.dp2px(9f))
        .setShape(LogUtils(100f.dpToPx(), 100f.dpToPx(), 0f))
        .setEffects(listOf(SpotlightEffect.IoScheduler)).build()
}
