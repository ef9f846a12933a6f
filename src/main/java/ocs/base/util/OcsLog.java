package ocs.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Log of the capability client. Debug and verbose lines are written only while the switch is on:
 * refreshLogSwitch turns it on for a debuggable app. Errors and info are always written.
 */
public final class OcsLog {
    private static final String TAG = "OCS";
    private static volatile boolean sDebug;

    private OcsLog() {
    }

    public static void refreshLogSwitch(Context context) {
        sDebug = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void debug(String msg) {
        debugWithTag(TAG, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        if (sDebug) Log.d(tag, msg);
    }

    public static void verboseWithTag(String tag, String msg) {
        if (sDebug) Log.v(tag, msg);
    }

    public static void infoWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void errorWithTag(String tag, String msg) {
        Log.e(tag, msg);
    }
}
