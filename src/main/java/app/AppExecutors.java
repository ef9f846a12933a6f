/*
 * Supplies the app's shared executors: an unbounded cached pool for background work, a
 * single-thread scheduler for delayed background tasks, and an executor that posts onto the
 * Android main thread. One AppExecutors object holds all three, so callers share the same threads.
 * The pool and the scheduler both create their threads through PoolThreadFactory, so every worker
 * is a named, non-daemon, normal-priority thread.
 */
package app;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppExecutors {

    public final ThreadPoolExecutor cachedPool;
    public final MainThreadExecutor mainExecutor;

    public static final String threadNamePrefix = "AppExecutors-";

    public AppExecutors(MainThreadExecutor mainExecutor) {
        // Core size 0 with a SynchronousQueue means a task is never queued. Each submit is handed
        // to an idle thread or else starts a new one, with no upper limit. Threads left idle for
        // 60 seconds are ended, so an idle pool holds no threads.
        cachedPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new PoolThreadFactory());
        this.mainExecutor = mainExecutor;
    }

    public ThreadPoolExecutor getExecutor() {
        return cachedPool;
    }

    /**
     * Names threads "Core-Pool-N-thread-M", where N identifies the factory and M counts the
     * threads that factory has made, starting at 1.
     */
    public static class PoolThreadFactory implements ThreadFactory {
        /**
         * This counter is static, so each factory takes the next N. The pool's factory and the
         * scheduler's factory therefore get different prefixes, such as pool 1 and pool 2.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;


        public PoolThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // New threads join the security manager's group if one is installed, otherwise the
            // group of the thread that built the factory.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "Core-Pool-" +
                    poolNumber.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM choose its default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // A new thread inherits daemon status and priority from the thread that creates it.
            // Resetting both keeps workers from starting as daemons or at a raised or lowered
            // priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

    public ThreadPoolExecutor getCachedPool() {
        return cachedPool;
    }

    public MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }

    /**
     * The default constructor builds its own main-thread executor, and BaseApplication uses it.
     */
    public AppExecutors() {
        this(new MainThreadExecutor());
    }

    public ThreadPoolExecutor getBackgroundPool() {
        return cachedPool;
    }

    public final DelayedExecutor scheduled = new DelayedExecutor();

    public DelayedExecutor getScheduled() {
        return scheduled;
    }

    /** Runs each command once after its delay, off the main thread, one after another. */
    public static class DelayedExecutor {
        /**
         * There is only one thread, so a long task delays every command due after it.
         */
        public final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new PoolThreadFactory());

        /** delayMillis is in milliseconds. */
        public void schedule(@NonNull Runnable command, long delayMillis) {
            service.schedule(command, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public static class MainThreadExecutor implements Executor {

        /**
         * The Handler is bound to the main Looper, so posted commands run on the UI thread no
         * matter which thread posts them.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }

        public void executeDelayed(@NonNull Runnable command, long delayTime) {
            // delayTime is in milliseconds and is counted from the time of the call.
            mainHandler.postDelayed(command, delayTime);
        }

        /**
         * Removes only posts of this same Runnable instance that have not run yet. A null runnable
         * is ignored.
         */
        public void cancel(Runnable runnable) {
            if (null != mainHandler && null != runnable) {
                mainHandler.removeCallbacks(runnable);
            }
        }
    }
}
