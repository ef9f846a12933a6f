/*
 * Shows the front camera through HTEffect processing on an OpenGL view. onViewCreated sets up
 * preferences, config tools and the camera wrapper. On the GL thread, onSurfaceCreated clears the
 * texture id, and onSurfaceChanged builds the preview and picture renderers, creates an external
 * OES texture with its SurfaceTexture, and then opens and starts the camera on that texture. Each
 * camera frame asks the view to render. onDrawFrame sets up the effect renderer on first use,
 * processes the OES texture and draws the result. onDestroy releases the model, effect renderer,
 * camera and SurfaceTexture.
 */
package com.solsarel.ht_effect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.BaseApplication;
import app.log2.Logger;

import com.solsarel.ht_effect.utils.HtCamera;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.ht_effect.utils.HtUICacheUtils;
import com.solsarel.ht_effect.utils.SharedPreferencesUtil;
import com.solsarel.ht_effect.view.HtGlSurfaceView;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.HTPictureRenderer;
import com.solsarel.hteffect.HTPreviewRenderer;
import com.solsarel.hteffect.egl.HTGLUtils;
import com.solsarel.hteffect.model.HTRotationEnum;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BeautyFragment extends Fragment implements GLSurfaceView.Renderer {
    private String TAG = "BeautyFragment";
    /**
     * Camera capture size, landscape 1280x720, passed both to openCamera and to
     * initTextureOESRenderer.
     */
    private final int imageWidth = 1280;
    private final int imageHeight = 720;
    private final boolean isFrontCamera = true;
    private int surfaceWidth;
    private int surfaceHeight;
    private int oesTextureId;
    private SurfaceTexture surfaceTexture;
    private HTPreviewRenderer showRenderer;
    private HTPictureRenderer takePictureRenderer;
    private boolean isTakePicture = false;
    /**
     * Portrait picture size, also used as the view's aspect ratio in onViewCreated.
     */
    private int pictureWidth = 720, pictureHeight = 1280;
    private HTRotationEnum tiRotation;
    private int cameraId;
    private String picturePath;
    private HtGlSurfaceView glSurfaceView;
    /**
     * False means onDrawFrame must set up the effect renderer again on the GL thread; onDestroy
     * clears it.
     */
    public boolean init = false;
    private HtCamera camera;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        glSurfaceView = new HtGlSurfaceView(getContext());
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
        // With this mode a frame is drawn only when requestRender is called, which the
        // SurfaceTexture listener does for each camera frame.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        Logger.logDebug(TAG, "onCreateView");
        return glSurfaceView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        init = false;
        BeautyUtil.INSTANCE.releaseModel();
        HTEffect.shareInstance().releaseTextureOESRenderer();
        // camera stays null if the view was never created.
        if (camera != null) {
            camera.releaseCamera();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            // showRenderer being non-null means onSurfaceChanged has run, so tiRotation is set. If
            // initTextureOESRenderer returns false, setup is tried again on the next frame.
            if (!init && showRenderer != null) {
                Logger.logDebug("初始化:", "------");
                HTEffect.shareInstance().releaseTextureOESRenderer();
                HtUICacheUtils.setInitialized(false);
                BeautyUtil.INSTANCE.loadModel(null);
                //初始化渲染器
                init = HTEffect.shareInstance().initTextureOESRenderer(imageWidth, imageHeight, tiRotation, true, 5);
            }
            // Stays 0 if processing throws, and 0 is still passed to render.
            int texture = 0;
            try {
                texture = HTEffect.shareInstance().processTextureOES(oesTextureId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (showRenderer == null) {
                Logger.logDebug(TAG, "showRender is null");
                return;
            }
            showRenderer.render(texture);
            // Latches the newest camera image into oesTextureId. It must run on the GL thread that
            // owns the texture, and the image is drawn on the next call.
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Logger.logDebug(TAG, "onPause");
        try {
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug(TAG, "onResume");
        try {
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        try {
            Logger.logDebug(TAG, "onSurfaceChanged width = " + width + ", height = " + height);
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            boolean isVertical = true;
            // Sized to the surface. The 270 preview rotation pairs with the clockwise-270
            // tiRotation set below for the front camera.
            showRenderer = new HTPreviewRenderer(width, height);
            showRenderer.setPreviewRotation(270);
            showRenderer.create(isVertical);
            takePictureRenderer = new HTPictureRenderer(pictureWidth, pictureHeight);
            takePictureRenderer.create(isVertical);
            // onSurfaceChanged can run more than once per context, so the previous SurfaceTexture
            // and texture are released before new ones are made. An id of 0 means onSurfaceCreated
            // found a fresh context, so there is nothing to delete.
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            if (oesTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{oesTextureId}, 0);
            }
            oesTextureId = HTGLUtils.getExternalOESTextureID();
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

            tiRotation = HTRotationEnum.HTRotationClockwise270;
            surfaceTexture = new SurfaceTexture(oesTextureId);
            // Frames arrive off the GL thread; requestRender may be called from any thread and
            // schedules onDrawFrame.
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    glSurfaceView.requestRender();
                }
            });

            // Opening comes after the SurfaceTexture exists, since the preview needs it as a
            // target before startPreview.
            camera.openCamera(cameraId, imageWidth, imageHeight);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger.logDebug(TAG, "onSurfaceCreated");
        // A new GL context holds none of the earlier textures.
        oesTextureId = 0;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logDebug(TAG, "onViewCreated");
        // Uses the application context, so these helpers do not hold on to this fragment's
        // activity.
        SharedPreferencesUtil.init(BaseApplication.getInstance());
        HtConfigTools.getInstance().init(BaseApplication.getInstance());
        glSurfaceView.setAspectRatio(pictureWidth, pictureHeight);
        camera = new HtCamera(requireContext());
    }

}
