package api.mediaunit.task;

import androidx.annotation.NonNull;

/**
 * Source of a {@link Task}
 */
public class TaskCompletionSource<TResult> {

    /**
     * The task every method here completes. It completes only once: a second setResult or
     * setException fails, while the try variants just return false.
     */
    public TaskImpl<TResult> task = new TaskImpl<>();

    /**
     * Gets the task that this source object controls.
     */
    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Convenience function for {@link #task}.setException(e).
     */
    public void setException(@NonNull Exception e) {
        task.setException(e);
    }

    /**
     * Convenience function for {@link #task}.setResult(result).
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    /**
     * Convenience function for {@link #task}.trySetException(e).
     */
    public boolean trySetException(@NonNull Exception e) {
        return task.trySetException(e);
    }

    /**
     * Convenience function for {@link #task}.trySetResult(result).
     */
    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }
}
