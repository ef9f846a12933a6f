// Stand-in for HighlightPro (com.hyy.highlightpro, not served here): one step of a guide, the view
// to highlight (by id), the guide layout shown beside it, its offsets, the cut-out shape and the
// placement.
package com.hyy.highlightpro.parameter

import com.hyy.highlightpro.shape.RectShape

class HighlightParameter private constructor(
    val anchorId: Int,
    val layoutId: Int,
    val offsetX: Int,
    val offsetY: Int,
    val shape: RectShape?,
    val constraints: List<Constraints>
) {
    class Builder {
        private var anchorId = 0
        private var layoutId = 0
        private var offsetX = 0
        private var offsetY = 0
        private var shape: RectShape? = null
        private var constraints: List<Constraints> = emptyList()

        fun setAnchorId(id: Int) = apply { anchorId = id }
        fun setLayoutId(id: Int) = apply { layoutId = id }
        fun setOffsetX(px: Int) = apply { offsetX = px }
        fun setOffsetY(px: Int) = apply { offsetY = px }
        fun setShape(shape: RectShape) = apply { this.shape = shape }
        fun setConstraints(list: List<Constraints>) = apply { constraints = list }
        fun build() = HighlightParameter(anchorId, layoutId, offsetX, offsetY, shape, constraints)
    }
}
