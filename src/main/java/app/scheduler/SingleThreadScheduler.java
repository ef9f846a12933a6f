/*
 * Process-wide holder of a scheduler that runs tasks one at a time, in submission order, on a
 * single named thread. getInstance publishes one instance through an AtomicReference. Uncaught
 * exceptions on that thread are logged through LogFactory.
 */
package app.scheduler;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.log.LogFactory;

import rx.internal.schedulers.SchedulerLifecycle;

import rx.schedulers.Schedulers;

import rx.Scheduler;

/**
 * 单线程调度器
 */
public final class SingleThreadScheduler {

    public static final AtomicReference<SingleThreadScheduler> INSTANCE = new AtomicReference<>();

    public final Scheduler scheduler;

    /**
     * A field initializer runs before the constructor body, so the handler already exists when the
     * thread factory first creates a thread.
     */
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            LogFactory.create("MeSchedulers")
                .setThrowable(e)
                .flush();
        }
    };

    public SingleThreadScheduler() {
        // One core thread, a maximum of one thread and an unbounded queue keep tasks strictly
        // sequential. The 15-second keep-alive does not apply to the core thread, because core
        // timeout is not enabled.
        this.scheduler = Schedulers.from(new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("Acme-SingleThreadScheduler-") {
                    @Override public Thread newThread(Runnable r) {
                        Thread thread = super.newThread(r);
                        // The handler is set on every thread the factory creates, including a
                        // replacement thread after one dies.
                        thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                        return thread;
                    }
                }));
    }

    public static SingleThreadScheduler getInstance() {
        // Lock-free initialisation: the thread that loses the compareAndSet race shuts its own
        // instance down and loops to return the winner's instance.
        while (true) {
            SingleThreadScheduler schedulers = INSTANCE.get();
            if (schedulers != null) {
                return schedulers;
            }
            SingleThreadScheduler s = new SingleThreadScheduler();
            if (INSTANCE.compareAndSet(null, s)) {
                return s;
            }

            // 实例已由其他线程创建，关闭当前创建的实例
            s.shutdown();
        }
    }

    public static Scheduler getScheduler() {
        return getInstance().scheduler;
    }

    public synchronized void shutdown() {
        // Shuts down only when the wrapped scheduler is an SchedulerLifecycle; otherwise this does nothing.
        if (scheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) scheduler).shutdown();
        }
    }
}
