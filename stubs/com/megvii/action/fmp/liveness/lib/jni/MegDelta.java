// Stand-in for the Megvii liveness SDK's data JNI (com.megvii.action.fmp.liveness.lib.jni, not
// served; native). The SDK's own cipher for its requests and configs is not here: encoding gives
// nothing and decoding gives no bytes, as the native side does for data it can't handle.
package com.megvii.action.fmp.liveness.lib.jni;

public class MegDelta {

    public static String encodeJsonStr(String json) {
        return "";
    }

    public static byte[] decodeJsonStr(String key, byte[] data) {
        return new byte[0];
    }

    public static String getSdkLogWithoutVideo(String prefix, String message, String extra) {
        return message == null ? "" : message;
    }
}
