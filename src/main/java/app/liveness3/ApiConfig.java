/*
 * Holds static strings that callers can reassign: a request path, a video type name and a frame
 * key.
 */
package app.liveness3;

public final class ApiConfig {
    public static String licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
    public static String videoTypeName = "liveness_video";
    public static String videoFrameKey = "VIDEO_FRAME_KEY";
}
