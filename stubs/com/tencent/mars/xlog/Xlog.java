// Stand-in for mars-xlog (com.tencent.mars.xlog, not served; native): instead of an encrypted
// file appender, every entry at or above the set level goes to android.util.Log.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_DEBUG = Log.LEVEL_DEBUG;
    public static final int LEVEL_INFO = Log.LEVEL_INFO;
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static volatile int level = LEVEL_INFO;
    private static volatile boolean open;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        Xlog.level = level;
        open = true;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static void logWrite2(int level, String tag, String fileName, String funcName, int line, int pid, long tid, long mainTid, String log) {
        if (!open || level < Xlog.level || level >= Log.LEVEL_NONE) {
            return;
        }
        android.util.Log.println(priority(level), tag == null ? "" : tag, log == null ? "" : log);
    }

    private static int priority(int level) {
        switch (level) {
            case Log.LEVEL_VERBOSE:
                return android.util.Log.VERBOSE;
            case Log.LEVEL_DEBUG:
                return android.util.Log.DEBUG;
            case Log.LEVEL_INFO:
                return android.util.Log.INFO;
            case Log.LEVEL_WARNING:
                return android.util.Log.WARN;
            default:
                return android.util.Log.ERROR;
        }
    }

    @Override
    public void appenderClose() {
        open = false;
    }

    @Override
    public void appenderFlush(boolean isSync) {
    }
}
