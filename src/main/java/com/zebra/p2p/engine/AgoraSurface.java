package com.zebra.p2p.engine;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The view the other side's video is shown in. It can cover the picture with a solid mask
 * (drawColor), for example while that video is judged risky.
 */
public class AgoraSurface extends GLSurfaceView {
    private volatile boolean maskVisible;
    private volatile float red;
    private volatile float green;
    private volatile float blue;

    public AgoraSurface(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setRenderer(new MaskRenderer());
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Shows (draw true) or hides the mask in the given colour (each part 0..1); takes effect on
     * the next requestRender.
     */
    public void drawColor(boolean draw, float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.maskVisible = draw;
    }

    private class MaskRenderer implements Renderer {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            if (maskVisible) {
                GLES20.glClearColor(red, green, blue, 1f);
            } else {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
    }
}
