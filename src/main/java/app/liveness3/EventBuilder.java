package app.liveness3;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Builds the liveness SDK's log events: the event name, the token or session it belongs to, a
 * number (app type, or frame width) and the module tag set last, with its time and index.
 */
public final class EventBuilder {

    private static volatile String module = "liveness-sdk";
    private static volatile int index;

    public static void setModule(String name) {
        module = name;
    }

    public static int getIndex() {
        return index;
    }

    public static void setIndex(int value) {
        index = value;
    }

    public static JSONObject buildEvent(String name, String token, int value) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("token", token == null ? "" : token);
            event.put("value", value);
            event.put("module", module);
            event.put("index", index);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * An event carrying the given request parameters.
     */
    public static JSONObject buildParamsEvent(Map<String, Object> params) {
        JSONObject event = buildEvent("params", null, 0);
        try {
            event.put("params", new JSONObject(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }

    static JSONObject with(JSONObject event, String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }
}
