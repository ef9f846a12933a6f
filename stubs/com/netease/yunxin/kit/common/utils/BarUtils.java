// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.utils.BarUtils): the
// heights of the status and navigation bars, from the framework's dimensions.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class BarUtils {
    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
