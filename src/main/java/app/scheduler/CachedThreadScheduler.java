/*
 * An RxJava Scheduler that reuses thread-backed workers. Each Worker from createWorker borrows an
 * EvictableWorker from the current CachedWorkerPool. On unsubscribe it returns that worker to the
 * pool's queue, stamped with an expiry 60 seconds ahead. A periodic evictor task in each pool
 * removes expired idle workers from the pool's CompositeSubscription, which unsubscribes them. The
 * active pool is held in an AtomicReference. start swaps NONE_POOL for a fresh pool, and shutdown
 * swaps it back and shuts the old pool down; concurrent calls are settled by compare-and-set.
 */
package app.scheduler;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;

import rx.internal.schedulers.NewThreadWorker;
import rx.internal.schedulers.ScheduledAction;
import rx.internal.schedulers.SchedulerLifecycle;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import rx.Scheduler;
import rx.Subscription;

/**
 * 缓存线程池调度器：释放的worker在过期前可被复用
 */
public final class CachedThreadScheduler extends Scheduler implements SchedulerLifecycle {

    public static final String TAG = "CachedThreadScheduler";
    public static final long KEEP_ALIVE_SECONDS = 60L;
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    public final ThreadFactory threadFactory;
    public final AtomicReference<CachedWorkerPool> pool;

    /**
     * Sentinels built in the static block. EVICTED_WORKER is already unsubscribed and is handed
     * out by a shut-down pool. NONE_POOL has no evictor and is already shut down; it marks the
     * state where no pool is active.
     */
    public static final EvictableWorker EVICTED_WORKER;
    public static final CachedWorkerPool NONE_POOL;

    static {
        EVICTED_WORKER = new EvictableWorker(NamedThreadFactory.NO_THREADS_FACTORY);
        EVICTED_WORKER.unsubscribe();

        // A null unit gives keepAliveNanos 0 and skips creating the evictor, so shutdown only
        // unsubscribes the empty worker set.
        NONE_POOL = new CachedWorkerPool(null, 0L, null);
        NONE_POOL.shutdown();
    }

    public static final class EvictableWorker extends ExecutorWorker {
        /**
         * A System.nanoTime deadline after which the idle worker may be evicted. It is 0 until the
         * worker is first released.
         */
        public long expirationTime;

        public EvictableWorker(ThreadFactory threadFactory) {
            super(threadFactory);
            Log.d(TAG,"new ThreadWorker: ");
            this.expirationTime = 0L;
        }

