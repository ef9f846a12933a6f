/*
 * Holds two executors shared by the task code. The main-thread executor posts every runnable to a
 * Handler on the main looper, so the runnable runs later even when it was submitted from the main
 * thread.
 */
package api.mediaunit.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class TaskExecutors {

    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor backgroundExecutor = new ImmediateExecutor();

    public static class MainThreadExecutor implements Executor {

        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
