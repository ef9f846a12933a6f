package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Queued OnSuccessListener: runs it on its executor when the task succeeded. */
public final class OnSuccessHandler<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final OnSuccessListener<? super TResult> listener;

    public OnSuccessHandler(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(@NonNull final Task<TResult> task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onSuccess(task.getResult()));
        }
    }
}
