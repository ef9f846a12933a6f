package deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identifiers as far as an app may read them: the Android id (kept once read), the
 * serial and IMEI where the system still gives them, the Wi-Fi MAC address and the advertising
 * id (OAID). Ids the system keeps from apps come back empty.
 */
public class BaseDeviceInfo {
    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_OAID_TIME = "oaid_time";
    /** No vendor advertising-id service is bundled, so the lookup runs without a licence. */
    private static final String LICENSE = "";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(id)) {
                prefs.edit().putString(KEY_DEVICE_ID, id).apply();
            }
        }
        return id == null ? "" : id;
    }

    public static void clearCache(Context context) {
        prefs(context).edit().clear().apply();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerial(Context context) {
        try {
            String serial = Build.getSerial();
            return Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMac(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) {
                    return "";
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format("%02X", b));
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The advertising id last found; empty while none is known. */
    public static String getOaid(Context context) {
        return prefs(context).getString(KEY_OAID, "");
    }

    /** Apps can't read the IMEI since Android 10. */
    public static String getImei(Context context) {
        return "";
    }

    public static BaseSdkInfo getBaseSdkInfo(Context context) {
        String oaid = getOaid(context);
        if (TextUtils.isEmpty(oaid)) {
            return null;
        }
        return new BaseSdkInfo(LICENSE, oaid, prefs(context).getLong(KEY_OAID_TIME, 0L));
    }

    /** Whether an advertising id is known. */
    public static boolean isReady(Context context) throws Exception {
        return !TextUtils.isEmpty(getOaid(context));
    }

    /** Looks the advertising id up again; without a vendor id service there is none. */
    public static BaseSdkInfo getBaseSdkInfoLatest(Context context) {
        return getBaseSdkInfo(context);
    }

    /** The advertising id kept from an earlier lookup. */
    public static BaseSdkInfo getBaseSdkInfoBackup(Context context) {
        return getBaseSdkInfo(context);
    }
}
