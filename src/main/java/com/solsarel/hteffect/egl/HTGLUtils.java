package com.solsarel.hteffect.egl;

import android.opengl.GLES20;

import androidx.annotation.Keep;

public class HTGLUtils {
    /**
     * paramInt is the shader type. A GL context must be current on the calling thread.
     */
    public static int compileShader(String paramString, int paramInt) {
        int i = GLES20.glCreateShader(paramInt);
        GLES20.glShaderSource(i, paramString);
        GLES20.glCompileShader(i);
        return i;
    }

    @Keep
    public static int getExternalOESTextureID() {
        int[] arrayOfInt = new int[1];
        GLES20.glGenTextures(1, arrayOfInt, 0);
        int i = arrayOfInt[0];
        // Parameters are set while the texture is bound, then the target is unbound so later calls
        // cannot change this texture by accident.
        GLES20.glBindTexture(36197, i);
        GLES20.glTexParameterf(36197, 10241, 9729.0F);
        GLES20.glTexParameterf(36197, 10240, 9729.0F);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GLES20.glBindTexture(36197, 0);
        return i;
    }

    @Keep
    public static int loadProgram(String paramString1, String paramString2) {
        int i = compileShader(paramString1, 35633);
        int j = compileShader(paramString2, 35632);
        int k = GLES20.glCreateProgram();
        GLES20.glAttachShader(k, i);
        GLES20.glAttachShader(k, j);
        GLES20.glLinkProgram(k);
        // Both shaders are already attached, so deleting them only flags them; GL frees them when
        // the program is deleted.
        GLES20.glDeleteShader(i);
        GLES20.glDeleteShader(j);
        return k;
    }
}
