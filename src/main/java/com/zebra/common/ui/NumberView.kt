package com.zebra.common.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a number; play() rolls the shown value up (or down) to the one last set.
 */
class NumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    private var shown = 0
    private var target = 0
    private var animator: ValueAnimator? = null

    fun setNumberText(number: Int) {
        target = number
    }

    fun play() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(shown, target).apply {
            duration = 800L
            addUpdateListener {
                shown = it.animatedValue as Int
                text = shown.toString()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
