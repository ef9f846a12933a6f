package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Queued Continuation of continueWith and continueWithTask: runs it on its executor and completes
 * the next task with its value; a Task value (continueWithTask) completes the next task when it does.
 */
public final class ContinuationHandler<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, ?> continuation;
    public final TaskImpl<TContinuationResult> next;

    public ContinuationHandler(@NonNull Executor executor, @NonNull Continuation<TResult, ?> continuation,
            @NonNull TaskImpl<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void onComplete(@NonNull final Task<TResult> task) {
        executor.execute(() -> {
            Object value;
            try {
                value = continuation.then(task);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (value instanceof Task) {
                ((Task<TContinuationResult>) value).addOnCompleteListener(TaskExecutors.backgroundExecutor, done -> {
                    if (done.isCanceled()) {
                        next.trySetCanceled();
                    } else if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                });
            } else {
                next.setResult((TContinuationResult) value);
            }
        });
    }

}
