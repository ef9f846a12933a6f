package app.liveness3;

import org.json.JSONObject;

import java.util.Map;

/**
 * The liveness API's names for EventBuilder.
 */
public final class EventTracker {

    public static void setModule(String name) {
        EventBuilder.setModule(name);
    }

    public static int getCount() {
        return EventBuilder.getIndex();
    }

    public static void setCount(int count) {
        EventBuilder.setIndex(count);
    }

    public static JSONObject createEvent(String name, String token, int value) {
        return EventBuilder.buildEvent(name, token, value);
    }

    public static JSONObject createParamsEvent(Map<String, Object> params) {
        return EventBuilder.buildParamsEvent(params);
    }
}
