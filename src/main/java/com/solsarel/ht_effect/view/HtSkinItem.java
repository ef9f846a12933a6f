package com.solsarel.ht_effect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One entry of the skin beauty list (icon over title); its children come from the layout.
 */
public class HtSkinItem extends LinearLayout {

    public HtSkinItem(Context context) {
        super(context);
    }

    public HtSkinItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtSkinItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
