package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Queued OnCompleteListener: runs it on its executor through a CompletionNotifier. */
public final class OnCompleteHandler<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener<TResult> listener;

    public OnCompleteHandler(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public OnCompleteListener<TResult> getListener() {
        synchronized (lock) {
            return listener;
        }
    }

    @Override
    public void onComplete(@NonNull Task<TResult> task) {
        executor.execute(new CompletionNotifier(this, task));
    }
}
