package app.p2p;

import java.util.Map;

import app.callback3.AnalyticsTracker;
import app.log2.Logger;
import service.ServiceLocator;

/**
 * Sends the call screens' events (call notices, RTC events) to the analytics service.
 */
public class AnalyticsReporter {

    /**
     * A missing analytics service or a failing one only logs; the call goes on.
     */
    public static void trackEvent(String event, Map<String, Object> params) {
        try {
            AnalyticsTracker tracker = ServiceLocator.getService(AnalyticsTracker.class);
            if (tracker != null) {
                tracker.logEventWithData(event, params);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
