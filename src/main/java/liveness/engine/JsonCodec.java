/*
 * Thin static front over MegDelta for encoding JSON text, building SDK log strings and decoding
 * logs. The class initialiser loads two native libraries, ignoring any failure. Encoders turn
 * errors into an empty string and the decoder turns them into null, while getSdkLog lets errors
 * propagate.
 */
package liveness.engine;

import com.megvii.action.fmp.liveness.lib.jni.MegDelta;

import org.json.JSONObject;

public final class JsonCodec {

    static {
        // Any failure is swallowed here, so a missing library shows up later as an error from the
        // MegDelta calls instead.
        try {
            System.loadLibrary("megface");
            System.loadLibrary("MegActionFmpJni");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Catches Throwable, so a link error from a missing library also yields "" after printing its
     * stack trace.
     */
    public static String encodeJson(String json) {
        try {
            return MegDelta.encodeJsonStr(json);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Not wrapped in try, so native or link errors reach the caller; the third argument is always
     * "".
     */
    public static String getSdkLog(String prefix, String msg) {
        return MegDelta.getSdkLogWithoutVideo(prefix, msg, "");
    }

    /**
     * A null json throws inside the try and is also mapped to "".
     */
    public static String encodeJsonObject(JSONObject json) {
        try {
            return encodeJson(json.toString());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Catches only Exception, so a link error escapes instead of becoming null.
     */
    public static byte[] decodeJson(String encodedLog, byte[] activityName) {
        try {
            return MegDelta.decodeJsonStr(encodedLog, activityName);
        } catch (Exception e) {
            return null;
        }
    }
}
