/*
 * Loads the face and action native libraries, first by name from the app's library path and, if
 * that throws, from the two given file paths.
 */
package app.liveness;

import android.text.TextUtils;

public final class NativeLoader {

    public static boolean loadLibraries(String pathFace, String pathAction) {
        try {
            System.loadLibrary("megface");
            System.loadLibrary("MegActionFmpJni");
            return true;
        } catch (Throwable ignore) {
        }
        // Fall back to loading from the given file paths.
        try {
            if (TextUtils.isEmpty(pathFace) || TextUtils.isEmpty(pathAction))
                return false;
            // A face path containing libmegface.so is loaded before the action path; otherwise the
            // action library goes first.
            if (pathFace.indexOf("libmegface.so") >= 0) {
                System.load(pathFace);
                System.load(pathAction);
            } else {
                System.load(pathAction);
                System.load(pathFace);
            }
            return true;
        } catch (Throwable ignore) {
        }
        return false;
    }
}
