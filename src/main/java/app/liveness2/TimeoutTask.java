package app.liveness2;

import java.util.TimerTask;

// Reports a network timeout when the timer fires.
public final class TimeoutTask extends TimerTask {
    public final LivenessManager manager;

    public TimeoutTask(LivenessManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Runs on the Timer's thread, cancelling the timer and reporting NETWORK_TIME_OUT.
        LivenessManager.onTimeout(this.manager);
    }
}
