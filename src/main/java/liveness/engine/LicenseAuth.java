/*
 * Lazily creates a shared wrapper around a NativeLoader, while the licence work goes through
 * static methods that pass straight to NativeLoader and MegAuth.
 */
package liveness.engine;

import com.megvii.action.fmp.liveness.lib.jni.MegAuth;

import app.liveness.NativeLoader;

public final class LicenseAuth {

    public static LicenseAuth instance;

    public NativeLoader engine = new NativeLoader();

    public static synchronized LicenseAuth getInstance() {
        if (instance == null) {
            instance = new LicenseAuth();
        }
        return instance;
    }

    /**
     * Returns whatever loadLibraries reports for the given library and licence paths.
     */
    public static boolean checkLicence(String libPath, String licencePath) {
        return NativeLoader.loadLibraries(libPath, licencePath);
    }

    public static int setLicence(String licence) {
        return MegAuth.nativeSetLicence(licence);
    }

    public static long getExpireTime(String licenceKey) {
        return MegAuth.nativeGetExpireTime(licenceKey);
    }

    public static String getContext(String licenceKey, String licenceFile, String cacheDir) {
        // Sets cacheDir as the licence path before nativeGetContext, so the context is read with
        // that directory in effect.
        MegAuth.nativeSetLicencePath(cacheDir);
        return MegAuth.nativeGetContext(licenceKey, licenceFile);
    }
}
