/*
 * Collects event JSON objects in one static array shared by all callers; every method is static
 * synchronized, so calls take turns on the class lock. addEvent appends an event and, when the
 * stored mode is 2 and a ResultInfo exists, also queues an upload on a shared pool.
 * loadFromStorage merges a saved array in, clear empties the list, and toJsonString serializes it
 * and caches the text.
 */
package app.camera2;

import android.content.Context;
import android.text.TextUtils;

import app.bridge.LivenessDetector;
import app.liveness3.ResultInfo;
import app.network2.ThreadPool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventLog {

    public static String lastSerialized = "";
    public static String lastJson = "";
    public static JSONArray events;

    /**
     * After clear(), this still returns the last non-empty snapshot; it returns an empty array's
     * text only when nothing was ever cached.
     */
    public static synchronized String toJsonString() {
        if (events != null && events.length() > 0) {
            LogUtils.logDebug("dataPoint", events.toString());
            lastJson = events.toString();
        } else if (!TextUtils.isEmpty(lastJson)) {
            return lastJson;
        } else {
            return new JSONArray().toString();
        }
        return lastJson;
    }

    public static synchronized void loadFromStorage(Context context) {
        String fileContent = ModelFileWriter.readAll(context);
        if (TextUtils.isEmpty(fileContent)) {
            return;
        }
        try {
            if (events == null) {
                events = new JSONArray();
            }
            // Loaded entries are appended after events already held rather than replacing them;
            // malformed text is printed and appends nothing.
            JSONArray array = new JSONArray(fileContent);
            for (int i = 0; i < array.length(); i++) {
                // A non-object element throws ClassCastException, which the JSONException catch
                // does not handle; earlier elements stay appended.
                JSONObject object = (JSONObject) array.get(i);
                events.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void addEvent(JSONObject event) {
        if (events == null) {
            events = new JSONArray();
        }
        // The event is kept whatever the mode; the upload below is in addition to this.
        events.put(event);
        int buriedPointMode = AppConfig.getBuriedPointMode(LivenessDetector.getInstance().appContext);
        ResultInfo resultInfo = AppConfig.getResultInfo(LivenessDetector.getInstance().appContext);
        if (buriedPointMode == 2 && resultInfo != null) {
            LogUtils.logDebug("buriedPoint: log", event.toString());
            String json = event.toString();
            String resultCode = resultInfo.resultCode;
            String resultMessage = resultInfo.resultMessage;
            // The pool is created lazily under the class lock, so concurrent addEvent calls share
            // one pool.
            if (ThreadPoolHolder.pool == null) {
                ThreadPoolHolder.pool = new ThreadPool(3, 3);
            }
            ThreadPoolHolder.pool.execute(new ThreadPoolHolder.UploadTask(resultInfo, resultCode, json, resultMessage));
        }
    }

    public static synchronized void clear() {
        events = new JSONArray();
    }
}
