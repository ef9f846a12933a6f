/*
 * Small OpenGL ES 2.0 helpers that need a current GL context on the calling thread. loadProgram
 * compiles both shaders through compileShader, links them into a program and returns its id.
 * getExternalOESTextureID creates a texture set up for the external OES target.
 */
package com.solsarel.hteffect.egl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import androidx.annotation.Keep;

public class HTGLUtils {
    /**
     * A GL context must be current on the calling thread.
     */
    public static int compileShader(String source, int shaderType) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        // Compile status is not read here, so a caller that needs the log must query the shader
        // itself.
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Keep
    public static int getExternalOESTextureID() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Binding 0 clears the external target, so later parameter calls elsewhere can't change
        // this texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return textureId;
    }

    @Keep
    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        int fragmentShader = compileShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting after linking only flags the shaders; the linked program keeps working and the
        // shaders are freed when it is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }
}
