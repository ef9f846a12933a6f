package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Queued OnFailureListener: runs it on its executor when the task failed (not when canceled). */
public final class OnFailureHandler<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final OnFailureListener listener;

    public OnFailureHandler(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(@NonNull final Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(() -> listener.onFailure(task.getException()));
        }
    }
}
