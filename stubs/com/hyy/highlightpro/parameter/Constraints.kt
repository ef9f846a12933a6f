// Stand-in for HighlightPro (com.hyy.highlightpro, not served here): where the guide layout sits
// against the highlighted view.
package com.hyy.highlightpro.parameter

enum class Constraints {
    /** The guide's top under the highlight's bottom. */
    TopToBottomOfHighlight,
    /** The guide's bottom over the highlight's top. */
    BottomToTopOfHighlight
}
