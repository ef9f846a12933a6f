/*
 * Reacts to a task's completion by passing the cancel callback to the stored executor, but only
 * when the task ended canceled and a listener is still set. Completions by result or by exception
 * are ignored.
 */
package api.mediaunit.task;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class CancelNotifier<TResult> implements CompletionListener<TResult> {
    public Executor executor;
    @GuardedBy("lock")
    public volatile OnCanceledListener listener;
    public final Object lock = new Object();

    public CancelNotifier(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final OnCanceledListener getListener() {
        synchronized (lock) {
            return listener;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            // The notifier is posted after the lock is released, so the executor is never called
            // while this lock is held.
            executor.execute(new CanceledNotifier(this));
        }

    }
}
