/*
 * Passes each message's JSON text to LivenessManager.handleDataResponse, together with the manager
 * and the biz token supplied by LivenessSettings.
 */
package app.liveness2;

import app.callback.MessageCallback;

// Routes responses back to LivenessManager together with the settings' biz token.
public final class ResponseCallback implements MessageCallback {
    public final LivenessManager manager;
    public final LivenessSettings scheduler;

    public ResponseCallback(LivenessManager manager, LivenessSettings scheduler) {
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public final void onMessage(String json) {
        // The token is read when each message arrives, not at construction.
        LivenessManager.handleDataResponse(this.manager, json, this.scheduler.getBizToken());
    }
}
