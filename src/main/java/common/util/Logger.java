/*
 * Routes log calls at six levels either to a pluggable LogDelegate or, when none is set, to
 * android.util.Log. Each method first checks its level's static flag and returns early if that
 * level is off. It then builds a tag from the stack frame HttpUtils.getCallerElement finds, naming
 * the class, method and line that called the logger. All configuration lives in public static
 * fields shared by the whole process (tagPrefix, delegate and the per-level flags), which can be
 * changed at any time; nothing must be set before the first call.
 */
package common.util;

import android.text.TextUtils;
import android.util.Log;

@SuppressWarnings({"unused"})
public class Logger {

    // Empty by default, which leaves tags unprefixed; any non-empty value is joined to the tag
    // with a colon.
    public static String tagPrefix="";

    // When non-null, every enabled call goes here instead of android.util.Log; setting it back to
    // null restores the platform log.
    public static LogDelegate delegate= null;

    //标志
    public static boolean debugEnabled = true;
    // Each flag gates the methods of one level, and all start enabled.
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean verboseEnabled = true;
    public static boolean wtfEnabled = true;

    /**
     * Log.v, verbose
     */
    public static void logVerbose(String msg, Throwable tr) {

        // A disabled level returns before any stack walk, so turned-off logging costs only the
        // flag check.
        if (!verboseEnabled) return;
        // The tag must be built directly inside this method: getCallerElement uses a fixed stack
        // depth, so moving this call into a helper would tag a different frame.
        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.v(tag, msg, tr);
        } else {
            Log.v(tag, msg, tr);
        }

    }

    /**
     * Log.d, Debug
     */
    public static void logDebug(String msg, Throwable tr) {
        if (!debugEnabled) return;


        String tag = buildTag(HttpUtils.getCallerElement());
        if (delegate != null) {
            delegate.d(tag, msg, tr);
        } else {
            Log.d(tag, msg, tr);
        }

    }


    /**
     * Log.e, Error
     */
    public static void logError(String msg, Throwable tr) {
        if (!errorEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());
        if (delegate != null) {
            delegate.e(tag, msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }

    }


    /**
     * Log.i, Information
     */
    public static void logInfo(String msg, Throwable tr) {
        if (!infoEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());
        if (delegate != null) {
            delegate.i(tag, msg, tr);
        } else {
            Log.i(tag, msg, tr);
        }

    }


    /**
     * Log.v, verbose
     */
    public static void logVerbose(String msg) {
        if (!verboseEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.v(tag, msg);
        } else {
            Log.v(tag, msg);
        }

    }

    /**
     * Log.d, Debug
     */
    public static void logDebug(String msg) {
        if (!debugEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    /**
     * Log.e, Error
     */
    public static void logError(String msg) {
        if (!errorEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static String buildTag(StackTraceElement caller) {

        String internalName = caller.getClassName();
        int lastDotIndex = internalName.lastIndexOf(".");
        // A class without a package has no dot, so lastIndexOf returns -1 and substring(0) keeps
        // the whole name.
        String fullName = internalName.substring(lastDotIndex + 1);
        int lineNo = caller.getLineNumber();
        String tag = String.format("%s.%s(L:%d)", fullName, caller.getMethodName(), lineNo);

        if (!TextUtils.isEmpty(tagPrefix)) {
            tag = tagPrefix + ":" + tag;
        }
        return tag;
    }

    /**
     * Log.i, Information
     */
    public static void logInfo(String msg) {
        if (!infoEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    /**
     * Log.w, Warning
     */
    public static void logWarn(String msg) {
        if (!warnEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    /**
     * Log.w, Warning
     */
    public static void logWarn(String msg, Throwable throwable) {
        if (!warnEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());
        if (delegate != null) {
            delegate.w(tag, msg, throwable);
        } else {

            Log.w(tag, msg, throwable);
        }
    }

    /**
     * Log.w, Warning
     */
    public static void logWarn(Throwable tr) {
        if (!warnEnabled) return;

        String tag = buildTag(HttpUtils.getCallerElement());
        if (delegate != null) {
            // The Throwable-only overload passes no message text; the delegate receives just the
            // tag and the throwable.
            delegate.w(tag, tr);
        } else {
            Log.w(tag, tr);
        }
    }

    /**
     * Log.wtf
     */
    public static void logWtf(String msg, Throwable tr) {
        if (!wtfEnabled) return;
        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.wtf(tag, msg, tr);
        } else {
            Log.wtf(tag, msg, tr);
        }
    }

    /**
     * wtf
     */
    public static void logWtf(String msg) {
        if (!wtfEnabled) return;
        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.wtf(tag, msg);
        } else {
            Log.wtf(tag, msg);
        }
    }

    /**
     * wtf
     */
    public static void logWtf(Throwable tr) {
        if (!wtfEnabled) return;
        String tag = buildTag(HttpUtils.getCallerElement());

        if (delegate != null) {
            delegate.wtf(tag, tr);
        } else {

            Log.wtf(tag, tr);
        }
    }


    // Mirrors the android.util.Log overloads that Logger forwards to, so an implementation can
    // send the same tag, message and throwable elsewhere; none of its methods has a default, so
    // each must be implemented.
    public static interface LogDelegate {
        /**
         * Log.e, Error
         */
        void e(String tag, String msg, Throwable thr);

        /**
         * Log.e, Error
         */
        void e(String tag, String msg);

        /**
         * Log.d, Debug
         */
        void d(String tag, String msg, Throwable thr);

        /**
         * Log.d, Debug
         */
        void d(String tag, String msg);

        /**
         * Log.i, Information
         */
        void i(String tag, String msg, Throwable thr);

        /**
         * Log.i, Information
         */
        void i(String tag, String msg);

        /**
         * Log.v, verbose
         */
        void v(String tag, String msg, Throwable thr);

        /**
         * Log.v, verbose
         */
        void v(String tag, String msg);

        /**
         * Log.w, Warning
         */
        void w(String tag, String msg, Throwable thr);

        /**
         * Log.w, Warning
         */
        void w(String tag, String msg);

        /**
         * Log.w, Warning
         */
        void w(String tag, Throwable thr);


        /**
         * wtf
         */
        void wtf(String tag,String msg,Throwable thr);
        /**
         * wtf
         */
        void wtf(String tag, String msg);
        /**
         * wtf
         */
        void wtf(String tag,Throwable thr);
    }
}
