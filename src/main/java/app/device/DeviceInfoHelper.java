/*
 * Static facade that forwards each device-identifier and SDK-info query to BaseDeviceInfo
 * unchanged, except that BaseSdkInfo results are converted to SdkInfo through SdkInfo.fromBase,
 * which keeps null as null.
 */
package app.device;

import android.content.Context;

import deviceinfo.BaseDeviceInfo;

public class DeviceInfoHelper extends BaseDeviceInfo {

    public static String getDeviceId(Context context) {
        return BaseDeviceInfo.getDeviceId(context);
    }

    public static void clearCache(Context context) {
        BaseDeviceInfo.clearCache(context);
    }

    public static String getSerial(Context context) {
        return BaseDeviceInfo.getSerial(context);
    }

    public static String getMac(Context context) {
        return BaseDeviceInfo.getMac(context);
    }

    /**
     * static synchronized locks DeviceInfoHelper.class, so this method and getSdkInfoLatest never
     * run at the same time through this class; direct calls to BaseDeviceInfo are not covered by
     * that lock.
     */
    public static synchronized String getOaid(Context ctx) {
        return BaseDeviceInfo.getOaid(ctx);
    }

    public static String getImei(Context context) {
        return BaseDeviceInfo.getImei(context);
    }

    public static SdkInfo getSdkInfo(Context ctx) {
        return SdkInfo.fromBase(BaseDeviceInfo.getBaseSdkInfo(ctx));
    }

    /**
     * Any exception from the base check reaches the caller.
     */
    public static boolean isReady(Context ctx) throws Exception {
        return BaseDeviceInfo.isReady(ctx);
    }

    public static synchronized SdkInfo getSdkInfoLatest(Context context) {
        return SdkInfo.fromBase(BaseDeviceInfo.getBaseSdkInfoLatest(context));
    }

    public static SdkInfo getSdkInfoBackup(Context ctx) {
        return SdkInfo.fromBase(BaseDeviceInfo.getBaseSdkInfoBackup(ctx));
    }
}
