package camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The camera renderer of a capture view: streams the camera (android.hardware.Camera) into an OES
 * texture, hands each frame to the observer, and draws what the observer returns (a 2D texture)
 * or else the camera frame itself, mirrored when asked.
 */
public class CaptureRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX = "uniform mat4 uMvp;\n"
            + "uniform mat4 uTex;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMvp * aPosition;\n"
            + "  vTexCoord = (uTex * aTexCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_OES = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    private static final String FRAGMENT_2D = "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    private final Context context;
    private final GLSurfaceView view;
    private final VideoFrameObserver observer;
    private final float[] texMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    private final FloatBuffer positions = buffer(POSITIONS);
    private final FloatBuffer texCoords = buffer(TEX_COORDS);

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int orientation;
    private int previewWidth = 1280;
    private int previewHeight = 720;
    private volatile boolean previewing;
    private boolean openPending;
    private volatile boolean mirror;
    private SurfaceTexture surfaceTexture;
    private int oesTexture;
    private int programOes;
    private int program2d;

    public CaptureRenderer(Context context, GLSurfaceView view, VideoFrameObserver observer) {
        this.context = context;
        this.view = view;
        this.observer = observer;
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                observer.onSurfaceDestroy();
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        oesTexture = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        synchronized (this) {
            SurfaceTexture old = surfaceTexture;
            surfaceTexture = new SurfaceTexture(oesTexture);
            surfaceTexture.setOnFrameAvailableListener(st -> view.requestRender());
            if (camera != null) {
                try {
                    camera.stopPreview();
                    camera.setPreviewTexture(surfaceTexture);
                    camera.startPreview();
                    previewing = true;
                } catch (IOException | RuntimeException e) {
                    releaseCamera();
                    observer.onCameraError(1, "open camera " + cameraId + " failed: " + e.getMessage());
                }
            }
            if (old != null) {
                old.release();
            }
        }
        programOes = program(FRAGMENT_OES);
        program2d = program(FRAGMENT_2D);
        observer.onSurfaceReady(view);
        view.post(() -> {
            synchronized (CaptureRenderer.this) {
                if (openPending) {
                    openPending = false;
                    openCamera();
                }
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        observer.onPreviewSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        SurfaceTexture st = surfaceTexture;
        if (st == null) {
            return;
        }
        st.updateTexImage();
        st.getTransformMatrix(texMatrix);
        Matrix.setIdentityM(mvpMatrix, 0);
        if (mirror) {
            Matrix.scaleM(mvpMatrix, 0, -1f, 1f, 1f);
        }
        int texture = observer.onFrame(null, oesTexture, previewWidth, previewHeight, texMatrix, mvpMatrix, st.getTimestamp());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (texture != 0 && texture != oesTexture) {
            draw(program2d, GLES20.GL_TEXTURE_2D, texture, IDENTITY);
        } else {
            draw(programOes, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture, texMatrix);
        }
        observer.onDrawFrame(gl);
    }

    private void draw(int program, int target, int texture, float[] tex) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, tex, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    private static int program(String fragment) {
        int vs = shader(GLES20.GL_VERTEX_SHADER, VERTEX);
        int fs = shader(GLES20.GL_FRAGMENT_SHADER, fragment);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        return program;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(values).position(0);
        return fb;
    }

    /**
     * Opens the camera and starts its preview; waits for the GL surface when it is not there yet.
     * A failure goes to the observer's onCameraError.
     */
    public synchronized void openCamera() {
        if (camera != null) {
            return;
        }
        if (surfaceTexture == null) {
            openPending = true;
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = nearest(parameters.getSupportedPreviewSizes());
            if (size != null) {
                previewWidth = size.width;
                previewHeight = size.height;
                parameters.setPreviewSize(previewWidth, previewHeight);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            orientation = displayOrientation();
            camera.setDisplayOrientation(orientation);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            previewing = true;
            observer.onViewport(cameraId, orientation, previewWidth, previewHeight);
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            observer.onCameraError(1, "open camera " + cameraId + " failed: " + e.getMessage());
        }
    }

    private Camera.Size nearest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        long wanted = (long) previewWidth * previewHeight;
        for (Camera.Size s : sizes) {
            if (best == null || Math.abs((long) s.width * s.height - wanted) < Math.abs((long) best.width * best.height - wanted)) {
                best = s;
            }
        }
        return best;
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public synchronized void releaseCamera() {
        openPending = false;
        previewing = false;
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    public void closeCamera() {
        releaseCamera();
    }

    public synchronized void switchCamera() {
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        releaseCamera();
        openCamera();
    }

    public synchronized void setCameraId(int id) {
        cameraId = id;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return previewWidth;
    }

    public int getHeight() {
        return previewHeight;
    }

    public synchronized void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        observer.setMirror(mirror);
    }

    /**
     * Focuses (and meters) on the square of side size around (x, y), given in -1000..1000 camera
     * coordinates; disabled, the camera goes back to its own focus.
     */
    public synchronized void setFocusArea(boolean enable, float x, float y, float size) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Area> areas = null;
            if (enable) {
                int half = Math.max(1, (int) (size / 2));
                Rect rect = new Rect(clamp((int) x - half), clamp((int) y - half), clamp((int) x + half), clamp((int) y + half));
                areas = Collections.singletonList(new Camera.Area(rect, 1000));
            }
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            observer.onCameraError(2, "focus failed: " + e.getMessage());
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }
}
