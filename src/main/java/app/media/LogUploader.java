/*
 * Gathers app log files under the external cache directory, zips them, hands the archive to
 * OssManager2.uploadLog and deletes stale log files. init stores the context and builds the path
 * fields; cleanOldLogs and uploadLogs rebuild missing paths from that stored context. uploadLogs
 * runs a LogUploadTask on a background thread. That task copies today's files from nimLogDir and a
 * fixed file from filesDir into the source folder, zips it into zipDir and starts the upload. The
 * upload callback reports to the UploadListener and, on success, deletes files older than one day.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import app.log2.Logger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.oss.OssManager2;

public class LogUploader {

    /**
     * Shared by every caller; SimpleDateFormat is not thread-safe, so reads in this class go
     * through the synchronized getDayStamp and getTimeStamp.
     */
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ENGLISH);

    public static final String TAG = "LogUploadFilesUtils";
    public static final String PHONE_INFO_FILE = "phoneinfo.txt";

    /**
     * Set by initPaths to end with /log/; initLogFolder, initZipDir and LogUploadTask append names
     * to it directly, so it must keep its trailing separator.
     */
    public String cacheDir = null;
    public String nimLogDir = null;
    public String filesDir = null;
    public String zipDir = null;
    //log_folder临时文件夹
    public String logFolderDir = null;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    public volatile static LogUploader instance;
    /**
     * Stored by init and reused by cleanOldLogs and uploadLogs to rebuild paths; init must run
     * first, or those calls pass null to initPaths.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static LogUploader getInstance() {
        if (instance == null) {
            synchronized (LogUploader.class) {
                if (instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        return instance;
    }

    public void init(Context application) {
        appContext = application;
        initPaths(application);
    }

    /**
     * 关闭日志
     */
    public void closeLogAppender() {
        Log.appenderClose();
    }

    /**
     * 清除超过指定天数的日志临时文件
     *
     * @param daysAgo     保留的天数
     * @param isLogFolder 是否只清理 log_folder
     */
    @SuppressLint("StaticFieldLeak")
    public void cleanOldLogs(final long daysAgo, boolean isLogFolder) {
        // initPaths keeps any field already set and fills only the null ones, then recreates the
        // zip and log_folder sub-folders.
        if (zipDir == null || cacheDir == null || logFolderDir == null) {
            initPaths(appContext);
        }
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // Any exception ends the sweep early and is swallowed; the caller gets neither a
                // result nor an error.
                try {
                    // daysAgo is a long, so the product is computed in long: 1 day gives
                    // 86,400,000 ms, with no int overflow for large day counts.
                    final long daysAgoMillis = daysAgo * 24 * 60 * 60 * 1000;
                    // true cleans only log_folder. false cleans the top level of cacheDir and then
                    // zip. log_folder is skipped there, and zip is judged by its own timestamp.
                    if (isLogFolder) {
                        File folder = new File(logFolderDir);
                        if (folder.exists()) {
                            File[] files = folder.listFiles();
                            if (files != null) {
                                for (File f : files) {
                                    long time = f.lastModified();
                                    if (System.currentTimeMillis() - time > daysAgoMillis) {
                                        // For a directory the whole tree goes, judged only by the
                                        // directory's own lastModified and not by its children's.
                                        deleteRecursively(f);
                                    }
                                }
                            }
                        }
                    } else {
                        // The zip folder is also a top-level entry here, so if its own timestamp
                        // is past the window it is removed whole, and the zip pass below then
                        // finds nothing.
                        File cacheFolder = new File(cacheDir);
                        if (cacheFolder.exists()) {
                            File[] files = cacheFolder.listFiles();
                            if (files != null) {
                                for (File f : files) {
                                    if (f.isDirectory() && "log_folder".equals(f.getName())) {
                                        continue;
                                    }
                                    long time = f.lastModified();
                                    if (System.currentTimeMillis() - time > daysAgoMillis) {
                                        deleteRecursively(f);
                                    }
                                }
                            }
                        }
                        //清理zip文件夹下的过期文件
                        File zipFolder = new File(zipDir);
                        if (zipFolder.exists()) {
                            File[] files = zipFolder.listFiles();
                            if (files != null) {
                                for (File f : files) {
                                    long time = f.lastModified();
                                    if (System.currentTimeMillis() - time > daysAgoMillis) {
                                        deleteRecursively(f);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return null;
            }
        };
        // A new cached thread pool is created for each call and the method returns at once;
        // deletion finishes later.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Deletes children first because File.delete fails on a non-empty directory; failed deletes
     * are ignored, and a null or missing path does nothing.
     */
    public void deleteRecursively(final File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            File[] flist = fileOrDirectory.listFiles();
            if (flist != null && flist.length > 0) {
                for (File child : flist) {
                    if (child.exists()) {
                        deleteRecursively(child);
                    }
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Resolves paths if cacheDir is missing, then starts the zip-and-upload task in the
     * background; the outcome reaches listener, which may be null, through the upload callback.
     */
    @SuppressLint("StaticFieldLeak")
    public synchronized void uploadLogs(String module, final UploadListener listener, boolean isLogFolder) {
        if (cacheDir == null) {
            initPaths(appContext);
        }
        final LogUploadTask task = new LogUploadTask(this, isLogFolder, module, listener);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public synchronized String getDayStamp() {
        return DAY_FORMAT.format(new Date());
    }

    /**
     * Passes no listener, so a failure is only written to the debug log by the callback.
     */
    public void uploadLogFolder(String module, boolean isLogFolder) {
        uploadLogs(module, null, isLogFolder);
    }

    public synchronized String getTimeStamp() {
        return TIME_FORMAT.format(new Date());
    }

    /**
     * Must run after cacheDir is set, since both sub-folders are resolved against it.
     */
    public final void initSubDirs() {
        initZipDir();
        initLogFolder();
    }

    /**
     * 初始化所有路径
     */
    @SuppressLint("SdCardPath")
    public void initPaths(Context application) {
        // Only null fields are computed, so values that were set earlier are kept.
        if (cacheDir == null) {
            cacheDir = application.getExternalCacheDir() + "/log/";
        }
        if (nimLogDir == null) {
            // Derived by text replacement: a cacheDir of <app>/cache/log/ gives
            // <app>/files/nim/extra_log/imkit_log/. Without the /cache/log/ segment nothing is
            // replaced, and the suffix is appended to cacheDir itself.
            nimLogDir = cacheDir.replace("/cache/log/", "/files") + "/nim/extra_log/imkit_log/";
        }
        if (filesDir == null) {
            // The same replacement but keeping the trailing slash: <app>/cache/log/ becomes
            // <app>/files/, so file names can be appended directly.
            filesDir = cacheDir.replace("/cache/log/", "/files/");
        }
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(nimLogDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(filesDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Sub-folders come last because they need the cacheDir set above.
        initSubDirs();
    }


    //log_folder
    public final void initLogFolder() {
        File file = new File(cacheDir, "log_folder");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The trailing separator lets LogUploadTask append copied file names directly when
        // log_folder is the source.
        logFolderDir = cacheDir + "log_folder" + File.separator;
    }

    /**
     * Writes one line in the form "<MM-dd HH:mm:ss> : input" followed by a newline; synchronized
     * so that lines written through this instance do not interleave.
     */
    public final synchronized void appendTimedLine(String path, String input) {
        final String time = getTimeStamp();
        final String contents = time + " : " + input + "\n";
        appendToFile(path, contents);
    }

    public final void initZipDir() {
        File file = new File(cacheDir, "zip");
        if (!file.exists()) {
            file.mkdirs();
        }
        // zipDir sits inside cacheDir, so zipping cacheDir has to leave it out; ZipUtils.zipPath
        // does this by skipping the archive's parent folder.
        zipDir = cacheDir + "zip" + File.separator;
    }

    /**
     * Opens in append mode and creates the file if it is absent; bytes use the platform default
     * charset, and any failure, including a missing parent folder, is dropped silently.
     */
    public final void appendToFile(String path, String input) {
        try {
            final FileOutputStream out = new FileOutputStream(path, true);
            try {
                out.write(input.getBytes());
            } finally {
                out.close();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Receives the result of one upload; onProgress has an empty default body, so implementations
     * may ignore progress.
     */
    public interface UploadListener {
        void onSuccess(String logPath, String key);

        void onFailure(Exception ex);

        default void onProgress(Long currentSize, Long totalSize) {
        }
    }


    /**
     * Collects, zips and uploads off the main thread; the outcome flows through LogUploadCallback
     * rather than through the returned Integer.
     */
    public class LogUploadTask extends AsyncTask<Void, Void, Integer> {

        private final LogUploader owner;
        private final String tag;
        private final UploadListener listener;
        private final boolean fromLogFolder;

        public LogUploadTask(LogUploader owner, boolean isLogFolder, String module, UploadListener listener) {
            this.owner = owner;
            this.tag = module;
            this.listener = listener;
            this.fromLogFolder = isLogFolder;
        }

        @Override
        public Integer doInBackground(Void... params) {
            // The source is cacheDir or, for a log_folder upload, only logFolderDir; extra logs
            // are copied into whichever folder is chosen, so they land in the archive.
            String logSourceDir = owner.cacheDir;
            if (fromLogFolder) {
                logSourceDir = owner.logFolderDir;
            }
            final String dayStamp = owner.getDayStamp();
            Logger.flush();
            //拼接模块名 + 日期  + .zip文件名
            String logFolderZipFile = "logfolder_youke_" + dayStamp + ".zip";
            // An empty module gives logfolder_youke_<day>.zip, and module "chat" gives
            // logfolder_chat_<day>.zip.
            if (!TextUtils.isEmpty(tag)) {
                logFolderZipFile = "logfolder_" + tag + "_" + dayStamp + ".zip";
            }
            File targetZip = new File(owner.zipDir, logFolderZipFile);
            //首先清空targetZip文件
            owner.deleteRecursively(targetZip);
            try {
                // Only files whose name contains today's yyyyMMdd are copied; a failure stops the
                // remaining copies, but the zip below still runs.
                List<File> nimLogs = FileUtils.listFilesInDir(owner.nimLogDir);
                if (nimLogs != null && nimLogs.size() > 0) {
                    String todayStr = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyyMMdd");
                    for (File logFile : nimLogs) {
                        if (logFile.getName().contains(todayStr)) {
                            FileUtils.copy(logFile, new File(logSourceDir + logFile.getName()));
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A fixed log file in filesDir is copied too when present; a failure copying it
                // likewise does not stop the zip.
                File avChatLogFile = new File(owner.filesDir + "agorasdk.log");
                if (avChatLogFile.exists()) {
                    FileUtils.copy(avChatLogFile, new File(logSourceDir + avChatLogFile.getName()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Zipping cacheDir puts entries under log/ and skips the zip folder inside it; with
            // logFolderDir as the source, entries start with log_folder/.
            ZipUtils.zipPath(logSourceDir, targetZip.getAbsolutePath());
            OssManager2 uploadManager = new OssManager2();
            uploadManager.uploadLog(targetZip, new LogUploadCallback(this));
            // Always 0, and onPostExecute does nothing with it.
            return Integer.valueOf(0);
        }


        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

        }

        private class LogUploadCallback implements OssManager2.UploadCallback {

            private LogUploadTask task;

            public LogUploadCallback(LogUploadTask task) {
                this.task = task;
            }

            /**
             * Forwards remotePath as the listener's logPath and localPath as its key. It then
             * clears files older than one day from the same scope that was uploaded, and any error
             * there is swallowed.
             */
            @Override
            public void onSuccess(@NonNull String remotePath, @NonNull String localPath) {
                if (task.listener != null) {
                    task.listener.onSuccess(remotePath, localPath);
                }
                try {
                    task.owner.cleanOldLogs(1, task.fromLogFolder);
                } catch (Exception e) {
                }

            }

            @Override
            public void onEvent(@NonNull String event, @NonNull String key, @NonNull String value) {

            }

            /**
             * Forwards the error, which may be null, and writes it to the debug log under TAG.
             */
            @Override
            public void onFailure(@Nullable Exception e) {
                if (task.listener != null) {
                    task.listener.onFailure(e);
                }
                Logger.logDebug(TAG, "OssUploadManager.uploadLog error: " + e);
            }

            @Override
            public void onLog(@NonNull String event) {

            }

            /**
             * Progress passes straight through, boxed to Long for the listener.
             */
            @Override
            public void onProgress(long byteCount, long totalSize) {
                if (task.listener != null) {
                    task.listener.onProgress(byteCount, totalSize);
                }
            }

        }
    }

}
