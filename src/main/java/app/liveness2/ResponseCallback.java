package app.liveness2;

import app.callback.MessageCallback;

// Routes responses back to LivenessManager together with the scheduler's biz token.
public final class ResponseCallback implements MessageCallback {
    public final LivenessManager manager;
    public final IoScheduler scheduler;

    public ResponseCallback(LivenessManager manager, IoScheduler scheduler) {
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public final void onMessage(String json) {
        // The biz token is read from the scheduler when the message arrives, not stored at
        // construction.
        LivenessManager.handleDataResponse(this.manager, json, this.scheduler.getBizToken());
    }
}
