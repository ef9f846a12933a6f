package app.camera2;

import android.content.Context;

/**
 * The liveness API's settings, kept in the SDK's preferences.
 */
public final class ConnectionManager {

    /** JPEG quality (0..1) of the images the SDK keeps. */
    public float jpegQuality = 0.9f;
    /** Whether kept images are turned upright. */
    public boolean rotateEnabled = true;

    public static ConnectionManager getInstance(Context context) {
        ConnectionManager settings = new ConnectionManager();
        settings.jpegQuality = (Float) SharedPrefsHelper.getValue(context, "megvii_liveness_jpeg_quality", 0.9f);
        return settings;
    }

    public static void saveStep(Context context, int step) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_step", step);
    }

    public static void saveDebug(Context context, boolean debug) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_debug", debug);
    }

    public static void saveMaxRetry(Context context, int maxRetry) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_max_retry", maxRetry);
    }

    public static void saveEncryptionMode(Context context, int mode) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_encryption_mode", mode);
    }

    public static void saveLogEnabled(Context context, boolean enabled) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_log_enabled", enabled);
    }

    public static void saveOptionCode(Context context, int code) {
        AppConfig.setOptionCode(context, code);
    }

    public static void saveLogUnencrypt(Context context, int value) {
        AppConfig.setLogUnencrypt(context, value);
    }

    public static void saveAgreementType(Context context, int type) {
        AppConfig.setAgreementType(context, type);
    }

    public static boolean shouldUploadLog(Context context) {
        return (Boolean) SharedPrefsHelper.getValue(context, "megvii_liveness_log_enabled", false);
    }
}
