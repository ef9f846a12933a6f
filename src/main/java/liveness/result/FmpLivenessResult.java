/*
 * Carries the state of a colour-sequence liveness step with the step, detection and quality codes,
 * progress, a failed score kept as text, and a bad-image flag. Only the detection result and the
 * step have mutators; every other field is written directly.
 */
package liveness.result;

/**
 * 炫彩活体数据返回
 */
public final class FmpLivenessResult {
    /**
     * -1 means no step yet, and markStepComplete always sets it to 2.
     */
    public int currentStep = -1;
    public int detectResult;
    public int qualityResult;

    public float progress;
    public String failedScore;
    public boolean changeBadImage;

    public final int getCurrentStep() {
        return this.currentStep;
    }

    /**
     * 设置检测结果
     */
    public final void setDetectResult(int detectResult) {
        // Stores the code as given, with no range check.
        this.detectResult = detectResult;
    }

    /**
     * 步骤完成
     */
    public final void markStepComplete() {
        this.currentStep = 2;
    }

    public final int getQualityResult() {
        return this.qualityResult;
    }

    public final String getFailedScore() {
        return this.failedScore;
    }

    public final int getDetectResult() {
        return this.detectResult;
    }

    public final boolean isChangeBadImage() {
        return changeBadImage;
    }

    @Override
    public final String toString() {
        return "FMPLivenessDetectResult{currentStep=" + this.currentStep + ", qualityResult=" + this.qualityResult + ", detectResult=" + this.detectResult + ", progress=" + this.progress + ", failedScore='" + this.failedScore + "', isChangeBadImage=" + this.changeBadImage + '}';
    }
}
