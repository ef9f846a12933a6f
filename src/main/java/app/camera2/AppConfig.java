package app.camera2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.liveness3.DetectionConfig;
import app.liveness3.ResultInfo;

/**
 * Settings of the liveness SDK. The switches the app or the licence reply set are kept in the
 * SDK's preferences (SharedPrefsHelper); the detection settings come from the selected section of
 * the liveness config ("megvii_liveness_config"), with defaults where it has none.
 */
public final class AppConfig {

    public int[] previewSize = {640, 480};
    public int[] pictureSize = {1920, 1080};
    public int[] sizes = {640, 480};
    public int brightnessMode;
    public boolean hdImageEnabled;
    public boolean hdImage;
    public int imageMode = 1;
    public int resultMode = 1;

    public static class AppInfo {
        public int appType = 4;
    }

    private static JSONObject livenessJson(Context context) {
        String text = (String) SharedPrefsHelper.getValue(context, "megvii_liveness_config", "");
        try {
            return TextUtils.isEmpty(text) ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static int[] ints(JSONObject json, String key, int[] def) {
        JSONArray array = json.optJSONArray(key);
        if (array == null || array.length() == 0) {
            return def;
        }
        int[] values = new int[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optInt(i);
        }
        return values;
    }

    public static AppConfig getInstance(Context context) {
        JSONObject json = livenessJson(context);
        AppConfig config = new AppConfig();
        config.previewSize = ints(json, "preview_size", config.previewSize);
        config.pictureSize = ints(json, "picture_size", config.pictureSize);
        config.sizes = ints(json, "video_size", config.previewSize);
        config.brightnessMode = json.optInt("brightness_mode", 0);
        config.hdImageEnabled = json.optInt("hd_image", 0) == 1;
        config.hdImage = config.hdImageEnabled;
        config.imageMode = json.optInt("image_mode", 1);
        config.resultMode = json.optInt("result_mode", 1);
        return config;
    }

    public static AppConfig getConfig(Context context) {
        return getInstance(context);
    }

    public static AppConfig getLivenessConfig(Context context) {
        return getInstance(context);
    }

    public static AppInfo getAppInfo(Context context) {
        return new AppInfo();
    }

    public static DetectionConfig getDetectionConfig(Context context) {
        DetectionConfig config = new DetectionConfig();
        config.maxFaceCount = (Integer) SharedPrefsHelper.getValue(context, "megvii_liveness_type", 1);
        return config;
    }

    public static ResultInfo getResultInfo(Context context) {
        return null;
    }

    /**
     * One id per detection session, made on first use.
     */
    public static String getSessionId(Context context) {
        String id = (String) SharedPrefsHelper.getValue(context, "megvii_liveness_session_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharedPrefsHelper.putValue(context, "megvii_liveness_session_id", id);
        }
        return id;
    }

    public static void setOptionCode(Context context, int code) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_option_code", code);
    }

    public static void setAgreementState(Context context, int state) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_agreement_state", state);
    }

    public static void setAgreementType(Context context, int type) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_agreement_type", type);
    }

    public static void setWhiteBalance(Context context, boolean enabled) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_white_balance", enabled);
    }

    public static void setSilentMode(Context context, boolean silent) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_silent_mode", silent);
    }

    public static void setLogUnencrypt(Context context, int value) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_log_unencrypt", value);
    }

    /**
     * Read back by CameraUtils.getCacheExpireTime.
     */
    public static void setExpireTime(Context context, long expireTime) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_expiretime", expireTime);
    }

    public static void setBundleId(Context context, String bundleId) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_bundle_id", bundleId == null ? "" : bundleId);
    }

    public static void setSuggestMinVolume(Context context, int volume) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_min_volume", volume);
    }

    public static void setAutoAdjustVolume(Context context, boolean auto) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_auto_volume", auto);
    }

    public static void setAlertStyle(Context context, int style) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_alert_style", style);
    }

    public static void setPreviewEnabled(Context context, boolean enabled) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_preview", enabled);
    }

    public static void setLivenessVideoSeparate(Context context, boolean separate) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_video_separate", separate);
    }

    public static void setLivenessStarted(Context context, boolean started) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_started", started);
    }

    public static void setLaunchPending(Context context, boolean pending) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_launch_pending", pending);
    }

    public static boolean isUploadMode(Context context) {
        return getUploadMode(context) == 1;
    }

    public static int getUploadMode(Context context) {
        return (Integer) SharedPrefsHelper.getValue(context, "megvii_liveness_option_code", 0);
    }

    public static int getBuriedPointMode(Context context) {
        return livenessJson(context).optInt("buried_point_mode", 0);
    }

    public static boolean isHdEnabled(Context context) {
        return getInstance(context).hdImageEnabled;
    }

    public static int getSdkType(Context context) {
        return (Integer) SharedPrefsHelper.getValue(context, "megvii_liveness_sdk_type", 1);
    }

    public static boolean isFaceEnabled(Context context) {
        return livenessJson(context).optInt("face_detect", 1) == 1;
    }

    public static boolean isEngineEnabled(Context context) {
        return (Boolean) SharedPrefsHelper.getValue(context, "megvii_liveness_white_balance", false);
    }

    public static boolean isDeviceInfoDisabled(Context context) {
        return livenessJson(context).optInt("disable_device_info", 0) == 1;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static Map<Integer, String> getWhiteBalanceMap(Context context) {
        Map<Integer, String> map = new HashMap<>();
        map.put(0, "auto");
        map.put(1, "daylight");
        map.put(2, "cloudy-daylight");
        map.put(3, "fluorescent");
        map.put(4, "incandescent");
        return map;
    }

    public static long getVideoTimeout(Context context) {
        return livenessJson(context).optLong("video_timeout", 10) * 1000L;
    }

    public static long getMirrorTimeout(Context context) {
        return livenessJson(context).optLong("mirror_timeout", 10) * 1000L;
    }

    public static long getActionTimeout(Context context) {
        return livenessJson(context).optLong("liveness_timeout", 10) * 1000L;
    }

    public static long getHdTimeout(Context context) {
        return livenessJson(context).optLong("hd_timeout", 3) * 1000L;
    }

    public static int[] getOutputBuffer(Context context) {
        return ints(livenessJson(context), "bad_image_types", new int[0]);
    }

    public static int getBufferCount(Context context) {
        return getBufferSizes(context).length;
    }

    public static int[] getBufferSizes(Context context) {
        return ints(livenessJson(context), "bad_image_types", new int[0]);
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getHost(Context context) {
        return (String) SharedPrefsHelper.getValue(context, "megvii_liveness_host", "");
    }
}
