/*
 * Declares the Java side of the effect engine's JNI interface: every method is static native and
 * is bound by name to the native library that the static initializer loads through
 * NativeLibLoader. The methods form groups: licence authorization and version queries; init,
 * process and release calls for four input kinds (byte buffer, image bytes, 2D texture, external
 * OES texture); setters for beauty, reshape, filter, makeup, matting, chroma keying, watermark,
 * and GPU or detection options; and getters for face, hand and pose detection reports.
 */
package com.solsarel.hteffect.library;

import android.content.Context;

import androidx.annotation.Keep;

import com.solsarel.hteffect.model.HTFaceDetectionReport;
import com.solsarel.hteffect.model.HTHandDetectionReport;
import com.solsarel.hteffect.model.HTPoseDetectionReport;

@Keep
public class HTNative {

    static {
        // Runs when the class is first used, so the library is in memory before any native method
        // here is called.
        NativeLibLoader.load();
    }

    public static native int authorizeSDK(String lic, Context context, String packagePath);

    public static native String getVersion();

    public static native String getVersionCode();

    /**
     * The buffer and image initializers take an orientation, while the texture initializers do
     * not.
     */
    public static native boolean initBufferRenderer(int width, int height, int format, int orientation, boolean isCameraFacing, int textureID);

    public static native boolean initImageRenderer(int width, int height, int format, int orientation, boolean isCameraFacing, int textureID);

    public static native boolean initTextureOESRenderer(int width, int height, int format, boolean isCameraFacing, int targetTextureId);

    public static native boolean initTextureRenderer(int width, int height, int format, boolean isCameraFacing, int targetTextureId);

    public static native int isFullBody();

    public static native int isTracking();

    public static native boolean loadAIProcessor(int imageFormat);

    /**
     * The byte-array process calls return nothing, whereas the texture variants below return an
     * int from the native side.
     */
    public static native void processBuffer(byte[] buffer);

    public static native void processImage(byte[] buffer);

    public static native int processTexture(int textureId);

    public static native int processTextureOES(int textureId);

    public static native void releaseBufferRenderer();

    public static native void releaseImageRenderer();

    public static native void releaseTextureOESRenderer();

    public static native void releaseTextureRenderer();

    public static native void removeAIProcessor(int imageFormat);

    public static native void setARItem(int type, String mbPath);

    public static native void setBeauty(int param, int value);

    public static native void setBodyBeauty(int param, int value);

    public static native void setBodyDetectUseGPUEnable(boolean enable);

    public static native void setChromaKeyingCurtain(String filepath);

    public static native void setChromaKeyingParams(int maxDis, int keyingSmooth);

    public static native void setChromaKeyingScene(String filepath);

    public static native void setExtremeLimitEnable(boolean enable);

    public static native void setGestureEffect(String path);

    public static native void setHairMattingUseGPUEnable(boolean b);

    public static native void setFaceDetecionCPUPowersaveEnable(boolean enable);

    public static native void setFaceDetectionDistanceLevel(int level);

    public static native void setFaceDetectionUnitBaseEnable(boolean enable);

    public static native void setFilter(int param, String filename, int strength);

    public static native void setHairStyling(int param, int strength);

    public static native void setHandDetectUseGPUEnable(boolean enable);

    public static native void setMakeup(int param, String itemPath, int strength);

    public static native void setPerformancePriorityEnable(boolean enable);

    public static native void setPortraitMattingEffect(String filepath);

    public static native void setPortraitMattingUseGPUEnable(boolean enable);

    public static native void setRenderEnable(boolean enable);

    public static native void setReshape(int param, int strength);

    public static native void setStyle(int strength);

    public static native void setTransparencyRenderEnable(boolean b);

    public static native void setWatermarkParam(float x, float y, float watermarkW, float watermarkH, float rotation, float viewW, float ratio, float viewH);

    public static native void setWatermarkTransparency(int transparency);

    /**
     * The report arrays hold model objects that the native code has to build, so those model
     * classes are also looked up from native code.
     */
    public static native HTFaceDetectionReport[] getFaceDetectionReport();

    public static native HTHandDetectionReport[] getHandDetectionReport();

    public static native HTPoseDetectionReport[] getPoseDetectionReport();
}
