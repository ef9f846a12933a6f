package api.mediaunit.task;

/** Runs on a successful task's result and gives the next task. */
public interface ContinuationFunction<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
