package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;

/**
 * 渲染线程：在后台线程上管理 EGL 上下文、着色器和渲染循环。
 */
public final class RenderThread implements Runnable {
    /**
     * The only monitor for every field below; each wait/notifyAll handshake between callers and
     * the render loop uses it.
     */
    public final Object lock = new Object();
    public EglCore eglCore;
    public EGLContext eglContext;
    public EglCore.EglWindowSurface windowSurface;
    public ShaderProgram drawProgram;
    public int textureId = -1;
    public boolean stopped;
    public boolean needsSetup;
    public Object pendingSurfaceTexture;
    /**
     * Holds two 4x4 matrices: floats 0-15 are the MVP matrix and floats 16-31 the texture matrix.
     * Both are reset to identity on every draw request.
     */
    public float[] mvpMatrix = new float[32];
    public boolean preserveContext;
    public int pendingDraws;

    /**
     * 创建并启动新的渲染线程，直到线程就绪后才返回。
     */
    public static final RenderThread createAndStart(String name) {
        RenderThread thread = new RenderThread();
        synchronized (thread.lock) {
            new Thread(thread, TextUtils.isEmpty(name) ? "RenderHandler" : name).start();
            try {
                thread.lock.wait();
            } catch (InterruptedException ignored) {
            }
            return thread;
        }
    }

    /** 请求重绘当前纹理。 */
    public final void redraw() {
        requestDraw(textureId);
    }

    /** 请求使用指定的外部纹理 ID 进行一次绘制。 */
    public final void requestDraw(int texture) {
        synchronized (lock) {
            // Draw requests made after quit() are dropped.
            if (stopped) return;
            textureId = texture;
            Matrix.setIdentityM(mvpMatrix, 0);
            Matrix.setIdentityM(mvpMatrix, 16);
            // This is a counter rather than a flag, so three requests give three draws, not one.
            pendingDraws++;
            lock.notifyAll();
        }
    }

    /** 退出渲染线程并释放 EGL 资源。 */
    public final void quit() {
        // Blocks until run() has released EGL and notified. A second call returns at once.
        synchronized (lock) {
            if (stopped) return;
            stopped = true;
            lock.notifyAll();
            try {
                lock.wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Releases in reverse order of creation: surface, program, then core. Each field is nulled, so
     * repeated calls are harmless.
     */
    public final void releaseEgl() {
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        if (drawProgram != null) {
            drawProgram.release();
            drawProgram = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    @Override
    public final void run() {
        synchronized (lock) {
            stopped = false;
            needsSetup = false;
            pendingDraws = 0;
            lock.notifyAll();
        }
        while (true) {
            boolean doDraw = false;
            synchronized (lock) {
                if (stopped) break;
                // Rebuilds EGL for the pending surface texture after releasing the old resources.
                // notifyAll wakes whoever set needsSetup.
                if (needsSetup) {
                    needsSetup = false;
                    releaseEgl();
                    EglCore core = new EglCore(eglContext, preserveContext);
                    eglCore = core;
                    EglCore.EglWindowSurface surface = new EglCore.EglWindowSurface(core, pendingSurfaceTexture);
                    surface.makeCurrent();
                    windowSurface = surface;
                    surface.makeCurrent();
                    drawProgram = new ShaderProgram();
                    pendingSurfaceTexture = null;
                    lock.notifyAll();
                }
                // Takes one draw per pass. After drawing, continue skips the wait, so the
                // remaining pending draws run without a new notify.
                if (pendingDraws > 0) {
                    doDraw = true;
                    pendingDraws--;
                }
            }

            if (doDraw) {
                // Before setup, or with a negative texture ID, the pending draw is still consumed
                // but nothing is drawn.
                if (eglCore != null && textureId >= 0) {
                    windowSurface.makeCurrent();

                    GLES20.glClearColor(1.0f, 1.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                    // 第二个 16 浮点块作为纹理矩阵
                    if (mvpMatrix != null && mvpMatrix.length >= 32) {
                        System.arraycopy(mvpMatrix, 16, drawProgram.texMatrix, 0, 16);
                    } else {
                        Matrix.setIdentityM(drawProgram.texMatrix, 0);
                    }
                    GLES20.glUseProgram(drawProgram.programId);
                    if (mvpMatrix != null) {
                        GLES20.glUniformMatrix4fv(drawProgram.mvpMatrixHandle, 1, false, mvpMatrix, 0);
                    }
                    GLES20.glUniformMatrix4fv(drawProgram.texMatrixHandle, 1, false, drawProgram.texMatrix, 0);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
                    GLES20.glUseProgram(0);

                    // 交换后备缓冲区，显示绘制内容
                    EGLSurface surface = windowSurface.eglSurface;
                    // A failed swap only clears the EGL error state and is not reported.
                    if (!EGL14.eglSwapBuffers(windowSurface.eglCore.eglDisplay, surface)) {
                        EGL14.eglGetError();
                    }
                }
                continue;
            }

            // Waits only when no draw was taken in this pass. An interrupt ends the loop.
            synchronized (lock) {
                try {
                    if (!stopped && !needsSetup && pendingDraws == 0) {
                        lock.wait();
                    }
                } catch (InterruptedException ignored) {
                    break;
                }
            }
        }
        // stopped is set here as well, so an exit caused by interrupt also rejects later requests.
        // notifyAll releases a caller blocked in quit().
        synchronized (lock) {
            stopped = true;
            releaseEgl();
            lock.notifyAll();
        }
    }
}
