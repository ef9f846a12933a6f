package app.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs request tasks on its own threads, retrying a failed one as its retry policy allows.
 */
public class RequestExecutor {

    private final ExecutorService executor;

    public RequestExecutor(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }

    public <T> void execute(RequestTask<T> task) {
        executor.execute(() -> {
            int attempts = 1 + (task.retryPolicy == null ? 0 : Math.max(0, task.retryPolicy.maxRetries));
            Exception last = null;
            for (int i = 0; i < attempts; i++) {
                T result;
                try {
                    result = task.run();
                } catch (Exception e) {
                    last = e;
                    continue;
                }
                // A failure in onResult is no failed attempt, so the request is not run again.
                try {
                    task.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            task.onFailure(last);
        });
    }
}
