// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served here): a row of tab
// views fed by an adapter, with the selected tab and a transition listener per tab.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {
    IndicatorAdapter getIndicatorAdapter();

    View getItemView(int item);

    int getCurrentItem();

    /** Told how far each tab view is selected, from 0 to 1, as the pager moves. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }
}
