package com.ixdeza.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Scaling tab title whose text is bold while its page is selected.
 */
public class SelectedBoldIndicatorTextView extends ScaleTransitionPagerTitleView {

    public SelectedBoldIndicatorTextView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
