/*
 * Installs a process-wide handler for uncaught exceptions that writes a crash report into the
 * app's external cache directory and then passes control on. init must run first: it stores the
 * Context and the previously installed handler, then registers the singleton. On a crash,
 * handleException wraps the throwable with the top activity's name and gathers version and device
 * fields with collectDeviceInfo. writeLogFile then writes those fields as key=value lines followed
 * by the stack trace. reportAnr follows the same path without the wrapping and uses an "ANR" file
 * prefix.
 */
package crash.report;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util2.DeviceUtils;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误日志.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Log tag used when reading package info fails.
     */
    public static final String TAG = "Error";
    //系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;
    //CrashHandler实例
    public static CrashHandler instance = new CrashHandler();
    //程序的Context对象
    public Context context;
    //日志文件名和崩溃时间使用的日期格式
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH_mm_ss_SS", Locale.CHINA);

    public static final String LOG_SUFFIX = ".log";
    /**
     * Subdirectory of the external cache directory; CrashLogParser scans the same location for
     * .log files.
     */
    public static final String EXCEPTION_DIR = "/exception/";

    /**
     * 获取CrashHandler实例
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context ctx) {
        context = ctx;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler must be read before this one replaces it, otherwise defaultHandler
        // would point back at this instance and recurse.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        // Errors raised while writing the report are swallowed so the crash is still forwarded;
        // other exceptions from handleException are not caught here.
        try {
            handleException(throwable);
        } catch (Error ignored) {

        }

        // Forwarding lets the earlier handler end the process in its usual way; with no earlier
        // handler the process kills itself directly.
        if (defaultHandler != null) {
            //交给系统默认的异常处理器处理
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            System.gc();
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存到日志文件.
     *
     * @param e 异常
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public final boolean handleException(Throwable e) {
        // A null throwable writes nothing and returns false; any other input returns true, even
        // when storage is not mounted and no file is written.
        if (e == null) {
            return false;
        }

        Throwable wrappedException = wrapWithTopActivity(e);

        // Skips collecting device info when external storage is not writable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //收集设备参数信息
            HashMap<String, String> infos = collectDeviceInfo(context);

            saveCrashLog(infos, wrappedException);
        }

        return true;
    }

    /**
     * Makes e the cause of a new WrappedException whose message is "Top activity is X", where X
     * comes from the first entry of getAppTasks. If context is null or any step throws, e is
     * returned unchanged; a missing component gives the text "null".
     */
    public final Throwable wrapWithTopActivity(Throwable e) {
        Throwable wrappedException = e;
        try {
            if (null != context) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                java.util.List<ActivityManager.AppTask> tasks = am.getAppTasks();
                // An empty task list throws here, which lands in the catch below.
                ActivityManager.RecentTaskInfo taskInfo = tasks.get(0).getTaskInfo();
                ComponentName componentName = taskInfo.topActivity;
                String topActivity = null != componentName ? componentName.getClassName() : null;
                // Because the stack trace is not writable, the wrapper carries no frames of its
                // own, so the printed trace shows its message and then "Caused by" with e's
                // frames.
                wrappedException = new WrappedException("Top activity is " + topActivity, e, true, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wrappedException;
    }

    /**
     * 记录ANR日志
     */
    public void reportAnr(Throwable e) {

        //收集设备参数信息
        HashMap<String, String> infos = collectDeviceInfo(context);

        saveAnrLog(infos, e);
    }

    /**
     * 收集设备参数信息
     */
    public final HashMap<String, String> collectDeviceInfo(Context ctx) {
        // Fills versionName and versionCode when the package lookup succeeds, then always adds
        // deviceId and crashDate; lookup failures are logged and do not stop the rest.
        HashMap<String, String> infos = new HashMap<String, String>();
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the text "null" so the log line still has a
                // value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (Exception e) {
            Log.e(TAG, "捕获异常时发生异常:" + e);
        }

        infos.put("deviceId", DeviceUtils.getSerial());
        infos.put("crashDate", dateFormat.format(new Date()));
        return infos;
    }

    /**
     * 保存错误信息到文件中
     */
    public final void saveCrashLog(HashMap<String, String> infos, Throwable e) {
        writeLogFile("crash", infos, e);
    }

    public final void saveAnrLog(HashMap<String, String> infos, Throwable e) {
        writeLogFile("ANR", infos, e);
    }

    /**
     * Writes one key=value line per map entry, in HashMap order, which is unspecified, followed by
     * the full stack trace of e including its causes. The file goes to <external
     * cache>/exception/<tag>-<formatted time>-<millis>.log, and its name is returned. The name is
     * returned even when storage is not mounted and nothing is written; null is returned only when
     * writing throws.
     */
    public final String writeLogFile(String tag, HashMap<String, String> infos, Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // e must not be null here.
        e.printStackTrace(printWriter);
        printWriter.close();
        sb.append(writer.toString());
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The output stream truncates an existing file, so two reports with the same tag in
            // the same millisecond share one name and the later one replaces the earlier.
            String fileName = tag + "-" + time + "-" + timestamp + LOG_SUFFIX;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = context.getExternalCacheDir() + "/" + EXCEPTION_DIR;
                File dir = new File(path);
                if (!dir.exists()) {
                    // The result of mkdirs is not checked; if it fails, opening the stream throws
                    // and the method returns null.
                    dir.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(path + fileName)) {
                    // getBytes uses the platform default charset.
                    fos.write(sb.toString().getBytes());
                }
            }
            return fileName;
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        return null;
    }

}
