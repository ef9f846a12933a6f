/*
 * Runs file downloads through a TaskScheduler and tracks them in two maps: activeTasks by
 * caller-chosen task id, and downloadingPaths by a hash of the local path. startDownload refuses a
 * request when its id still has a waiting, loading or started task, or when its path flag is set.
 * Otherwise it wraps the caller's callback so that success, failure or cancel clears the path flag
 * and removes the id from activeTasks. Query methods read activeTasks, and nextTaskId hands out
 * ids not currently stored there. A speed-limit switch in AppConfig is turned off automatically
 * after a fixed delay by a main-thread Handler.
 */
package app.download;

import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.valvatec.network.downloader.exception.HttpException;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.task.Api;
import app.task.DensityUtil;
import app.task.Response;

import app.callback.DownloadCallback;

import app.util2.HashUtils;

/**
 * 下载管理: 按任务id管理下载任务，并防止多个任务同时下载到同一本地路径
 */
public class DownloadManager2 {

    public static final String TAG = "DownloadManager2";

    /**
     * Public mutable singleton slot; getInstance fills it on the first call and returns the stored
     * object afterwards.
     */
    public static DownloadManager2 instance;

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    /**
     * Builds the scheduler from the timeout, thread, retry-delay and retry-count constants below;
     * the id counter starts at 0, so the first nextTaskId result is 1.
     */
    public DownloadManager2() {
        scheduler = new TaskScheduler(TIMEOUT_MS, MAX_THREADS, RETRY_DELAY_MS);
        scheduler.setMaxRetries(MAX_RETRIES);
        activeTasks = new ConcurrentHashMap<>();
        downloadingPaths = new ConcurrentHashMap<>();
        taskIdCounter = new AtomicLong();
    }

    public static final int TIMEOUT_MS = 30_000;
    public static final int MAX_THREADS = 6;
    public static final int MAX_RETRIES = 3;
    public static final int RETRY_DELAY_MS = 2_000;

    /**
     * 下载队列(并发安全)
     */
    public final ConcurrentHashMap<Long, Api<File>> activeTasks;
    /**
     * Maps a hash of the local path to a flag that is true while a download to that path runs;
     * entries stay after completion, and the next download to the same path reuses the flag.
     */
    public final ConcurrentHashMap<String/*hash of the local path*/, AtomicBoolean> downloadingPaths;

    /**
     * 任务管理器
     */
    public TaskScheduler scheduler;

    /**
     * 任务id
     */
    public final AtomicLong taskIdCounter;

    /**
     * Created on the main looper by setSpeedLimitEnabled and used only for the auto-disable timer,
     * so clearing all of its callbacks is enough to cancel that timer.
     */
    public Handler mainHandler;

    public static final long SPEED_LIMIT_TIMEOUT_MS = 10000;
    public static final long SPEED_LIMIT_BPS = 10 * 1000;


