package com.solsarel.hteffect.c;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {
    // Returns the unsigned value (0-255) of the byte
    public static int toUnsignedInt(byte value) {
        int i = value & 0xF;
        // Recombines the nibbles in their original order, so byte 0xA5 (-91) gives 10*16 + 5 =
        // 165.
        return (value >> 4 & 0xF) * 16 + i;
    }

    /**
     * width is also the row stride, so the array needs at least width*height ints or
     * createBitmap throws. An empty byte array gives null.
     */
    public static Bitmap bytesToBitmap(int width, int height, byte[] bytes) {
        int[] argb = bytesToArgbInts(bytes);
        return (argb == null) ? null : Bitmap.createBitmap(argb, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Output keeps the byte layout that copyPixelsToBuffer writes: four bytes per pixel,
     * getByteCount() bytes in all. Any other config is rejected.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            byte[] pixels = buffer.array();
            byte[] copy = new byte[pixels.length];
            for (int i = 0; i < pixels.length / 4; i++) {
                copy[i * 4] = pixels[i * 4];
                copy[i * 4 + 1] = pixels[i * 4 + 1];
                copy[i * 4 + 2] = pixels[i * 4 + 2];
                copy[i * 4 + 3] = pixels[i * 4 + 3];
            }
            return copy;
        }
        throw new IllegalArgumentException("Bitmap must be in ARGB_8888 format");
    }

    public static int[] bytesToArgbInts(byte[] bytes) {
        int length = bytes.length;
        if (length == 0)
            return null;
        // A trailing partial pixel gets its own entry, filled with opaque black
        boolean hasRemainder = (length % 4 != 0);
        // For example, 6 bytes give count 2: one full pixel and one black entry.
        int count = length / 4 + (hasRemainder ? 1 : 0);
        int[] argb = new int[count];
        int full = hasRemainder ? count - 1 : count;
        for (int i = 0; i < full; i++) {
            // The first byte is red and the fourth is alpha, but OR-ing 0xFF000000 makes every
            // pixel opaque, so bytes 10,20,30,0 give 0xFF0A141E.
            int r = toUnsignedInt(bytes[i * 4]);
            int g = toUnsignedInt(bytes[i * 4 + 1]);
            int b = toUnsignedInt(bytes[i * 4 + 2]);
            argb[i] = toUnsignedInt(bytes[i * 4 + 3]) << 24 | r << 16 | g << 8 | b | 0xFF000000;
        }
        if (hasRemainder)
            argb[count - 1] = 0xFF000000;
        return argb;
    }
}
