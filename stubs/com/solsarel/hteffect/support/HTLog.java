// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): its log, to
// android.util.Log.
package com.solsarel.hteffect.support;

import android.util.Log;

public class HTLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
