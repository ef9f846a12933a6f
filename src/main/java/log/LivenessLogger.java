package log;

import app.liveness3.EventBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The action detection's names for EventBuilder, with its score, coded and size events.
 */
public final class LivenessLogger {

    public static void setTag(String tag) {
        EventBuilder.setModule(tag);
    }

    public static JSONObject buildEvent(String name, String sessionId, int width) {
        return EventBuilder.buildEvent(name, sessionId, width);
    }

    public static JSONObject buildScoreEvent(String name, String sessionId, int score) {
        return put(EventBuilder.buildEvent(name, sessionId, 0), "score", score);
    }

    public static JSONObject buildCodedEvent(String name, String sessionId, int width, int code, String imageId) {
        JSONObject event = put(EventBuilder.buildEvent(name, sessionId, width), "code", code);
        return put(event, "image_id", imageId);
    }

    public static JSONObject buildMessage(String result, int height, int width, String sessionId) {
        return put(EventBuilder.buildEvent("preview_size:" + result, sessionId, width), "height", height);
    }

    private static JSONObject put(JSONObject event, String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }
}
