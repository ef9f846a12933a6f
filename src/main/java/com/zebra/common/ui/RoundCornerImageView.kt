/*
 * Draws its image clipped to a rounded rectangle whose corner radius defaults to 10dp and can be
 * set from the rci_radius layout attribute. Every constructor reads that attribute through init.
 * onLayout stores the view's size in width and height, and onDraw builds the clip path from those
 * values before the parent draws, so the clip matches the view only once layout has run.
 */
package com.zebra.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.media.AppIds
import com.blankj.utilcode.util.SizeUtils

class RoundCornerImageView : AppCompatImageView {

    var radius: Int = SizeUtils.dp2px(10f)
    /**
     * Copies of the laid-out size, set in onLayout; both are 0 before the first layout, which
     * makes the clip rectangle empty.
     */
    var width: Float = 0f
    var height: Float = 0f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, AppIds.Styleable.RoundCornerImageView)
        // Falls back to the current radius (the 10dp default) when the attribute is absent;
        // recycle then returns the TypedArray.
        radius = typedArray.getDimensionPixelSize(AppIds.Styleable.RoundCornerImageView_rci_radius, radius)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Clears no flags and sets antialiasing and bitmap filtering, so the curved clip edge and
        // a scaled bitmap are smoothed.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Clip the drawing area to a rounded rectangle of the laid-out size
        val path = Path()
        val rect = RectF(0.0f, 0.0f, width, height)
        // Equal x and y radii give circular corners; on a 100x60 view with radius 30 px the short
        // sides become full half-circles.
        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }
}
