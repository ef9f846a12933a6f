/*
 * Connects a camera render pipeline's callbacks to HtUiHelper, which applies the beauty effect to
 * each camera texture. Each camera info update resets the helper, so the next drawn frame rebuilds
 * its renderer for the new facing and rotation. Errors and surface destruction release the
 * renderer. After an error, the next camera info update clears the stored code and posts a delayed
 * reload, which works only if setGlSurfaceView has been called first.
 */
package com.solsarel.ht_effect;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import render.BaseRenderListener;

public class HtBeautyRenderListener extends BaseRenderListener {

    /**
     * Pending delayed reload posted to the surface view; it is removed before a new update posts
     * another, and when the surface is destroyed.
     */
    private Runnable mReloadEffectItemAction;
    /**
     * SystemClock.elapsedRealtime of the last periodic check; since it starts at 0, the first
     * frame always triggers a check.
     */
    private long mLastCheckError;
    /**
     * Null until the first camera info update, so that first update never counts as a switch of
     * facing.
     */
    private Integer mCameraFacing;
    // the error code of renderer
    private int mErrorCode;
    private GLSurfaceView mGlSurfaceView;
    private final HtUiHelper mTiUiHelper;

    private int mViewWidth;
    private int mViewHeight;
    private boolean mMirror;

    public HtBeautyRenderListener(Context context) {
        mTiUiHelper = new HtUiHelper(context);
    }

    private void reloadEffect() {
        mTiUiHelper.setGlSurfaceView(mGlSurfaceView);
    }

    @Override
    public int onDrawFrame(byte[] bytes, int texId, int width, int height, float[] texMatrix, float[] vertexMatrix, long timeStamp) {

        // Returns the texture id produced by the effect; the helper first rebuilds its renderer if
        // a camera update or release has reset it.
        int imageId = mTiUiHelper.processFrame(bytes, texId, width, height);

        // Uses the size stored by onSurfaceChanged, so before that callback the viewport is 0 by
        // 0.
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight);

        // With the 15 s period, a frame at 20000 ms after a check at 4000 ms passes (16000 >=
        // 15000) and stores 20000.
        if (SystemClock.elapsedRealtime() - mLastCheckError >= ERROR_CHECK_PERIOD) {
            mLastCheckError = SystemClock.elapsedRealtime();
            mTiUiHelper.getFrameId();
        }
        return imageId;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        super.onError(errorCode, errorMsg);
        mErrorCode = errorCode;
        // release the renderer after an error
        try {
            // Release also clears the helper's init flag, so the next drawn frame re-creates the
            // renderer.
            mTiUiHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setGlSurfaceView(GLSurfaceView surfaceView) {
        super.setGlSurfaceView(surfaceView);
        mGlSurfaceView = surfaceView;
        mTiUiHelper.setGlSurfaceView(surfaceView);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        super.onSurfaceChanged(width, height);
        mViewWidth = width;
        mViewHeight = height;
    }

    @Override
    public void setMirror(boolean mirror) {
        super.setMirror(mirror);
        mMirror = mirror;
    }

    @Override
    public void onCameraInfoUpdated(int facing, int orientation, int vWidth, int vHeight) {
        super.onCameraInfoUpdated(facing, orientation, vWidth, vHeight);
        mTiUiHelper.updateCameraInfo(facing, orientation, vWidth, vHeight);
        // Cancels any reload still pending from an earlier update before deciding whether to post
        // another.
        if (mGlSurfaceView != null) {
            mGlSurfaceView.removeCallbacks(mReloadEffectItemAction);
        }
        // Switching between front and back releases the model and renderer; the Integer is unboxed
        // for the comparison.
        if (mCameraFacing != null && mCameraFacing != facing) {
            mTiUiHelper.release();
        }
        mCameraFacing = facing;
        // A nonzero code stored by onError is cleared here, and the helper gets the surface view
        // again 1200 ms later; without a surface view, no reload is posted.
        if (mErrorCode != 0) {
            mErrorCode = 0;
            if (mGlSurfaceView != null) {
                mReloadEffectItemAction = () -> this.reloadEffect();
                mGlSurfaceView.postDelayed(mReloadEffectItemAction, 1200);
            }
        }
    }

    @Override
    public void onSurfaceDestroy() {
        super.onSurfaceDestroy();
        if (mGlSurfaceView != null) {
            mGlSurfaceView.removeCallbacks(mReloadEffectItemAction);
        }
        // release resources when surface destroyed
        try {
            mTiUiHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fifteen seconds in milliseconds, compared against differences of
     * SystemClock.elapsedRealtime.
     */
    private static final long ERROR_CHECK_PERIOD = 15 * 1000L;
}
