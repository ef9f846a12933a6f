// Stand-in for the NetEase UIKit log (com.netease.yunxin.kit.alog.ALog): writes to android.util.Log
// with the module and the class as the tag.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String moduleTag, String tag, String msg) {
        Log.d(moduleTag + ":" + tag, String.valueOf(msg));
    }

    public static void i(String moduleTag, String tag, String msg) {
        Log.i(moduleTag + ":" + tag, String.valueOf(msg));
    }

    public static void w(String moduleTag, String tag, String msg) {
        Log.w(moduleTag + ":" + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String moduleTag, String tag, String msg) {
        Log.e(moduleTag + ":" + tag, String.valueOf(msg));
    }
}