        public long getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
        }
    }


    /**
     * One wrapper is created per createWorker call. Its subscriptions track the tasks it
     * scheduled, and it borrows its threadWorker from the pool when it is constructed.
     */
    public static final class PooledWorker extends Worker {
        public final CachedWorkerPool pool;
        public final CompositeSubscription subscriptions = new CompositeSubscription();
        /**
         * Guards releaseWorker so that repeated unsubscribe calls return the thread worker to the
         * pool only once.
         */
        public final AtomicBoolean unsubscribed;
        public final EvictableWorker threadWorker;

        public PooledWorker(CachedWorkerPool pool) {
            this.pool = pool;
            this.unsubscribed = new AtomicBoolean();
            this.threadWorker = pool.getWorker();
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0, null);
        }

        @Override
        public Subscription schedule(final Action0 action, long delayTime, TimeUnit unit) {
            if (subscriptions.isUnsubscribed()) {
                // Unsubscribed状态的调度器不做任何操作。
                return Subscriptions.unsubscribed();
            }

            // The wrapper re-checks isUnsubscribed when the action runs, so a task queued before
            // unsubscribe is skipped rather than executed.
            final ScheduledAction scheduledAction =
                threadWorker.scheduleActual(new Action0() {
                @Override
                public void call() {
                    if (isUnsubscribed()) {
                        return;
                    }
                    action.call();
                }
            }, delayTime, unit);
            // Adding the action to subscriptions lets unsubscribe cancel pending tasks. addParent
            // lets the ScheduledAction remove itself from that set when it finishes.
            subscriptions.add(scheduledAction);
            scheduledAction.addParent(subscriptions);

            return scheduledAction;
        }

        @Override
        public boolean isUnsubscribed() {
            return subscriptions.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            if (unsubscribed.compareAndSet(false, true)) {
                pool.releaseWorker(threadWorker);
            }
            subscriptions.unsubscribe();
        }
    }

    public static final class CachedWorkerPool {
        public final long keepAliveNanos;
        /**
         * Idle workers in release order. Each release adds the same keepAliveNanos to the current
         * time, so expiry times rise along the queue.
         */
        public final ConcurrentLinkedQueue<EvictableWorker> expiringWorkerQueue;
        public final CompositeSubscription allWorkers;

        public final Future<?> evictorTask;
        public final ThreadFactory threadFactory;
        public final ScheduledExecutorService evictorService;

        /**
         * With 60 seconds, keepAliveNanos is 60,000,000,000. The evictor first runs after one
         * period and then after each following period.
         */
        public CachedWorkerPool(final ThreadFactory threadFactory, long keepAliveTime, TimeUnit unit) {
            this.threadFactory = threadFactory;
            this.keepAliveNanos = unit != null ? unit.toNanos(keepAliveTime) : 0L;
            this.expiringWorkerQueue = new ConcurrentLinkedQueue<EvictableWorker>();
            this.allWorkers = new CompositeSubscription();
            ScheduledFuture<?> task = null;
            ScheduledThreadPoolExecutor evictor = null;
            if (unit != null) {
                Log.d(TAG,"CachedWorkerPool: newScheduledThreadPool");
                evictor =
                   new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                            @Override
                            public Thread newThread(Runnable r) {
                                Thread thread = threadFactory.newThread(r);
                                thread.setName(thread.getName() + " (Evictor)");
                                Log.d(TAG,"newThread: Thread.activeCount()\t" + Thread.activeCount());
                                return thread;
                            }
                        });
                evictor.setMaximumPoolSize(15);
                evictor.setKeepAliveTime(15, TimeUnit.SECONDS);
                NewThreadWorker.tryEnableCancelPolicy(evictor);
                task = evictor.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        evictExpiredWorkers();
                    }
                }, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
            }
            evictorService = evictor;
            evictorTask = task;
        }

        public void evictExpiredWorkers() {
            if (!expiringWorkerQueue.isEmpty()) {
                long currentTimestamp = now();

                for (EvictableWorker threadWorker : expiringWorkerQueue) {
                    // The scan stops at the first unexpired worker and relies on the ascending
                    // expiry order. For example, with expiries 10, 20 and 70 at time 30, the first
                    // two are evicted and the scan ends at 70.
                    if (threadWorker.getExpirationTime() <= currentTimestamp) {
                        // remove returns false if getWorker polled this worker at the same moment,
                        // so a worker that was just reused is not unsubscribed.
                        if (expiringWorkerQueue.remove(threadWorker)) {
                            allWorkers.remove(threadWorker);
                        }
                    } else {

                        return;
                    }
                }
            }
        }


        public EvictableWorker getWorker() {
            // A shut-down pool hands out the already-unsubscribed sentinel instead of creating
            // threads.
            if (allWorkers.isUnsubscribed()) {
                return EVICTED_WORKER;
            }
            // The loop re-checks because another thread may poll the last entry between isEmpty
            // and poll.
            while (!expiringWorkerQueue.isEmpty()) {
                EvictableWorker threadWorker = expiringWorkerQueue.poll();
                if (threadWorker != null) {
                    return threadWorker;
                }
            }

            // With no idle worker left, a new one is created and registered so that eviction or
            // pool shutdown unsubscribes it.
            EvictableWorker w = new EvictableWorker(threadFactory);
            allWorkers.add(w);
            return w;
        }

        public long now() {
            return System.nanoTime();
        }

        public void releaseWorker(EvictableWorker threadWorker) {
            // For example, a worker released at nanoTime 5,000,000,000 with the 60-second
            // keep-alive expires at 65,000,000,000.
            threadWorker.setExpirationTime(now() + keepAliveNanos);
            expiringWorkerQueue.offer(threadWorker);
        }

        public void shutdown() {
            try {
                if (evictorTask != null) {
                    evictorTask.cancel(true);
                }
                if (evictorService != null) {
                    evictorService.shutdownNow();
                }
            } finally {
                // The finally block makes sure the workers are unsubscribed even if cancelling the
                // evictor throws.
                allWorkers.unsubscribe();
            }
        }
    }

    public CachedThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // Starts at NONE_POOL so that the compare-and-set in start installs the first real pool.
        this.pool = new AtomicReference<CachedWorkerPool>(NONE_POOL);
        start();
    }

    @Override
    public Worker createWorker() {
        // Reads the pool once. After shutdown this is NONE_POOL, whose getWorker returns the
        // unsubscribed sentinel.
        return new PooledWorker(pool.get());
    }

    @Override
    public void shutdown() {
        // Retries only when another thread changed the pool between get and compareAndSet.
        // Whichever thread swaps in NONE_POOL shuts the old pool down.
        for (; ; ) {
            CachedWorkerPool curr = pool.get();
            if (curr == NONE_POOL) {
                return;
            }
            if (pool.compareAndSet(curr, NONE_POOL)) {
                curr.shutdown();
                return;
            }
        }
    }

    @Override
    public void start() {
        CachedWorkerPool update = new CachedWorkerPool(threadFactory, KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT);
        // If a pool is already active, the newly built pool and its evictor thread are shut down
        // and discarded.
        if (!pool.compareAndSet(NONE_POOL, update)) {
            update.shutdown();
        }
    }
}
