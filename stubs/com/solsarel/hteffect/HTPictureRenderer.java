// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the offscreen target
// that a picture is rendered into, a framebuffer with a texture of the picture's size. Must be
// used on the GL thread.
package com.solsarel.hteffect;

import android.opengl.GLES20;

public class HTPictureRenderer {
    private final int width;
    private final int height;
    private final int[] framebuffer = new int[1];
    private final int[] texture = new int[1];

    public HTPictureRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void create(boolean isVertical) {
        int w = isVertical ? Math.min(width, height) : Math.max(width, height);
        int h = isVertical ? Math.max(width, height) : Math.min(width, height);
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
