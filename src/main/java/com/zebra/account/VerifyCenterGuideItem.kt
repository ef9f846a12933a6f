/*
 * Builds the highlight-guide step for the verify-center item. It anchors on that view and shows
 * the verify-center guide layout above the highlight, offset by 3 dp on both axes.
 */
package com.zebra.account

import com.blankj.utilcode.util.ConvertUtils
import app.ext.dpToPx
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

internal object VerifyCenterGuideItem : Function0<HighlightParameter> {
    /**
     * Uses the same shape values as the edit-profile step, but a smaller offset and the opposite
     * side.
     */
    override fun invoke(): HighlightParameter = HighlightParameter.Builder()
        .setAnchorId(R.id.verifyCenterItem)
        .setLayoutId(R.layout.layout_guide_verify_center)
        .setOffsetX(ConvertUtils.dp2px(3f))
        .setOffsetY(ConvertUtils.dp2px(3f))
        .setShape(RectShape(100f.dpToPx(), 100f.dpToPx(), 0f))
        .setConstraints(listOf(Constraints.BottomToTopOfHighlight)).build()
}
