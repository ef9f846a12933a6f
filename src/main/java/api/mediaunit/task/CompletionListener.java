package api.mediaunit.task;

import androidx.annotation.NonNull;

/** One queued listener of a TaskImpl; called once the task has completed. */
public interface CompletionListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
