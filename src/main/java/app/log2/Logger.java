/*
 * Routes app logging through the xlog native library. The static block loads the native libraries
 * when the class is first used. init opens an asynchronous file appender from a LogConfig and
 * installs Xlog behind Log; close and flush act on that appender, so init must run before them.
 * logDebug writes only after init has stored a config, and the format-style helpers below funnel
 * into the level methods.
 */
package app.log2;

import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public class Logger {

    public static LogConfig config;

    static {
        // The shared C++ runtime is loaded ahead of the xlog library that links against it.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }

    public static void init(LogConfig config, String logName) {
        // A null or empty name becomes "log"; otherwise it is lowercased and colons become
        // underscores, so "Main:Push" gives "main_push".
        if (TextUtils.isEmpty(logName))
            logName = "log";
        else
            logName = logName.toLowerCase().replace(":", "_");
        Logger.config = config;
        // Opens the appender in async mode under config.logDir, with logName as the file prefix
        // and config.publicKey for encryption; the cache directory argument is empty.
        Xlog.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, "", config.logDir, logName, 5, config.publicKey);
        Xlog.setConsoleLogOpen(config.consoleLogOpen);
        // The level is raised to info after the appender opens at debug, so info is the threshold
        // that applies from here on.
        Xlog.setLogLevel(Xlog.LEVEL_INFO);
        Log.setLogImp(new Xlog());
    }

    public static void close() {
        Log.appenderClose();
    }

    public static void flush() {
        Log.appenderFlush(true);
    }

    public static void logTrace(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
        // config stays null until init, so debug messages logged earlier are dropped instead of
        // reaching an unopened appender.
        if (config == null) return;
        writeLog("", tag, msg);
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logWarnTrace(String tag, String msg, Throwable e) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logErrorTrace(String tag, String msg, Throwable e) {
    }

    public static void logFormat(String tag, Object... args) {
    }

    public static void logException(Exception e) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    // Format-style calls: the message is String.format(format, args), or format itself when no
    // args are given. They go to the level methods above with an empty tag.
    public static void log(String format, Object... args) {
        logDebug("", format(format, args));
    }

    public static void debug(String format, Object... args) {
        logDebug("", format(format, args));
    }

    public static void d(String format, Object... args) {
        logDebug("", format(format, args));
    }

    public static void printf(String format, Object... args) {
        logDebug("", format(format, args));
    }

    public static void logMessage(String msg) {
        logDebug("", msg);
    }

    public static void info(String format, Object... args) {
        logInfo("", format(format, args));
    }

    public static void warn(String format, Object... args) {
        logWarn("", format(format, args));
    }

    public static void error(String format, Object... args) {
        logError("", format(format, args));
    }

    public static void logFailure(String format, Object... args) {
        logError("", format(format, args));
    }

    public static void reportError(String msg) {
        logError("", msg);
    }

    public static void logThrowable(Throwable e) {
        logErrorTrace("", String.valueOf(e), e);
    }

    public static void log(Throwable e) {
        logThrowable(e);
    }

    public static void e(Throwable e) {
        logThrowable(e);
    }

    public static void error(Throwable e) {
        logThrowable(e);
    }

    public static void exception(Throwable e) {
        logThrowable(e);
    }

    public static void report(Throwable e) {
        logThrowable(e);
    }

    public static String format(String format, Object... args) {
        // With null or empty args the text is returned unparsed, so a "%" in it is harmless; with
        // args, format("%d%%", 5) gives "5%".
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void writeLog(String category, String tag, String msg) {
        // Writes at info level whichever method called it, and tags each line with the process id,
        // the calling thread id and the main thread id.
        Xlog.logWrite2(Log.LEVEL_INFO, tag, category, "", 0, android.os.Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), msg);
    }
}
