/*
 * Builds the highlight-guide step for the edit-profile area. It anchors on that view and shows the
 * complete-info guide layout below the highlight, offset by 9 dp on both axes.
 */
package com.zebra.account

import com.blankj.utilcode.util.ConvertUtils
import app.ext.dpToPx
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

internal object EditProfileGuideItem : Function0<HighlightParameter> {
    /**
     * The offsets are whole pixels from ConvertUtils, while the shape takes float pixels from
     * dpToPx.
     */
    override fun invoke(): HighlightParameter = HighlightParameter.Builder()
        .setAnchorId(R.id.ll_edit_profile)
        .setLayoutId(R.layout.layout_guide_complete_info)
        .setOffsetX(ConvertUtils.dp2px(9f))
        .setOffsetY(ConvertUtils.dp2px(9f))
        .setShape(RectShape(100f.dpToPx(), 100f.dpToPx(), 0f))
        .setConstraints(listOf(Constraints.TopToBottomOfHighlight)).build()
}
