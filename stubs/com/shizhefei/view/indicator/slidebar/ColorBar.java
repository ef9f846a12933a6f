// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served here): the slide bar
// under the selected tab, a plain bar of one colour; 0 for the width or height means the tab's.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class ColorBar {
    protected final View view;
    protected int color;
    protected int height;

    public ColorBar(Context context, int color, int height) {
        this.view = new View(context);
        this.color = color;
        this.height = height;
        view.setBackgroundColor(color);
    }

    public View getSlideView() {
        return view;
    }

    public int getHeight(int tabHeight) {
        return height == 0 ? tabHeight : height;
    }

    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
