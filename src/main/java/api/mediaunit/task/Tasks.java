/*
 * Static helpers that create already finished tasks, run a Callable into a new task, block a
 * worker thread until a task finishes, and combine many tasks into one. Waiting and combining
 * share one mechanism: a CombinedListener registered for success, failure and cancellation on the
 * background executor, whose callbacks count down a latch or a counter. getResult(Task) then turns
 * the finished task's outcome into a return value or a checked exception.
 */
package api.mediaunit.task;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ocs.base.util.Preconditions;

public class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /**
     * Meant for finished tasks. Success returns the value and cancellation throws
     * CancellationException. Anything else becomes an ExecutionException whose cause is the task's
     * exception.
     */
    public static <TResult> TResult getResult(@NonNull Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * The same listener object is registered for all three outcomes, so one instance can track a
     * task however it ends.
     */
    public static <TResult> void addCompletionListeners(Task<TResult> task, CombinedListener listener) {
        Executor executor = TaskExecutors.backgroundExecutor;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
    }

    public static <TResult> TResult await(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        // The caller is blocked on a latch, so this is refused on the main application thread.
        Preconditions.checkNotOnMainThread("Must not be called on the main application thread");
        Preconditions.checkNotNull(task, "Task must not be null");

        // Fast path: an already finished task is read directly, with no listener registered.
        if (task.isComplete()) {
            return getResult(task);
        }

        AwaitListener awaitListener = new AwaitListener();
        addCompletionListeners(task, awaitListener);
        // Any of the three callbacks counts the latch from one to zero, which releases this wait.
        awaitListener.latch.await();

        return getResult(task);
    }

    public static <TResult> TResult await(@NonNull Task<TResult> task, long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.checkNotOnMainThread("Must not be called on the main application thread");
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(unit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getResult(task);
        } else {
            AwaitListener awaitListener = new AwaitListener();
            addCompletionListeners(task, awaitListener);
            // latch.await returns false when the timeout elapses first; the task keeps running and
            // the listener stays registered.
            if (!awaitListener.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
            return getResult(task);
        }
    }

    /**
     * Returns the task at once; its outcome arrives whenever the executor runs the callable.
     */
    public static <TResult> Task<TResult> call(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        TaskImpl<TResult> task = new TaskImpl();
        executor.execute(new CallableTaskRunner(task, callable));
        return task;
    }

    /**
     * Without an executor, the callable runs on the main thread through a posted Handler message.
     */
    public static <TResult> Task<TResult> call(@NonNull Callable<TResult> callable) {
        return call(TaskExecutors.mainThreadExecutor, callable);
    }

    public static <TResult> Task<TResult> forCanceled() {
        TaskImpl<TResult> task = new TaskImpl<>();
        // A fresh task is never complete, so this trySetCanceled always succeeds.
        task.trySetCanceled();
        return task;
    }

    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        // An empty collection yields an already successful task with a null result.
        if (tasks.isEmpty()) {
            return forResult(null);
        } else {
            // All elements are checked before any listener is registered, so a null entry throws
            // without wiring up the others.
            for (Task<?> task : tasks) {
                if (task == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }

            TaskImpl<Void> task = new TaskImpl<>();
            // The count is the collection size, duplicates included. Each occurrence registers the
            // listener again, so a repeated task is counted once per occurrence.
            WhenAllListener listener = new Tasks.WhenAllListener(tasks.size(), task);

            for (Task<?> task2 : tasks) {
                addCompletionListeners(task2, listener);
            }

            return task;
        }
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        // An empty array short-circuits here; otherwise the array is wrapped as a list view.
        return tasks.length == 0 ? forResult(null) : whenAll(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        // Chains onto whenAll and runs the converter on the main-thread executor, which is
        // continueWithTask's default.
        return whenAll(tasks).continueWithTask(new AllTasksListConverter(tasks));
    }

    public static <TResult> Task<List<TResult>> whenAllResult(Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new AllTasksResultConverter<TResult>(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static <TResult> Task<List<TResult>> whenAllResult(Task<?>... tasks) {
        return whenAllResult(Arrays.asList(tasks));
    }

    public interface CombinedListener extends OnCanceledListener, OnFailureListener, OnSuccessListener<Object> {
    }

    /**
     * Single-use: the latch starts at one, so only the first callback releases it and later ones
     * have no effect.
     */
    public static final class AwaitListener implements CombinedListener {
        public CountDownLatch latch = new CountDownLatch(1);

        public AwaitListener() {
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(@NonNull Exception e) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(Object result) {
            this.latch.countDown();
        }
    }

    /**
     * Counts outcomes under its lock and completes the combined task once the three counters add
     * up to the task count.
     */
    public static final class WhenAllListener implements CombinedListener {
        public TaskImpl<Void> task;
        public volatile int totalCount;
        @GuardedBy("lock")
        public volatile int successCount;
        @GuardedBy("lock")
        public volatile int failureCount;
        @GuardedBy("lock")
        public volatile int cancelCount;
        @GuardedBy("lock")
        public volatile boolean anyCanceled;
        /**
         * Holds the most recently reported failure; each new failure overwrites the previous one.
         */
        @GuardedBy("lock")
        public Exception exception;
        public final Object lock = new Object();

        public WhenAllListener(int totalCount, TaskImpl<Void> task) {
            this.totalCount = totalCount;
            this.task = task;
        }

        @GuardedBy("lock")
        public final void checkDone() {
            synchronized (lock) {
                if (this.successCount + this.failureCount + this.cancelCount != this.totalCount) {
                    return;
                }

                // Failure wins over cancellation, which wins over success. Example: with three
                // tasks where one fails and two succeed, the third callback brings the sum to 3.
                // The combined task then fails with an ExecutionException reading "1 out of 3
                // underlying tasks failed".
                if (this.exception != null) {
                    task.setException(new ExecutionException(this.failureCount + " out of " + this.totalCount + " underlying tasks failed", this.exception));
                } else if (this.anyCanceled) {
                    task.trySetCanceled();
                } else {
                    task.setResult(null);
                }
            }
        }

        @Override
        public final void onCanceled() {
            synchronized (lock) {
                // checkDone takes the same lock again, which the reentrant monitor allows.
                ++this.cancelCount;
                this.anyCanceled = true;
                this.checkDone();
            }
        }

        @Override
        public final void onFailure(@NonNull Exception e) {
            synchronized (lock) {
                ++this.failureCount;
                this.exception = e;
                this.checkDone();
            }
        }

        @Override
        public final void onSuccess(Object result) {
            synchronized (lock) {
                ++this.successCount;
                this.checkDone();
            }
        }
    }
}
