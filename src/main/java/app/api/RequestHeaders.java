/*
 * Stamps a common set of headers onto an OkHttp request builder and can read back the URL a
 * builder holds. Header values come from an AppSettings provider looked up lazily, version values
 * read once when the class loads, LocationHelper and DeviceUtils. The provider lookup happens on
 * the first addHeaders call and the result is kept for later calls.
 */
package app.api;

import java.lang.reflect.Field;

import app.contract.AppInfo;

import service.ServiceLocator;

import app.picturepicker.LocationHelper;

import app.util2.DeviceUtils;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestHeaders {

    public static final String HEADER_DEVICE_ID = "deviceId";

    public static final String HEADER_AUTH_INFO = "authInfo";

    public static final String HEADER_SIGN = "sign";

    public static final String HEADER_PLATFORM = "platform";

    public static final String HEADER_VERSION = "version";

    public static final String HEADER_CHANNEL = "channel";

    public static final String HEADER_APP_CHANNEL = "appChannel";

    public static final String HEADER_CLIENT_IP = "clientIp";

    public static final String HEADER_LATITUDE = "latitude";

    public static final String HEADER_LONGITUDE = "longitude";

    public static final String PLATFORM_ANDROID = "android";

    // versionCode
    public static int versionCode =
            ServiceLocator.getService(AppInfo.class).getVersionCode();

    // versionName
    public static String versionName =
            ServiceLocator.getService(AppInfo.class).getVersionName();

    /**
     * Public and static, so it can be set before the first addHeaders call. It is looked up only
     * while null, then reused for every later call.
     */
    public static AppSettings provider;

    /**
     * header() replaces any existing value of the same name, so calling this twice on one builder
     * does not duplicate headers. Each provider getter must return non-null, since OkHttp's
     * header() rejects null values.
     */
    public static void addHeaders(Request.Builder request) {

        if (provider == null) {
            provider = ServiceLocator.getService(AppSettings.class);
        }

        // platform
        request.header(HEADER_PLATFORM, PLATFORM_ANDROID);

        // authInfo
        request.header(HEADER_AUTH_INFO, provider.getAuthInfo());

        // sign
        request.header(HEADER_SIGN, provider.getSign());

        // version
        request.header(HEADER_VERSION, versionName);

        request.header(HEADER_APP_CHANNEL, provider.getAppChannel());

        request.header(HEADER_CHANNEL, provider.getChannel());

        request.header(HEADER_CLIENT_IP, provider.getClientIp());

        double latitude = LocationHelper.getLatitude();
        double longitude = LocationHelper.getLongitude();
        // Both coordinates must be non-zero. For example, latitude 31.2 with longitude 0.0 sends
        // neither header.
        if (Double.compare(latitude, 0) != 0 && Double.compare(longitude, 0) != 0) {
            // String.valueOf gives Java's double text, e.g. 31.2 becomes "31.2".
            request.header(HEADER_LATITUDE, String.valueOf(latitude));
            request.header(HEADER_LONGITUDE, String.valueOf(longitude));
        }

        request.header(HEADER_DEVICE_ID, DeviceUtils.getSerial());

    }

    public static String getRequestUrl(Request.Builder request) {
        if (request != null) {
            try {
                // Reads the builder's private "url" field by reflection, which depends on OkHttp's
                // internal field name. If no URL was set, the null value makes toString throw, and
                // the catch below returns "unknown".
                Field fullUrl = request.getClass().getDeclaredField("url");
                fullUrl.setAccessible(true);
                return ((HttpUrl) fullUrl.get(request)).toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "unknown";
            }
        }
        return "unknown";
    }

}
