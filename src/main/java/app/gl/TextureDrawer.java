package app.gl;

/**
 * Draws one external (OES) camera texture over the whole viewport with the SurfaceTexture's
 * transform. Made and used on the GL thread.
 */
public class TextureDrawer {

    private final int textureId;
    private final ShaderProgram program = new ShaderProgram();

    public TextureDrawer(int textureId) {
        this.textureId = textureId;
    }

    public void draw(float[] texMatrix) {
        program.draw(textureId, texMatrix);
    }
}
