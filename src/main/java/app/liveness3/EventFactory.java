package app.liveness3;

import org.json.JSONObject;

import java.util.Map;

/**
 * The liveness detector's names for EventBuilder.
 */
public final class EventFactory {

    public static void selectTag(String tag) {
        EventBuilder.setModule(tag);
    }

    public static int getIndex() {
        return EventBuilder.getIndex();
    }

    public static void setIndex(int index) {
        EventBuilder.setIndex(index);
    }

    public static JSONObject createEvent(String name, String token, int value) {
        return EventBuilder.buildEvent(name, token, value);
    }

    public static JSONObject createEventFromMap(Map<String, Object> params) {
        return EventBuilder.buildParamsEvent(params);
    }
}
