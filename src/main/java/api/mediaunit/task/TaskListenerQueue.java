package api.mediaunit.task;

import java.util.ArrayDeque;
import java.util.Queue;

/** The listeners a TaskImpl keeps until it completes; dispatch hands each one the task once. */
public final class TaskListenerQueue<TResult> {
    private final Object lock = new Object();
    private final Queue<CompletionListener<TResult>> queue = new ArrayDeque<>();

    public void add(CompletionListener<TResult> listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    public void dispatch(Task<TResult> task) {
        while (true) {
            CompletionListener<TResult> listener;
            synchronized (lock) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
