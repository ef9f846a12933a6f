package com.ixdeza.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Badge tab title whose badge grows from minScale to full size as its page comes in, in step with
 * an inner title of the same minScale. The badge scales around its own pivot.
 */
public class ScalableBadgePagerTitleView extends BadgePagerTitleView {
    private float mMinScale = 0.75f;

    public ScalableBadgePagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        scale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        scale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    private void scale(float scale) {
        if (getBadgeView() != null) {
            getBadgeView().setScaleX(scale);
            getBadgeView().setScaleY(scale);
        }
    }
}
