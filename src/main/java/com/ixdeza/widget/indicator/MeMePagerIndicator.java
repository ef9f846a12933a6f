package com.ixdeza.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Short rounded bar, 16dp by 3dp, centred under the selected title, in one paint colour.
 */
public class MeMePagerIndicator extends LinePagerIndicator {

    public MeMePagerIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineWidth(UIUtil.dip2px(context, 16));
        setLineHeight(UIUtil.dip2px(context, 3));
        setRoundRadius(UIUtil.dip2px(context, 1.5));
        setYOffset(UIUtil.dip2px(context, 2));
        setPaintColor(0xFFFD4186);
    }

    public void setPaintColor(int paintColor) {
        setColors(paintColor);
    }
}
