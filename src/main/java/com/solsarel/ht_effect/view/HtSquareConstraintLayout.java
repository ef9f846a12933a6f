package com.solsarel.ht_effect.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout as tall as it is wide, for the grid cells of the panel.
 */
public class HtSquareConstraintLayout extends ConstraintLayout {

    public HtSquareConstraintLayout(Context context) {
        super(context);
    }

    public HtSquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtSquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
