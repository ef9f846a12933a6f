package com.solsarel.ht_effect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strength bar above the panel lists; its children come from the layout.
 */
public class HtBarView extends LinearLayout {

    public HtBarView(Context context) {
        super(context);
    }

    public HtBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
