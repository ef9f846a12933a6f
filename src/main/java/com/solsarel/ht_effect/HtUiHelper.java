/*
 * Wraps the HTEffect singleton to run a beauty effect on OES camera textures, building its
 * renderer lazily on the first frame after a reset. Both updateCameraInfo and release clear the
 * init flag. processFrame then releases any old renderer, clears the cache flag, reloads the model
 * and initializes a renderer with the frame size and the stored rotation and facing. Camera info
 * must arrive before the first frame, or the stored rotation is still null when initialization
 * uses it.
 */
package com.solsarel.ht_effect;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.solsarel.ht_effect.utils.HtUICacheUtils;
import com.solsarel.ht_effect.utils.SharedPreferencesUtil;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.model.HTRotationEnum;

import app.log2.Logger;

public class HtUiHelper {
    private static final String TAG = HtUiHelper.class.getSimpleName();

    private boolean mIsFrontCamera;
    private int mCameraOrientation;
    private HTRotationEnum tiRotation;

    private GLSurfaceView mGlSurfaceView;
    private int mFrameId;
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * True only after initTextureOESRenderer succeeds, so a failed init is retried on the next
     * frame.
     */
    public boolean init = false;

    public HtUiHelper(Context context) {
        Logger.logDebug(TAG, "TiUiHelper: init");
        SharedPreferencesUtil.init(context);
    }

    public int processFrame(byte[] bytes, int texId, int width, int height) {

        // (re)create the OES renderer after a camera change or release
        if (!init) {
            Logger.logDebug(TAG, "TiUiHelper: onDrawFrame");
            // Discards any renderer left from the previous camera setup before a new one is built
            // with the current size and rotation.
            HTEffect.shareInstance().releaseTextureOESRenderer();
            HtUICacheUtils.setInitialized(false);
            BeautyUtil.INSTANCE.loadModel(null);
            init = HTEffect.shareInstance().initTextureOESRenderer(width, height, tiRotation, mIsFrontCamera, 5);
        }

        // Runs even when init failed, passing the input texture id to the effect.
        return HTEffect.shareInstance().processTextureOES(texId);
    }

    public int getEffectState(int type, int from, int to) {
        return 0;
    }


    public void setGlSurfaceView(GLSurfaceView surfaceView) {
        mGlSurfaceView = surfaceView;
    }

    public void updateCameraInfo(int facing, int orientation, int vWidth, int vHeight) {

        Logger.logDebug(TAG, "TiUiHelper: updateCameraInfo");

        // Forces processFrame to rebuild the renderer on the next frame with the new facing and
        // rotation.
        init = false;

        mCameraOrientation = orientation;
        mCameraFacing = facing;
        mIsFrontCamera = (Camera.CameraInfo.CAMERA_FACING_FRONT == facing);
        // The front camera maps to 270 degrees clockwise and any other facing to 90; the rotation
        // is chosen from facing alone, not from the orientation argument.
        tiRotation = mIsFrontCamera ? HTRotationEnum.HTRotationClockwise270 : HTRotationEnum.HTRotationClockwise90;
    }

    public void release() {
        // Clearing init below means the next processFrame reloads the model and re-creates the
        // renderer.
        BeautyUtil.INSTANCE.releaseModel();
        HTEffect.shareInstance().releaseTextureOESRenderer();
        init = false;
    }

    public int getFrameId() {
        return 0;
    }

}
