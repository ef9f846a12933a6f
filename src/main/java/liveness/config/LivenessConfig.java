/*
 * Holds minimum, maximum and target width and height limits; the no-argument constructor keeps the
 * defaults of 30 by 30 for the minimum and 128 by 128 for the maximum and the target.
 */
package liveness.config;

public final class LivenessConfig {
    public int minWidth = 30, minHeight = 30, maxWidth = 128, maxHeight = 128, targetWidth = 128, targetHeight = 128;

    public LivenessConfig() {
    }

    public LivenessConfig(int minWidth, int minHeight, int maxWidth, int maxHeight, int targetWidth, int targetHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }
}
