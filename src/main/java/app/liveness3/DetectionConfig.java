/*
 * Holds tuning values for a face detection and capture session as public mutable fields with
 * declared defaults. The class does no validation, so callers may set any value, and each new
 * instance starts from the same defaults.
 */
package app.liveness3;

public final class DetectionConfig {
    public int minFaceCount = 1;
    /**
     * This is the only negative default among the int fields.
     */
    public int maxFaceCount = -1;
    public int retryLimit = 3;
    public int timeoutSeconds = 60;
    public int frameRate = 2;
    public int frameBufferSize = 20;
    public int frameCount = 4;
    public int maxAttempts = 2;
    public String pageTag = "";
    public String appVersion = "521";
    public float blinkThreshold = 0.8f;
    public float mouthThreshold = 8.8f;
    public float headTurnThreshold = 8.0f;
    public int captureDelayMs = 120;
    public int minFrameIndex = 0;
    public int frameStep = 1;
    public int skipFrames = 0;
    public float eyeOpenThreshold = 0.2f;
    public float faceScoreThreshold = 0.8f;
    public float qualityThreshold = 0.8f;
    public float brightnessThreshold = 0.3f;
    public float lightingThreshold = 0.3f;
    public float imageWidth = 220.0f;
    public float imageHeight = 70.0f;
    public float yawLimit = 0.45f;
    public float pitchLimit = 0.8f;
    public float poseTolerance = 0.2f;
    public float noiseThreshold = 0.15f;
    public float motionThreshold = 0.5f;
    public float gazeThreshold = 0.4f;
    public int stableFrames = 2;
    public int warmupFrames = 0;
    public int burstCount = 3;
    /**
     * Every boolean option in this class defaults to false.
     */
    public boolean useFrontCamera = false;
    public boolean enableAudio = false;
    public boolean enableFlash = false;
    public boolean debugOverlay = false;
    public boolean saveFrames = false;
    public boolean autoCapture = false;
    public boolean allowRetry = false;
    public boolean logDetails = false;
    public boolean strictMode = false;
    public boolean useHardwareAccel = false;
    public int rotationDegrees = 0;
    public boolean landscapeMode = false;
    public int recordLimit = 120;
    public float bitrateKbps = 120.0f;
    public int fpsTarget = 30;
    public int fpsMin = 30;
    /**
     * This field and frameNames have no initializer, so they stay null until a caller assigns
     * arrays.
     */
    public int[] frameSizes;
    public String[] frameNames;
    public int cropWidth = 128;
    public int cropHeight = 128;
    public int thumbWidth = 128;
    public int thumbHeight = 128;
    public float zoomScale = 1.0f;
    public boolean showPreview = false;
    /**
     * The initializer runs for each instance, so each config gets its own 640 by 480 array, and
     * changing one does not touch another.
     */
    public int[] previewSize = {640, 480};
    public int previewScale = 1;
}
