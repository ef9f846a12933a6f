package app.camera2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result text of a silent detection: the mode it ended in, its code, an optional message and
 * frame count.
 */
public final class ResultMessage {

    public static String buildMessage(int mode, int code, String message, int frames) {
        JSONObject json = new JSONObject();
        try {
            json.put("mode", mode);
            json.put("code", code);
            if (message != null) {
                json.put("message", message);
            }
            if (frames >= 0) {
                json.put("frames", frames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
