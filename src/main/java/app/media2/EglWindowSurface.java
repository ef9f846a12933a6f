/*
 * Wraps an EGL14 display, an OpenGL ES 2 context and a window surface built on a caller's Surface,
 * so GLES drawing can be sent into that Surface with presentation timestamps. The constructor
 * builds all of it at once. Callers then call makeCurrent on the drawing thread, draw, set the
 * frame's presentation time and call swapBuffers. They finish with release, after which every
 * field is null and the object cannot be used again.
 */
package app.media2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

public class EglWindowSurface {
    public static final boolean DEBUG = false;

    public EGLDisplay display;//代表操作系统的窗口系统的一个实例表示
    public EGLContext eglContext;//代表OpenGl ES Render的一个上下文
    public EGLSurface eglSurface;//代表OpenGl ES要绘制的一块内存
    public Surface surface;

    public static final int ES2_BIT = 4;

    // EGL_RECORDABLE_ANDROID
    public static final int RECORDABLE_ANDROID = 0x3142;

    public EglWindowSurface(Surface surface) {
        if (surface == null) {
            throw new NullPointerException();
        }
        this.surface=surface;
        initEgl();
    }

    public final void initEgl() {
        //1。初始化EGL
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // Writes the major version into version[0] and the minor into version[1]; on failure
        // display is cleared before throwing.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null;
            throw new RuntimeException("unable to initialize EGL14");
        }

        // Asks for 8-bit RGB, ES2 rendering and the recordable flag; eglChooseConfig fills at most
        // the single slot of configs, and only that entry is used below.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, ES2_BIT,
                RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };

        //2。选择EGL Surface的类型
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0,
                configs.length, numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        int[] attribs_context = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };

        //3。创建OpenGl ES渲染器上下文
        eglContext = EGL14.eglCreateContext(display, configs[0],
                EGL14.EGL_NO_CONTEXT, attribs_context, 0);
        // Checking right after each create call raises a queued EGL error here instead of at some
        // later EGL call.
        checkEglError("eglCreateContext");
        if (eglContext == null) {
            throw new RuntimeException("null context");
        }

        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };

        //4。创建EGL Surface
        eglSurface = EGL14.eglCreateWindowSurface(display,
                configs[0], surface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * 绑定绘制的表面和渲染器上线问
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Drains eglGetError() and throws if any error was reported.
     */
    public final void checkEglError(String msg) {
        boolean failed = false;
        int error;
        while ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            failed = true;
        }
        if (failed) {
            throw new RuntimeException("EGL error encountered (see log)");
        }
    }

    /**
     * Nanosecond timestamp for the frame sent by the next swapBuffers, so it must be set before
     * that swap.
     */
    public void setPresentationTime(long nsecs) {
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, nsecs);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Unbinding first, when this context is current on the calling thread, lets the destroy
        // take effect at once; the caller's Surface is released too and must not be used
        // afterwards.
        if (EGL14.eglGetCurrentContext().equals(eglContext)) {
            // Clear the current context and surface to ensure they are discarded immediately.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
        }
        EGL14.eglDestroySurface(display, eglSurface);
        EGL14.eglDestroyContext(display, eglContext);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
        surface.release();

        display = null;
        eglContext = null;
        eglSurface = null;
        surface = null;
    }

    /**
     * 绘制完成后，将OPENGL ES 准备好的数据传递给surface进行显示
     */
    public boolean swapBuffers() {
        // Unlike the other calls here, a failure is reported by returning false instead of
        // throwing.
        boolean result=EGL14.eglSwapBuffers(display, eglSurface);
        return result;
    }
}
