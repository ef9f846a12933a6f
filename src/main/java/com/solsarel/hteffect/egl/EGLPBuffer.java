/*
 * Sets up an offscreen OpenGL ES 2.0 target through the EGL10 API and tears it down again. create
 * initializes the default display, chooses an 8-bit RGBA config that supports pbuffers and ES 2,
 * creates a context and a width-by-height pbuffer surface, and makes both current on the calling
 * thread. release undoes these steps in reverse, and the display, surface and context fields carry
 * the state between the two calls. GL work such as the HTGLUtils helpers must run on the thread
 * that called create, after create and before release.
 */
package com.solsarel.hteffect.egl;

import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLPBuffer {
    private final String tag = "HTEGLPBuffer";

    private EGL10 egl;

    private EGLSurface surface = EGL11.EGL_NO_SURFACE;

    private EGLDisplay display = EGL11.EGL_NO_DISPLAY;

    private EGLContext context = EGL11.EGL_NO_CONTEXT;

    public void create(int width, int height) {
        /* get egl10 */
        egl = (EGL10) EGLContext.getEGL();

        /* create display*/
        display =  egl.eglGetDisplay((egl.EGL_DEFAULT_DISPLAY));
        if(display == egl.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed : "+GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        /* init display*/
        int[] versions = new int[2];
        // versions receives the EGL major and minor version and is not read afterwards.
        if(!egl.eglInitialize(display, versions)){
            throw  new RuntimeException("eglInitialize failed : "+ GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        int[] configAttribs = {
                EGL10.EGL_RENDERABLE_TYPE,   //客户端请求特定版本OpenGL
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE,
                EGL10.EGL_PBUFFER_BIT,
                EGL14.EGL_ALPHA_SIZE,
                8,
                EGL14.EGL_BLUE_SIZE,
                8,
                EGL14.EGL_GREEN_SIZE,
                8,
                EGL14.EGL_RED_SIZE,
                8,
                EGL10.EGL_NONE};

        int[] numConfigs = new int[1];
        EGLConfig[] pEGLConfig = new EGLConfig[1];

        // Only one slot is offered, so at most the first matching config is written to
        // pEGLConfig[0], and numConfigs gets how many were written.
        if( !egl.eglChooseConfig(display, configAttribs, pEGLConfig, 1, numConfigs) ) {
            throw new RuntimeException("eglChooseConfig failed : "+ GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION,
                2,
                EGL14.EGL_NONE
        };

        // The context field is passed as the share context. After construction or release it is
        // EGL_NO_CONTEXT, so nothing is shared, but calling create twice without release would
        // share with the earlier context.
        context = egl.eglCreateContext(display, pEGLConfig[0], context, contextAttribs);

        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH,
                width,
                EGL10.EGL_HEIGHT,
                height,
                EGL10.EGL_NONE
        };

        surface = egl.eglCreatePbufferSurface(display, pEGLConfig[0], surfaceAttribs);
        if(surface == null || surface == EGL10.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreatePbufferSurface failed : "+GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        // Binding the context to the calling thread makes later GLES20 calls on that thread draw
        // into the pbuffer.
        if(!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed : "+GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    public void release() {
        if(egl == null) return;
        // Unbinding first means the context and surface are no longer current when they are
        // destroyed.
        egl.eglMakeCurrent(display, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_CONTEXT);
        egl.eglDestroyContext(display, context);
        egl.eglDestroySurface(display, surface);
        egl.eglTerminate(display);

        // Resetting to the sentinels keeps a later create from passing a destroyed context as its
        // share context.
        display = EGL11.EGL_NO_DISPLAY;
        surface = EGL11.EGL_NO_SURFACE;
        context = EGL11.EGL_NO_CONTEXT;
    }
}
