/*
 * Mutable holder of per-session detection data with no behavior of its own. It keeps config, flags
 * and result objects, width and height, byte and pixel arrays, counters, codes and an id.
 */
package model;

import liveness.config.LivenessConfig;

public final class SessionState{
    public MegLiveConfig config;
    public FeatureFlags flags;
    public LivenessConfig detectResult;
    public int width;
    public int height;
    public byte[] frameBytes;
    public byte[] previewBytes;
    public byte[] resultBytes;
    public int[] pixels;
    public int faceCount;
    public long timestamp;
    public int rotation;
    public int errorCode;
    public int frameIndex;
    public int status;
    public String sessionId;

    public SessionState() {
    }
}
