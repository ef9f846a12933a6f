package com.zebra.common.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A pill-shaped tag whose fill and stroke colours are set in code; init() applies them.
 */
class MySleTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    private val shape = GradientDrawable().apply {
        cornerRadius = 100f * resources.displayMetrics.density
    }

    fun setColor(color: Int) {
        shape.setColor(color)
    }

    fun setStroke(strokeWidth: Int = resources.displayMetrics.density.toInt().coerceAtLeast(1), strokeColor: Int) {
        shape.setStroke(strokeWidth, strokeColor)
    }

    fun init() {
        background = shape
    }
}
