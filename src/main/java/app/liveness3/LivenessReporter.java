package app.liveness3;

import org.json.JSONObject;

/**
 * The silent detection's names for EventBuilder; file events also carry the failure code and the
 * id of the image kept for it.
 */
public final class LivenessReporter {

    public static void setTag(String tag) {
        EventBuilder.setModule(tag);
    }

    public static JSONObject createEvent(String name, String sessionId, int width) {
        return EventBuilder.buildEvent(name, sessionId, width);
    }

    public static JSONObject createFileEvent(String name, String sessionId, int width, int code, String imageId) {
        JSONObject event = EventBuilder.buildEvent(name, sessionId, width);
        EventBuilder.with(event, "code", code);
        return EventBuilder.with(event, "image_id", imageId);
    }
}
