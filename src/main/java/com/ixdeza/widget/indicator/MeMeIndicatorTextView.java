package com.ixdeza.widget.indicator;

import android.content.Context;

/**
 * Tab title of the app's title navigators: blends its colour and scales with the pager.
 */
public class MeMeIndicatorTextView extends ScaleTransitionPagerTitleView {

    public MeMeIndicatorTextView(Context context) {
        super(context);
    }
}
