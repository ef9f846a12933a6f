/*
 * Implements a task that completes at most once, storing a result, an exception or a cancel flag
 * under a single lock. Each listener or continuation is wrapped in a handler and appended to a
 * TaskListenerQueue. A dispatch is then attempted, which happens only if the task is already
 * complete. Each setter marks completion first and then dispatches the queue with this task, so
 * handlers added both before and after completion are reached. Continuation methods create the
 * downstream TaskImpl, hand it to the handler and return it. Overloads without an executor use the
 * main-thread executor.
 */
package api.mediaunit.task;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import ocs.base.util.Preconditions;

public class TaskImpl<TResult> extends Task<TResult> {

    public TaskListenerQueue<TResult> listeners = new TaskListenerQueue<>();

    public final Object lock = new Object();
    /**
     * Read by isCanceled and checkNotCanceled without taking the lock; volatile keeps those reads
     * current.
     */
    public volatile boolean cancelled;
    @GuardedBy("lock")
    public volatile boolean completed;
    @GuardedBy("lock")
    public TResult result;
    @GuardedBy("lock")
    public Exception exception;

    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        // Appending before the dispatch check matters. If the task completes in between, the
        // setter's own dispatch already sees this handler, so the handler cannot be missed.
        listeners.add(new ContinuationHandler<>(executor, continuation, task));
        dispatchListeners();
        return task;
    }

    @Override
    public @NonNull
    Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        listeners.add(new CancelNotifier<>(executor, listener));
        dispatchListeners();
        return this;
    }

    @Override
    public @NonNull
    Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public @NonNull
    Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        listeners.add(new OnCompleteHandler<>(executor, listener));
        dispatchListeners();
        return this;
    }

    @Override
    public @NonNull
    Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public @NonNull
    Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public @NonNull
    Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        listeners.add(new OnFailureHandler<>(executor, listener));
        dispatchListeners();
        return this;
    }

    @Override
    public @NonNull
    Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        listeners.add(new OnSuccessHandler<>(executor, listener));
        dispatchListeners();
        return this;
    }

    @Override
    public @NonNull
    Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        listeners.add(new ContinuationHandler<>(executor, continuation, task));
        dispatchListeners();
        return task;
    }

    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    /**
     * The check methods open their own synchronized blocks on the same lock, which Java's
     * reentrant monitors allow while this block holds it.
     */
    @Override
    public TResult getResult() {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public @Nullable
    Exception getException() {
        // Null before completion and for canceled or successful tasks, since cancellation never
        // stores an exception.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X, Throwable {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();

            // isInstance is false for null, so a successful task skips both throws. Example: with
            // IOException.class, a stored FileNotFoundException is rethrown as is, while a stored
            // IllegalStateException is wrapped.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }

            if (exception != null) {
                throw new RuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public boolean isCanceled() {
        return cancelled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A task completed with a null result still counts as successful; only cancellation or
            // a stored exception makes it unsuccessful.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithFunction(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl();
        this.listeners.add(new ContinuationFunctionHandler<>(executor, continuation, task));
        this.dispatchListeners();
        return task;
    }


    @Override
    public @NonNull
    <TContinuationResult> Task<TContinuationResult> continueWithFunction(@NonNull ContinuationFunction<TResult, TContinuationResult> continuation) {
        return continueWithFunction(TaskExecutors.mainThreadExecutor, continuation);
    }


    /**
     * Does nothing before completion; the handlers stay queued until a setter dispatches them.
     */
    public final void dispatchListeners() {
        synchronized (lock) {
            if (completed) {
                listeners.dispatch(this);
            }
        }
    }

    /**
     * Preconditions.checkState fails when the task has not completed; getResult calls this while
     * already holding the lock.
     */
    @GuardedBy("lock")
    public final void checkComplete() {
        synchronized (lock) {
            Preconditions.checkState(completed, "Task is not yet complete");
        }
    }

    @GuardedBy("lock")
    public final void checkNotComplete() {
        synchronized (lock) {
            Preconditions.checkState(!completed, "Task is already complete");
        }
    }

    @GuardedBy("lock")
    public final void checkNotCanceled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Completing twice fails the check before any state changes, so the first outcome stands.
     * Dispatch happens only after the lock is released.
     */
    public void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        listeners.dispatch(this);
    }

    public void setException(@NonNull Exception e) {
        // Validated before locking, so a null exception leaves the task untouched.
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            exception = e;
        }
        listeners.dispatch(this);
    }

    /**
     * Unlike setResult, this returns false on an already-complete task instead of failing, and it
     * dispatches while still holding the lock. It sets both completed and cancelled, so afterwards
     * isComplete is true and isSuccessful is false.
     */
    public boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
            listeners.dispatch(this);
        }

        return true;
    }

    /**
     * Returns false without changing anything if an outcome was already set, so several racing
     * producers leave the task completed once.
     */
    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            listeners.dispatch(this);
        }

        return true;
    }

    /**
     * Same contract as trySetResult, except that a null exception fails the null check even when
     * the task is already complete.
     */
    public boolean trySetException(@NonNull Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");

        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            exception = e;
            listeners.dispatch(this);
        }

        return true;
    }
}
