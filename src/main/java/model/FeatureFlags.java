/*
 * Mutable switches, all true by default, plus a retry count of 3. The class only holds these
 * values and has no behavior.
 */
package model;

//功能标志或者开关配置
public final class FeatureFlags {
    public boolean livenessEnabled = true;
    public boolean blinkEnabled = true;
    public boolean mouthEnabled = true;
    public boolean headPoseEnabled = true;
    public boolean motionEnabled = true;
    public boolean lightingEnabled = true;
    public boolean maskEnabled = true;
    public boolean reflectionEnabled = true;
    public int retryCount = 3;

    public FeatureFlags() {
    }
}
