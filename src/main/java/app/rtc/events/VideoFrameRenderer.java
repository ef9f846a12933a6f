/*
 * Turns captured camera frames into engine video frames. onCaptureVideoFrame drops frames while
 * paused. Otherwise it builds a texture frame with a transform matrix when mirrored, or a
 * byte-buffer frame when not, and passes it to deliverFrame. Layout, bounds and mirror callbacks
 * store rotation and mirrored, then call updateFlipScale, which sets the scaleX and scaleY that
 * createTextureFrame reads at frame time.
 */
package app.rtc.events;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.ViewGroup;

import io.agora.rtc.video.AgoraVideoFrame;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

import render.BaseVideoRenderer;
import camera.SurfaceListener;
import camera.VideoFrameObserver;

public class VideoFrameRenderer extends BaseVideoRenderer
        implements VideoFrameObserver, SurfaceListener {

    public static final float UNIT_SCALE = 1.0F;

    public static final float UNIT_SCALE_Y = 1.0F;

    public static final float HALF_TURN_DEGREES = 180.0F;

    public static final float [] IDENTITY_MATRIX = {
        1, 0, 0, 0,
        0, 1, 0, 0,
        0, 0, 1, 0,
        0, 0, 0, 1
    };

    public boolean mirrored;

    public boolean paused;

    /**
     * Starts at 1, which createBufferFrame maps to 270 degrees; 0 maps to 90, and any other value
     * leaves frame.rotation unset.
     */
    public int rotation = 1;

    /**
     * Only updateFlipScale changes the scales, and it returns early when not mirrored, so turning
     * mirroring off keeps the last flipped values.
     */
    public float scaleX = 1.0F;

    public float scaleY = 1.0F;

    /**
     * Set by the first capture that arrives while paused; this class never clears it.
     */
    public boolean skippedFirstFrame;

    public VideoFrameRenderer(Context context) {
        super(context);
    }

    /**
     * Empty here, so built frames go nowhere unless a subclass overrides this.
     */
    public void deliverFrame(AgoraVideoFrame frame) {
    }

    public AgoraVideoFrame createBufferFrame(byte[] buffer, int width, int height) {
        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.format = 3;
        frame.timeStamp = System.currentTimeMillis();
        frame.stride = width;
        frame.height = height;
        frame.buf = buffer;
        if (rotation == 1) {
            frame.rotation = 270;
        } else if (rotation == 0) {
            frame.rotation = 90;
        }
        return frame;
    }

    public AgoraVideoFrame createTextureFrame(int texture, int width, int height) {
        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.format = 10;
        frame.timeStamp = System.currentTimeMillis();
        // Stride takes the height and height takes the width, so texture frames report their size
        // transposed compared with buffer frames.
        frame.stride = height;
        frame.height = width;
        frame.textureID = texture;
        frame.syncMode = true;

        EGL10 egl = (EGL10)EGLContext.getEGL();
        // Must run on the GL thread that holds the texture's context; on any other thread the
        // current context is EGL_NO_CONTEXT.
        EGLContext eglCtx = egl.eglGetCurrentContext();
        frame.eglContext11 = eglCtx;
        
        float [] flip = new float[16];
        Matrix.setIdentityM(flip, 0);
        // Moves the texture centre to the origin so the rotation and scaling act about (0.5, 0.5);
        // disp moves it back.
        Matrix.translateM(flip, 0, -0.5F, -0.5F, 0.0F);
        
        float [] disp = new float[16];
        Matrix.setIdentityM(disp, 0);
        Matrix.translateM(disp, 0, 0.5F, 0.5F, 0.0F);
        
        float [] rot = new float[16];
        Matrix.setIdentityM(rot, 0);
        // A half turn about the (1,1,0) axis swaps x and y and negates z.
        Matrix.setRotateM(rot, 0, HALF_TURN_DEGREES, UNIT_SCALE, UNIT_SCALE, 0.0F);
        
        float [] m1 = new float[16];
        Matrix.multiplyMM(m1, 0, disp, 0, rot, 0);
        
        float [] m2 = new float[16];
        // Scales m1 in place, and the zero z factor flattens depth.
        Matrix.scaleM(m1, 0, scaleX, scaleY, 0.0F);
        
        // m2 is disp·rot·scale·flip, so a point is shifted, scaled, rotated, then shifted back;
        // with scaleX -1 and scaleY 1, corner (0,0) goes to (-0.5,-0.5), then (0.5,-0.5), then
        // (-0.5,0.5), and ends at (0,1).
        Matrix.multiplyMM(m2, 0, m1, 0, flip, 0);
        
        float [] m4 = new float[16];
        Matrix.multiplyMM(m4, 0, m2, 0, IDENTITY_MATRIX, 0);
        
        frame.transform = m4;
        return frame;
    }

    public final void updateFlipScale() {
        if (!mirrored) {
            return;
        }
        // When mirrored, rotation 0 flips both axes, and any other rotation flips only x.
        if (rotation == 0) {
            scaleX = -UNIT_SCALE;
            scaleY = -UNIT_SCALE;
        } else {
            scaleX = -UNIT_SCALE;
            scaleY = UNIT_SCALE_Y;
        }
    }

    @Override
    public void onLayoutChanged(ViewGroup changed, int width, int height, int rotation) {
        this.rotation = rotation;
        updateFlipScale();
    }

    @Override
    public void onGlSurfaceAttached(GLSurfaceView view) {
    }

    @Override
    public int onCaptureVideoFrame(byte[] buffer, int texture, int width, int height,
                                   float[] xform1, float[] xform2, long time) {
        // Paused frames are dropped, the xform arrays and time are ignored, and the result is
        // always 0.
        if (!paused) {
            if (mirrored) {
                deliverFrame(createTextureFrame(texture, width, height));
            } else {
                deliverFrame(createBufferFrame(buffer, width, height));
            }
        } else if (!skippedFirstFrame) {
            skippedFirstFrame = true;
        }
        return 0;
    }

    @Override
    public void onSurfaceChanged(int changed1, int changed2) {
    }

    @Override
    public void onSurfaceDestroy() {
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void onBoundsChanged(int angle, int width, int height, int extra) {
        this.rotation = angle;
        updateFlipScale();
    }

    @Override
    public void setMirrored(boolean mirrored) {
        // The base class is told first, then the local flag and scales are updated.
        super.setMirrored(mirrored);
        this.mirrored = mirrored;
        updateFlipScale();
    }
}