    /**
     * Turning the limit on restarts a single 10,000 ms timer that switches it off again in
     * AppConfig, and stores the timeout there; turning it off cancels any pending timer. In both
     * cases the requested value is written to AppConfig last.
     */
    public void setSpeedLimitEnabled(boolean enabled) {
        if (enabled) {
            if (null == mainHandler) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            } else {
                mainHandler.removeCallbacksAndMessages(null);
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.w(TAG, "limitDownloadSpeed auto dismiss speed limit after " + SPEED_LIMIT_TIMEOUT_MS + " ms");
                    AppConfig.getInstance().setSpeedLimitEnabled(false);
                }
            }, SPEED_LIMIT_TIMEOUT_MS);
            AppConfig.getInstance().setSpeedLimitTimeout(SPEED_LIMIT_TIMEOUT_MS);
        } else {
            if (null != mainHandler) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        }
        AppConfig.getInstance().setSpeedLimitEnabled(enabled);
    }

    public boolean isHttpUrl(String url) {
        // Any non-empty string starting with "http" passes, which already covers "https"; null or
        // empty input returns false.
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

    @Nullable
    public Api<File> download(long taskId,
                              String remotePath,
                              String localPath,
                              @Nullable DownloadCallback<File> callback) {
        // The null executor is passed through unchanged, leaving the choice to the scheduler.
        return startDownload(null, taskId, remotePath, localPath, callback);
    }

    /**
     * Synchronized so that for concurrent callers the id check, the path check and the flag
     * registration run as one step; returns null without enqueuing when either check rejects the
     * request.
     */
    @Nullable
    public synchronized Api<File> startDownload(
            @Nullable Executor executor,
            long taskId,
            String remotePath,
            String localPath,
            @Nullable DownloadCallback<File> callback) {
        // Only WAITING, LOADING and STARTED count as active, so an id whose stored task has ended
        // can be started again.
        if (isTaskActive(taskId)) {
            Log.e(TAG, "==============================");
            Log.e(TAG, "=======Check by Task Id=======");
            Log.e(TAG, "=======Another task was=======");
            Log.e(TAG, "===downloading to the path!===");
            Log.e(TAG, "target: " + localPath);
            Log.e(TAG, "remotePath: " + remotePath);
            Log.e(TAG, "==============================");
            return null;
        }
        // 1. 检查目标路径是否已被占用
        String pathHash = HashUtils.hash(localPath);
        AtomicBoolean existingFlag = downloadingPaths.get(pathHash);
        // A flag that exists but is false means an earlier download to this path finished, failed
        // or was cancelled, so the path may be used again.
        if (existingFlag != null && existingFlag.get()) {
            Log.e(TAG, "==============================");
            Log.e(TAG, "=======Another task was=======");
            Log.e(TAG, "===downloading to the path!===");
            Log.e(TAG, "=== Please cancel or wait !===");
            Log.e(TAG, "==============================");
            Log.e(TAG, "target: " + localPath);
            Log.e(TAG, "remotePath: " + remotePath);
            Log.e(TAG, "==============================");
            return null;
        }
        // A reused flag stays false until the wrapped callback's onStart or onProgress sets it.
        AtomicBoolean currentIsDownloading = existingFlag == null ? new AtomicBoolean(true) : existingFlag;
        downloadingPaths.put(pathHash, currentIsDownloading);
        // 2. 创建包装回调，处理路径锁释放
        DownloadCallback<File> wrappedCallback = new ForwardingCallback<File>(callback) {
            @Override
            public void onStart() {
                super.onStart();
                currentIsDownloading.set(true);
            }

            @Override
            public void onFailure(
                    HttpException error,
                    String errorMsg) {
                // The path and id are released before the caller hears of the failure, so a retry
                // made from inside the caller's onFailure passes both checks.
                currentIsDownloading.set(false);
                removeTask();
                super.onFailure(error, errorMsg);
            }

            @Override
            public void onCancel() {
                // Here the caller is notified first and the bookkeeping is released afterwards,
                // the reverse of the order used in onFailure and onSuccess.
                super.onCancel();
                removeTask();
                currentIsDownloading.set(false);
            }

            @Override
            public void onProgress(long current) {
                super.onProgress(current);
                // Each progress tick sets the flag again, so the path reads as busy for as long as
                // progress keeps arriving.
                currentIsDownloading.set(true);
            }

            @Override
            public void onSuccess(Response<File> response) {
                removeTask();
                currentIsDownloading.set(false);
                super.onSuccess(response);
            }

            // Removes only this download's id from activeTasks, through the static accessor; the
            // callers of this method handle the path flag themselves.
            private void removeTask() {
                // 确保在结束任务时移除
                if (getTasks(DownloadManager2.this) != null) {
                    getTasks(DownloadManager2.this).remove(taskId);
                }
            }
        };
        // 3. 执行下载操作
        Api<File> task = execute(executor, remotePath, localPath, wrappedCallback);
        if (null != activeTasks) {
            activeTasks.put(taskId, task);
        }
        return task;
    }

    public Api<File> getTask(long taskId) {
        if (null != activeTasks) {
            return activeTasks.get(taskId);
        }
        return null;
    }

    /**
     * Increments the counter and, if the new value is already a key in activeTasks, recurses to
     * try the next one. Example: with the counter at 4 and keys {5, 6}, it tries 5, then 6, and
     * returns 7.
     */
    public synchronized long nextTaskId() {
        taskIdCounter.getAndIncrement();
        if (null != activeTasks) {
            Set<Long> keys = activeTasks.keySet();
            if (keys.size() > 0) {
                if (keys.contains(taskIdCounter.get())) {
                    return nextTaskId();
                }
            }
        }
        return taskIdCounter.get();
    }

    /**
     * Returns the first WAITING, LOADING or STARTED task whose target equals the argument, with
     * two nulls counting as equal; when several match, the map's iteration order decides which one
     * is returned.
     */
    public Api<File> findActiveTask(String target) {
        if (null != activeTasks) {
            for (Api<File> task : activeTasks.values()) {
                switch (task.getStatus()) {
                    case WAITING:
                    case LOADING:
                        if (android.text.TextUtils.equals(task.getTarget(), target)) {
                            return task;
                        }
                        break;
                    case STARTED:
                        if (android.text.TextUtils.equals(task.getTarget(), target)) {
                            return task;
                        }
                        break;
                }
            }
            return null;
        }
        return null;
    }

    @Nullable
    public DensityUtil getTaskStatus(long taskId) {
        if (null != activeTasks) {
            Api<File> task = activeTasks.get(taskId);
            if (null != task) {
                return task.getStatus();
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 执行异步任务
     *
     * @param targetPath   本地保存路径
     * @param callback     执行业务回调
     */
    public final Api<File> execute(
            @Nullable Executor executor,
            String remotePath,
            String targetPath,
            DownloadCallback<File> callback) {
        // 进入调度器队列
        return scheduler.enqueue(executor, remotePath, targetPath, true, callback, AppConfig.getInstance());
    }

    /**
     * Uses the same status and target matching as findActiveTask but reports only whether a match
     * exists.
     */
    public boolean hasActiveTask(String dst) {
        if (null != activeTasks) {
            for (Api<File> task : activeTasks.values()) {
                switch (task.getStatus()) {
                    case WAITING:
                    case LOADING:
                        if (android.text.TextUtils.equals(task.getTarget(), dst)) {
                            return true;
                        }
                        break;
                    case STARTED:
                        if (android.text.TextUtils.equals(task.getTarget(), dst)) {
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Decides by the stored task's status, not by its presence in the map; an unknown id gives
     * false.
     */
    public boolean isTaskActive(long taskId) {
        if (null != activeTasks) {
            Api<File> task = activeTasks.get(taskId);
            if (null != task) {
                switch (task.getStatus()) {
                    case WAITING:
                    case LOADING:
                    case STARTED:
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Static accessor to the raw activeTasks map, which the wrapped callback in startDownload uses
     * to remove finished ids.
     */
    public static ConcurrentHashMap getTasks(DownloadManager2 downloadManager2) {
        return downloadManager2.activeTasks;
    }

    /**
     * Attaches an extra listener to a stored task; an unknown id is ignored.
     */
    public void addCallback(long taskId, DownloadCallback<File> callback) {
        Api<File> api = activeTasks.get(taskId);
        if (null != api){
            api.addCallback(callback);
        }
    }

    /**
     * For an unknown id the lookup yields null, and the resulting exception is caught and printed,
     * so nothing else happens.
     */
    public void cancelTask(long taskId) {
        try {
            if (null != activeTasks) {
                Api<File> task = activeTasks.get(taskId);
                task.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消所有下载任务
     */
    @Deprecated
    public final void cancelAll() {
        // Cancels each stored task and then clears the map; if any cancel throws, the remaining
        // tasks are skipped and the map is not cleared. Path flags are reset only through each
        // task's wrapped onCancel.
        try {
            if (null != activeTasks) {
                for (Api<File> task : activeTasks.values()) {
                    task.cancel();
                }
                activeTasks.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTag() {
        return TAG;
    }
}
