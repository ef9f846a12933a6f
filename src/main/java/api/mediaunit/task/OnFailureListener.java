package api.mediaunit.task;

import androidx.annotation.NonNull;

/** Called when a task failed, with its exception. */
public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
