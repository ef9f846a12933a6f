package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** Executor that runs each command at once on the calling thread. */
public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable command) {
        command.run();
    }
}
