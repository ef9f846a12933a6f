// Part of the NetEase UIKit stand-in (common-ui): the application context for the kit's static
// helpers, taken from the running process.
package com.netease.yunxin.kit.common.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtils {
    private static Context context;

    public static void setApplicationContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = app;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}
