// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LongClickableFrameLayout extends FrameLayout {
    public LongClickableFrameLayout(Context context) {
        super(context);
    }

    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }
}
