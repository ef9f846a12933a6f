package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Queued ContinuationFunction: on success runs it with the result and completes the next task with
 * the task it gives; a failed or canceled task is passed on as it is.
 */
public final class ContinuationFunctionHandler<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final ContinuationFunction<TResult, TContinuationResult> function;
    public final TaskImpl<TContinuationResult> next;

    public ContinuationFunctionHandler(@NonNull Executor executor,
            @NonNull ContinuationFunction<TResult, TContinuationResult> function,
            @NonNull TaskImpl<TContinuationResult> next) {
        this.executor = executor;
        this.function = function;
        this.next = next;
    }

    @Override
    public void onComplete(@NonNull final Task<TResult> task) {
        if (task.isCanceled()) {
            next.trySetCanceled();
            return;
        }
        if (!task.isSuccessful()) {
            next.setException(task.getException());
            return;
        }
        executor.execute(() -> {
            Task<TContinuationResult> value;
            try {
                value = function.then(task.getResult());
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (value == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            value.addOnCompleteListener(TaskExecutors.backgroundExecutor, done -> {
                if (done.isCanceled()) {
                    next.trySetCanceled();
                } else if (done.isSuccessful()) {
                    next.setResult(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            });
        });
    }
}
