package app.download;

import android.os.Handler;
import android.os.Looper;

import com.valvatec.network.downloader.exception.HttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.DownloadCallback;
import app.task.Api;
import app.task.DensityUtil;
import app.task.Response;

/**
 * Runs downloads over HTTP on a pool of threads: each is tried again after a pause when it
 * fails, written to a temporary file first and renamed when complete, and slowed down while the
 * settings ask for it. Callbacks run on the main thread.
 */
public class TaskScheduler {
    private static final int BUFFER_SIZE = 8 * 1024;

    private final int timeoutMs;
    private final int retryDelayMs;
    private final ExecutorService pool;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int maxRetries;

    public TaskScheduler(int timeoutMs, int maxThreads, int retryDelayMs) {
        this.timeoutMs = timeoutMs;
        this.retryDelayMs = retryDelayMs;
        this.pool = Executors.newFixedThreadPool(maxThreads);
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Queues the download of remotePath to targetPath, on executor or, when it is null, on this
     * scheduler's own threads. With replace false an existing target counts as downloaded.
     */
    public Api<File> enqueue(Executor executor, String remotePath, String targetPath, boolean replace,
                             DownloadCallback<File> callback, AppConfig config) {
        Api<File> task = new Api<>(targetPath, callback);
        (executor != null ? executor : pool).execute(() -> run(task, remotePath, targetPath, replace, config));
        return task;
    }

    private void run(Api<File> task, String remotePath, String targetPath, boolean replace, AppConfig config) {
        if (task.isCanceled()) {
            post(task, c -> c.onCancel());
            return;
        }
        File target = new File(targetPath);
        if (!replace && target.exists()) {
            task.setStatus(DensityUtil.SUCCEEDED);
            post(task, c -> c.onSuccess(new Response<>(target, HttpURLConnection.HTTP_OK)));
            return;
        }
        if (!config.isEnabled()) {
            fail(task, remotePath, new HttpException("downloads are off"), config);
            return;
        }
        task.setStatus(DensityUtil.STARTED);
        post(task, c -> c.onStart());
        HttpException lastError = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(retryDelayMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            try {
                int code = fetch(task, remotePath, target, config);
                if (task.isCanceled()) {
                    post(task, c -> c.onCancel());
                    return;
                }
                task.setStatus(DensityUtil.SUCCEEDED);
                post(task, c -> c.onSuccess(new Response<>(target, code)));
                return;
            } catch (HttpException e) {
                lastError = e;
            }
            if (task.isCanceled()) {
                post(task, c -> c.onCancel());
                return;
            }
        }
        fail(task, remotePath, lastError, config);
    }

    /** Writes the body to target and returns the HTTP status; stops early when canceled. */
    private int fetch(Api<File> task, String remotePath, File target, AppConfig config) throws HttpException {
        File temp = new File(target.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(remotePath).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException(code, "HTTP " + code);
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            task.setStatus(DensityUtil.LOADING);
            long written = 0;
            long startTime = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.isCanceled()) {
                        out.close();
                        temp.delete();
                        return code;
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    long current = written;
                    post(task, c -> c.onProgress(current));
                    if (config.isSpeedLimitEnabled()) {
                        // Keeps the average under the limit by waiting out the time it allows.
                        long allowedMs = written * 1000 / DownloadManager2.SPEED_LIMIT_BPS;
                        long spentMs = System.currentTimeMillis() - startTime;
                        if (allowedMs > spentMs) {
                            Thread.sleep(allowedMs - spentMs);
                        }
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new HttpException("can't replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new HttpException("can't write " + target);
            }
            return code;
        } catch (HttpException e) {
            temp.delete();
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            temp.delete();
            throw new HttpException(e);
        } catch (Exception e) {
            temp.delete();
            throw new HttpException(e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(Api<File> task, String remotePath, HttpException error, AppConfig config) {
        HttpException failure = error != null ? error : new HttpException("download failed");
        task.setStatus(DensityUtil.FAILED);
        if (config.getFailureCallback() != null) {
            config.getFailureCallback().onDownloadFailed(remotePath, failure);
        }
        post(task, c -> c.onFailure(failure, failure.getMessage()));
    }

    private interface Step {
        void run(DownloadCallback<File> callback);
    }

    private void post(Api<File> task, Step step) {
        mainHandler.post(() -> {
            for (DownloadCallback<File> callback : task.getCallbacks()) {
                step.run(callback);
            }
        });
    }
}
