package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.megvii.meglive_sdk.view.color.CameraGLColorfulView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.ShaderProgram;
import app.camera2.OesTextureFactory;
import app.gl.TextureDrawer;

/**
 * Draws camera frames from an external OES texture on the GLSurfaceView thread. Each new frame
 * triggers requestRender.
 */
public final class CameraRenderer implements SurfaceTexture.OnFrameAvailableListener, GLSurfaceView.Renderer {
    public SurfaceTexture surfaceTexture;
    public ShaderProgram drawer;
    /**
     * A weak reference, so the renderer does not keep the view alive.
     */
    public final WeakReference<CameraGLColorfulView> viewRef;
    public TextureDrawer textureDrawer;
    public final float[] texMatrix = new float[16];
    public long startTime;
    public volatile boolean frameReady = false;
    public boolean firstFrame = true;
    public int textureId;
    public int frameCount = 0;
    public CameraGLColorfulView glView;
    public final float[] rotationMatrix = new float[16];

    public CameraRenderer(CameraGLColorfulView view) {
        this.viewRef = new WeakReference<>(view);
        Matrix.setIdentityM(rotationMatrix, 0);
        // Identity rotated 270 degrees about the Z axis.
        Matrix.rotateM(rotationMatrix, 0, 270f, 0f, 0f, 1f);
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        try {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture == null) {
                return;
            }
            // The matrix is read before updateTexImage, so it matches the image drawn now. The
            // frame latched below is shown on the next call.
            surfaceTexture.getTransformMatrix(this.texMatrix);
            this.textureDrawer.draw(this.texMatrix);
            this.surfaceTexture.updateTexImage();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // glView is set only in onSurfaceCreated, so frames arriving before that request no
        // render.
        GLSurfaceView gLSurfaceView = this.glView;
        if (gLSurfaceView != null) {
            gLSurfaceView.requestRender();
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        CameraGLColorfulView view = this.viewRef.get();
        if (view == null) {
            return;
        }
        view.onSurfaceSizeChanged();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // Throws on the GL thread when external textures are unsupported.
        if (!GLES20.glGetString(GLES20.GL_EXTENSIONS).contains("OES_EGL_image_external")) {
            throw new RuntimeException("This system does not support OES_EGL_image_external.");
        }
        // The previous texture went with the old GL context; only its SurfaceTexture needs releasing.
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }
        this.textureId = OesTextureFactory.createTexture();
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture = surfaceTexture;
        // The listener is registered only after surfaceTexture is assigned, so a frame callback
        // always finds it.
        surfaceTexture.setOnFrameAvailableListener(this);
        GLES20.glClearColor(1.0f, 1.0f, 0.0f, 1.0f);
        CameraGLColorfulView view = this.viewRef.get();
        this.glView = view;
        if (view != null) {
            glView.surfaceReady = true;
        }
        this.textureDrawer = new TextureDrawer(this.textureId);
        this.startTime = System.currentTimeMillis();
    }

}
