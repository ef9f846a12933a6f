// Stand-in for WMRouter's Debugger (com.sankuai.waimai.router, not served here), written from the
// app's callers: the router's log switch, and the debug switch under which a failed route throws.
package com.sankuai.waimai.router.core;

import android.util.Log;

public class Debugger {
    private static final String TAG = "WMRouter";
    private static boolean sEnableLog;
    private static boolean sEnableDebug;

    public static void setEnableLog(boolean enable) {
        sEnableLog = enable;
    }

    public static void setEnableDebug(boolean enable) {
        sEnableDebug = enable;
    }

    public static void i(String msg) {
        if (sEnableLog) {
            Log.i(TAG, msg);
        }
    }

    public static void fatal(String msg, Throwable t) {
        if (sEnableDebug) {
            throw new RuntimeException(msg, t);
        }
        Log.e(TAG, msg, t);
    }
}
