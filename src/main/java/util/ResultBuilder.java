package util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result text of an action detection: the stage it ended in, its code, the size of the
 * image data and the number of frames seen.
 */
public final class ResultBuilder {

    public static String build(int stage, int code, int[] pixels, int frames) {
        JSONObject json = new JSONObject();
        try {
            json.put("stage", stage);
            json.put("code", code);
            json.put("pixels", pixels == null ? 0 : pixels.length);
            json.put("frames", frames);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
