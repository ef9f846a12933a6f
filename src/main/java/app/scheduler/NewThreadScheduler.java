/*
 * Scheduler whose createWorker returns a new ExecutorWorker on the given thread factory for every
 * call, with no pooling or reuse.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;

import rx.Scheduler;

public final class NewThreadScheduler extends Scheduler {
    public final ThreadFactory threadFactory;

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override public Worker createWorker() {
        return new ExecutorWorker(threadFactory);
    }
}
