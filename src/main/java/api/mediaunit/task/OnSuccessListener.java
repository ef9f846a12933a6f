package api.mediaunit.task;

/** Called when a task succeeded, with its result. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
