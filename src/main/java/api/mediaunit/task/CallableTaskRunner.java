package api.mediaunit.task;

import java.util.concurrent.Callable;

/**
 * Completes the task with the callable's result, or with the exception it throws.
 */
public final class CallableTaskRunner implements Runnable {
    public TaskImpl task;
    public Callable callable;

    public CallableTaskRunner(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    /**
     * Any Exception thrown by call becomes the task's failure. Errors propagate to the executor.
     */
    @Override
    public final void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            this.task.setException(e);
        }
    }
}
