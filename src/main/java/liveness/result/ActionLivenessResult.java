/*
 * Carries the state of an action liveness step through public fields that callers write directly,
 * while the getters only read those fields back. The step, action index, selected action, quality
 * and detection codes are plain ints with no checks on their range. actionCount, actionTimeout and
 * detectTime have no getters and appear only in toString.
 */
package liveness.result;

/**
 * 动作活体数据
 */
public final class ActionLivenessResult {
    /**
     * -1 marks that no step has been recorded yet.
     */
    public int currentStep = -1;
    public int detectResult;
    public int qualityResult;
    public int currentActionIndex;
    public int selectedAction;
    public int actionCount;
    public long actionTimeout;
    public long detectTime;

    /**
     * 返回当前步骤
     */
    public final int getCurrentStep() {
        return this.currentStep;
    }

    /**
     * 质量检测结果
     */
    public final int getQualityResult() {
        return this.qualityResult;
    }

    public final int getCurrentActionIndex() {
        return this.currentActionIndex;
    }

    public final int getSelectedAction() {
        return this.selectedAction;
    }

    public final int getDetectResult() {
        return this.detectResult;
    }

    @Override
    public final String toString() {
        return "ActionLivenessDetectResult{currentSetp=" + this.currentStep + ", qualityResult=" + this.qualityResult + ", currentActionIndex=" + this.currentActionIndex + ", seletedAction=" + this.selectedAction + ", actionTimeout=" + this.actionTimeout + ", actionCount=" + this.actionCount + ", detectTime=" + this.detectTime + ", detectResult=" + this.detectResult + '}';
    }
}
