package app.audio;

import android.opengl.GLES20;

/**
 * A linked GL program from a vertex and a fragment shader source. GL thread only.
 */
public class ShaderProgram {

    public final int id;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        int vs = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vs);
        GLES20.glAttachShader(id, fs);
        GLES20.glLinkProgram(id);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void use() {
        GLES20.glUseProgram(id);
    }

    public int attribute(String name) {
        return GLES20.glGetAttribLocation(id, name);
    }

    public int uniform(String name) {
        return GLES20.glGetUniformLocation(id, name);
    }
}
