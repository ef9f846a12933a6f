package app.camera3;

/**
 * Global camera configuration.
 */
public final class CameraConfig {
    /**
     * These are shared, mutable defaults. CameraHelper overwrites several of them, and each
     * AbstractCamera copies them when it is built.
     */
    public static int previewWidth = 640;
    public static int previewHeight = 480;
    public static int pictureWidth = 1920;
    public static int pictureHeight = 1080;
    public static int displayRotation = 90;

    public static AbstractCamera createWrapper() {
        return new CameraWrapper();
    }
}
