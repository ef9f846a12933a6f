/*
 * RxJava scheduler hook that supplies the app's IO and new-thread schedulers, plus static
 * factories for cached and new-thread schedulers. getIOScheduler lazily builds one
 * ThreadPoolExecutor, keeps it for getIoExecutor, and wraps it with Schedulers.from.
 * getNewThreadScheduler lazily builds a NewThreadScheduler with named threads. Each lazy scheduler
 * is built on the first call and returned by later calls.
 */
package app.scheduler;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.annotations.Experimental;

import rx.schedulers.Schedulers;

import rx.plugins.RxJavaSchedulersHook;

import app.log.LogFactory;

import rx.Scheduler;

public class RxSchedulers extends RxJavaSchedulersHook {

    public static final String TAG = "RxSchedulers";

    public Scheduler ioScheduler;
    public Scheduler newThreadScheduler;
    public ThreadPoolExecutor ioExecutor;

    /**
     * A cached-pool scheduler with its own named threads; getIOScheduler does not return this
     * scheduler.
     */
    @Experimental
    public static Scheduler createIoScheduler() {
        return createCachedScheduler(new NamedThreadFactory("Acme-RxIoScheduler-"));
    }

    /**
     * 创建一个带有cached线程池的调度器
     *
     * @param threadFactory the source of threads to use in the created thread pool executor
     * @return a {@link Scheduler}
     */
    @Experimental
    public static Scheduler createCachedScheduler(ThreadFactory threadFactory) {
        // A null factory fails here, at creation, rather than later when a thread is needed.
        if (threadFactory == null) {
            throw new NullPointerException("threadFactory == null");
        }
        return new CachedThreadScheduler(threadFactory);
    }

    /**
     * 工厂方式
     * 创建一个基于自定义线程工厂的Scheduler。
     * 创建调度器后，每次调用{@link Scheduler#createWorker() createWorker()}将返回一个新线程。
     * @param threadFactory the source of threads to use in the created thread pool executor
     * @return a {@link Scheduler}
     */
    @Experimental
    public static Scheduler createNewThreadScheduler(ThreadFactory threadFactory) {
        if (threadFactory == null) {
            throw new NullPointerException("threadFactory == null");
        }
        return new NewThreadScheduler(threadFactory);
    }

    @Experimental
    public static Scheduler createDefaultNewThreadScheduler() {
        return createNewThreadScheduler(new NamedThreadFactory("Acme-RxNewThreadScheduler-"));
    }

    // 提供IO调度器，懒加载基于线程池的实现
    @Override
    public Scheduler getIOScheduler() {
        Log.i(TAG, "getIOScheduler: ");
        if (ioScheduler == null) {
            // Core size 10, maximum 15, 15-second idle timeout. The queue is unbounded, so the
            // pool does not grow past 10 threads, and rejection happens only once the executor has
            // been shut down.
            ioExecutor = new ThreadPoolExecutor(10, 15, 15, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory("Acme-RxIOThreadScheduler-"), new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                    // Rejected tasks are logged and not run. Nothing is rethrown, so the submitter
                    // sees no error.
                    LogFactory.create(getTag())
                            .addTag("getIOScheduler")
                            .setCategory("rejectedExecution")
                            .setMessage(r == null? "r == null": r.toString())
                            .flush();
                }
            });
            // Lets even the 10 core threads exit after 15 seconds idle, so an idle app keeps no IO
            // threads alive.
            ioExecutor.allowCoreThreadTimeOut(true);
            ioScheduler = Schedulers.from(ioExecutor);
        }
        return ioScheduler;
    }

    // 提供新线程调度器
    @Override
    public Scheduler getNewThreadScheduler() {
        if (newThreadScheduler == null) {
            newThreadScheduler = createDefaultNewThreadScheduler();
        }
        return newThreadScheduler;
    }

    public ThreadPoolExecutor getIoExecutor() {
        return ioExecutor;
    }

    public static String getTag() {
        return TAG;
    }
}
