/*
 * Mutable set of face-check thresholds and session limits with preset defaults, and no logic
 * beyond access. Every field is public and also has a plain getter and setter, so a value can be
 * read or changed either way. It is Serializable with no transient fields, so all twenty fields go
 * into its serialized form.
 */
package model;

import java.io.Serializable;

//检测的阈值配置
//偏移量、遮挡、角度、亮度、面部尺寸比例等范围
public class MegLiveConfig implements Serializable {
    public float faceMaxOffsetScale = 0.2f;
    /**
     * The eye occlusion, mouth occlusion and glasses limits share the default 0.5.
     */
    public float faceEyeOcclusion = 0.5f;
    public float faceMouthOcclusion = 0.5f;
    public float faceGlasses = 0.5f;
    /**
     * Yaw and pitch share the default 0.15.
     */
    public float faceYaw = 0.15f;
    public float facePitch = 0.15f;
    /**
     * Brightness bounds pair as max 220 and min 70; nothing here keeps min below max.
     */
    public float faceMaxBrightness = 220.0f;
    public float faceMinBrightness = 70.0f;
    /**
     * Size ratio bounds pair as min 0.35 and max 0.8, and their order is not checked either.
     */
    public float faceMinSizeRatio = 0.35f;
    public float faceMaxSizeRatio = 0.8f;
    /**
     * Two blur limits: motion blur at 0.2 and Gaussian blur at 0.15.
     */
    public float faceMotionBlur = 0.2f;
    public float faceGaussianBlur = 0.15f;
    public float faceIntegrity = 0.99f;
    /**
     * Both center coordinates default to 0.5.
     */
    public float faceCenterRectX = 0.5f;
    public float faceCenterRectY = 0.5f;
    /**
     * An int count with default 2, unlike the float thresholds around it.
     */
    public int needHolding = 2;
    public float faceQualityThreshold = 0.9f;
    /**
     * maxFrames is an int count and frameTimeout is a float, and both default to 120.
     */
    public int maxFrames = 120;
    public float frameTimeout = 120.0f;
    /**
     * The only boolean field; its getter is isTipsEnabled rather than a get method.
     */
    public boolean tipsEnabled = true;

    public float getFaceIntegrity() {
        return faceIntegrity;
    }

    public float getFrameTimeout() {
        return frameTimeout;
    }

    public int getMaxFrames() {
        return maxFrames;
    }

    public float getFaceCenterRectX() {
        return faceCenterRectX;
    }

    public float getFaceCenterRectY() {
        return faceCenterRectY;
    }

    public float getFaceEyeOcclusion() {
        return faceEyeOcclusion;
    }

    public float getFaceQualityThreshold() {
        return faceQualityThreshold;
    }

    public float getFaceGaussianBlur() {
        return faceGaussianBlur;
    }

    public float getFaceGlasses() {
        return faceGlasses;
    }

    public float getFaceMaxBrightness() {
        return faceMaxBrightness;
    }

    public float getFaceMaxOffsetScale() {
        return faceMaxOffsetScale;
    }

    public float getFaceMaxSizeRatio() {
        return faceMaxSizeRatio;
    }

    public float getFaceMinSizeRatio() {
        return faceMinSizeRatio;
    }

    public float getFaceMinBrightness() {
        return faceMinBrightness;
    }

    public float getFaceMotionBlur() {
        return faceMotionBlur;
    }

    public float getFacePitch() {
        return facePitch;
    }

    public float getFaceMouthOcclusion() {
        return faceMouthOcclusion;
    }

    public float getFaceYaw() {
        return faceYaw;
    }

    public int getNeedHolding() {
        return needHolding;
    }

    public boolean isTipsEnabled() {
        return tipsEnabled;
    }

    /**
     * Setters assign the value as given, with no range check.
     */
    public void setTipsEnabled(boolean enabled) {
        tipsEnabled = enabled;
    }

    public void setMaxFrames(int value) {
        maxFrames = value;
    }

    public void setFrameTimeout(float value) {
        frameTimeout = value;
    }

    public void setFaceCenterRectX(float value) {
        faceCenterRectX = value;
    }

    public void setFaceQualityThreshold(float value) {
        faceQualityThreshold = value;
    }

    public void setFaceCenterRectY(float value) {
        faceCenterRectY = value;
    }

    public void setFaceEyeOcclusion(float value) {
        faceEyeOcclusion = value;
    }

    public void setFaceGaussianBlur(float value) {
        faceGaussianBlur = value;
    }

    public void setFaceYaw(float value) {
        faceYaw = value;
    }

    public void setFaceMaxOffsetScale(float value) {
        faceMaxOffsetScale = value;
    }

    public void setFaceGlasses(float value) {
        faceGlasses = value;
    }

    public void setFaceIntegrity(float value) {
        faceIntegrity = value;
    }

    public void setFaceMaxBrightness(float value) {
        faceMaxBrightness = value;
    }

    public void setFaceMaxSizeRatio(float value) {
        faceMaxSizeRatio = value;
    }

    public void setFaceMinBrightness(float value) {
        faceMinBrightness = value;
    }

    public void setFaceMotionBlur(float value) {
        faceMotionBlur = value;
    }

    public void setFaceMinSizeRatio(float value) {
        faceMinSizeRatio = value;
    }

    public void setFaceMouthOcclusion(float value) {
        faceMouthOcclusion = value;
    }

    public void setFacePitch(float value) {
        facePitch = value;
    }

    public void setNeedHolding(int value) {
        needHolding = value;
    }

    /**
     * Prints 16 entries under snake_case keys such as face_center_rectX. It leaves out
     * faceQualityThreshold, maxFrames, frameTimeout and tipsEnabled.
     */
    @Override
    public String toString() {
        return "MegLiveConfig{" +
                "face_max_offset_scale=" + faceMaxOffsetScale +
                ", face_eye_occlusion=" + faceEyeOcclusion +
                ", face_mouth_occlusion=" + faceMouthOcclusion +
                ", face_glasses=" + faceGlasses +
                ", face_yaw=" + faceYaw +
                ", face_pitch=" + facePitch +
                ", face_max_brightness=" + faceMaxBrightness +
                ", face_min_brightness=" + faceMinBrightness +
                ", face_min_size_ratio=" + faceMinSizeRatio +
                ", face_max_size_ratio=" + faceMaxSizeRatio +
                ", face_motion_blur=" + faceMotionBlur +
                ", face_gaussian_blur=" + faceGaussianBlur +
                ", face_integrity=" + faceIntegrity +
                ", face_center_rectX=" + faceCenterRectX +
                ", face_center_rectY=" + faceCenterRectY +
                ", need_holding=" + needHolding +
                '}';
    }
}
