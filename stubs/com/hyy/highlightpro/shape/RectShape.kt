// Stand-in for HighlightPro (com.hyy.highlightpro, guide overlay library, not served here): the
// rounded rectangle cut out of the guide's shade around the highlighted view.
package com.hyy.highlightpro.shape

class RectShape(val rx: Int, val ry: Int, val blurRadius: Float)
