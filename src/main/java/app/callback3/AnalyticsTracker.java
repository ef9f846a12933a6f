package app.callback3;

import java.util.Map;

/**
 * Usage analytics, bound under "com.solrodex.umeng.LogAgent".
 */
public interface AnalyticsTracker {
    void logEvent(String event);

    void logEventWithData(String event, Map<String, Object> data);

    /** Marks the signed-in user (uid) for the events that follow. */
    void logPageView(String uid);

    /** Ends the signed-in user's marking, on sign-out. */
    void flush();
}
