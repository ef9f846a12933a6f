/*
 * Carries the state of a flash liveness step through public fields that callers write, including a
 * progress value and a flag for swapping a bad image. The getters only read the fields, and
 * nothing limits their values.
 */
package liveness.result;

/**
 * 闪光活体数据
 * 和相关标识
 */
public final class FlashLivenessResult {
    public boolean changeBadImage;
    /**
     * Starts at -1 until a step is written.
     */
    public int currentStep = -1;
    public int qualityResult;
    public int detectResult;
    public float progress;

    public final boolean isChangeBadImage() {
        return this.changeBadImage;
    }

    public final int getCurrentStep() {
        return this.currentStep;
    }

    public final int getQualityResult() {
        return this.qualityResult;
    }

    public final int getDetectResult() {
        return this.detectResult;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "FlashLivenessDetectResult{currentStep=" + this.currentStep + ", qualityResult=" + this.qualityResult + ", detectResult=" + this.detectResult + ", progress=" + this.progress + ", isChangeBadImage=" + this.changeBadImage + '}';
    }
}
