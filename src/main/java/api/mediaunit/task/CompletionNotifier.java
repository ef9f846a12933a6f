/*
 * Runnable that delivers a task's completion to the listener held by an OnCompleteHandler. It
 * re-reads that listener under the handler's lock and skips the call when it is null.
 */
package api.mediaunit.task;

public final class CompletionNotifier implements Runnable {
    public OnCompleteHandler handler;
    public Task task;

    public CompletionNotifier(OnCompleteHandler handler, Task task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.handler.lock) {
            if (this.handler.getListener() != null) {
                this.handler.getListener().onComplete(this.task);
            }
        }

    }
}
