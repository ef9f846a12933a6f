package com.solsarel.hteffect.egl;

import android.opengl.GLES20;

import androidx.annotation.Keep;

public class HTGLUtils {
    /**
     * A GL context must be current on the calling thread.
     */
    public static int compileShader(String source, int shaderType) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Keep
    public static int getExternalOESTextureID() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        // Parameters are set while the texture is bound, then the target is unbound so later calls
        // cannot change this texture by accident.
        GLES20.glBindTexture(36197, textureId);
        GLES20.glTexParameterf(36197, 10241, 9729.0F);
        GLES20.glTexParameterf(36197, 10240, 9729.0F);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GLES20.glBindTexture(36197, 0);
        return textureId;
    }

    @Keep
    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(vertexSource, 35633);
        int fragmentShader = compileShader(fragmentSource, 35632);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Both shaders are already attached, so deleting them only flags them; GL frees them when
        // the program is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }
}
