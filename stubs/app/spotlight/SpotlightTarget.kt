// Stand-in for the target of a spotlight guide library (not served here): the view to light up,
// the rect of the light in the guide's coordinates, the padding around it, and a listener told
// when the rect moves.
package app.spotlight

import android.graphics.RectF
import android.view.View

class SpotlightTarget(var targetView: View?) {
    val rect = RectF()
    var paddingX = 0f
    var paddingY = 0f
    var callback: Callback? = null

    fun interface Callback {
        fun onRectUpdated(rect: RectF)
    }

    fun setRect(rect: RectF) {
        this.rect.set(rect)
    }
}
