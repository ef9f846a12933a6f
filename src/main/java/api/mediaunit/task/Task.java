/*
 * Declares the contract of a task in three groups. The first registers success, failure, cancel
 * and completion listeners, which in TaskImpl return the task itself for chaining. The second adds
 * continuations that return a dependent task, and the third queries the outcome. Each pair of
 * overloads differs only by an explicit executor, and TaskImpl supplies the behaviour.
 */
package api.mediaunit.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * An asynchronous operation whose listeners are notified when it completes. Listeners added
 *  without an executor run on the main thread. {@link Tasks} creates and combines tasks.
 */
public abstract class Task<TResult> {

    /**
     * Unlike the listener methods, continuations return a different task, typed by the
     * continuation's result, so later steps chain off that task.
     */
    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation);

    public abstract @NonNull
    Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener);

    public abstract @NonNull
    Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener);

    public abstract @NonNull
    Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener);

    public abstract @NonNull
    Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    public abstract @NonNull
    Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    public abstract @NonNull
    Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    public abstract @NonNull
    Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    public abstract @NonNull
    Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation);

    /**
     * continueWithTask takes a continuation that itself yields a Task, whereas continueWith's
     * continuation yields the value directly.
     */
    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation);

    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation);

    /**
     * In TaskImpl, reading an incomplete task fails a state check, a canceled one throws
     * CancellationException, and a failed one wraps its exception in RuntimeException.
     */
    public abstract @Nullable
    TResult getResult();

    public abstract @Nullable
    Exception getException();

    /**
     * A stored exception of the given type is thrown unwrapped; any other is wrapped as in
     * getResult().
     */
    public abstract @Nullable
    <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X, Throwable;

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract boolean isComplete();

    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithFunction(@NonNull Executor executor, @NonNull ContinuationFunction<TResult, TContinuationResult> continuation);

    public abstract @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithFunction(@NonNull ContinuationFunction<TResult, TContinuationResult> continuation);
}
