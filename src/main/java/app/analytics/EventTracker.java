package app.analytics;

import com.sankuai.waimai.router.annotation.RouterService;

import java.util.Map;

import app.callback3.AnalyticsTracker;

import app.log2.Logger;

/**
 * The app's analytics events ("com.solrodex.umeng.LogAgent"), written to the app log, and only
 * once UmengInitializer has started analytics.
 */
@RouterService(interfaces = AnalyticsTracker.class, key = "com.solrodex.umeng.LogAgent", singleton = true)
public class EventTracker implements AnalyticsTracker {
    private static final String TAG = "Analytics";

    @Override
    public void logEvent(String event) {
        if (UmengInitializer.started) {
            Logger.logInfo(TAG, "event " + event);
        }
    }

    @Override
    public void logEventWithData(String event, Map<String, Object> data) {
        if (UmengInitializer.started) {
            Logger.logInfo(TAG, "event " + event + " " + data);
        }
    }

    @Override
    public void logPageView(String uid) {
        if (UmengInitializer.started) {
            Logger.logInfo(TAG, "sign in " + uid);
        }
    }

    @Override
    public void flush() {
        if (UmengInitializer.started) {
            Logger.logInfo(TAG, "sign off");
        }
    }
}
