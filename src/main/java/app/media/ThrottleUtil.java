package app.media;

import android.os.SystemClock;

/**
 * Guards taps: true when the previous accepted call was less than the given time ago.
 */
public class ThrottleUtil {
    private static long lastTime;

    public static synchronized boolean isThrottled(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastTime != 0 && now - lastTime < intervalMillis) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
