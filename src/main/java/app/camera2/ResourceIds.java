package app.camera2;

import java.util.UUID;

import app.bridge.LivenessDetector;

/**
 * The key a licence request asks the server to seal its answer with: a fresh one per request.
 */
public final class ResourceIds {

    public static String getKey() {
        return LivenessDetector.toAlphanumericKey(UUID.randomUUID().toString());
    }
}
