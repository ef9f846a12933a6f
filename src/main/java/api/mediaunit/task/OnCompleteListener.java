package api.mediaunit.task;

import androidx.annotation.NonNull;

/** Called when a task completed, whether it succeeded, failed or was canceled. */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
