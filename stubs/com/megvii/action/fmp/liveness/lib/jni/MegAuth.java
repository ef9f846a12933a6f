// Stand-in for the Megvii liveness SDK's licence JNI (com.megvii.action.fmp.liveness.lib.jni, a
// vendor AAR that is not served; native). It has no licence engine: every licence is refused
// (103, licence not valid), no licence ever has an expiry (0, so it counts as expired) and no
// licence context is made, so the app's own failure path runs.
package com.megvii.action.fmp.liveness.lib.jni;

public class MegAuth {

    public static int nativeSetLicence(String licence) {
        return 103;
    }

    public static long nativeGetExpireTime(String licenceKey) {
        return 0L;
    }

    public static void nativeSetLicencePath(String path) {
    }

    public static String nativeGetContext(String licenceKey, String licenceFile) {
        return "";
    }
}
