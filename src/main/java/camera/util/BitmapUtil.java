package camera.util;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

/**
 * Reads the current GL framebuffer into a bitmap, turned upright (GL rows start at the bottom).
 */
public class BitmapUtil {

    public static Bitmap readPixelsFromGl(int x, int y, int width, int height, GL10 gl) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        gl.glReadPixels(x, y, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
        int[] pixels = new int[width * height];
        buffer.rewind();
        for (int row = 0; row < height; row++) {
            int target = (height - 1 - row) * width;
            for (int col = 0; col < width; col++) {
                int r = buffer.get() & 0xff;
                int g = buffer.get() & 0xff;
                int b = buffer.get() & 0xff;
                int a = buffer.get() & 0xff;
                pixels[target + col] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
