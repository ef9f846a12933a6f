/*
 * Integer call state codes (idle 0, ringing 1, active 2) alongside callbacks for state changes,
 * errors, elapsed time and an active-call query.
 */
package app.call.callback;

import androidx.annotation.WorkerThread;

/**
 * 通话生命周期回调接口。
 */
public interface CallEventCallback {

    @WorkerThread
    void onStateChanged(int newState);

    void onCallError(int code, String message);

    void onTimeUpdate(long durationMs);

    boolean isCallActive();

    public static final int STATE_IDLE = 0;

    public static final int STATE_RINGING = 1;

    public static final int STATE_ACTIVE = 2;
}
