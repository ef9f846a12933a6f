package com.solsarel.hteffect.c;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {
    // Returns the unsigned value (0-255) of the byte
    public static int swapNibbles(byte paramByte) {
        int i = paramByte & 0xF;
        // Recombines the nibbles in their original order, so byte 0xA5 (-91) gives 10*16 + 5 =
        // 165.
        return (paramByte >> 4 & 0xF) * 16 + i;
    }

    /**
     * paramInt1 is both the row stride and the width, so the array needs at least
     * paramInt1*paramInt2 ints or createBitmap throws. An empty byte array gives null.
     */
    public static Bitmap bytesToBitmap(int paramInt1, int paramInt2, byte[] paramArrayOfbyte) {
        int[] arrayOfInt = bytesToArgbInts(paramArrayOfbyte);
        return (arrayOfInt == null) ? null : Bitmap.createBitmap(arrayOfInt, 0, paramInt1, paramInt1, paramInt2, Bitmap.Config.ARGB_8888);
    }

    /**
     * Output keeps the byte layout that copyPixelsToBuffer writes: four bytes per pixel,
     * getByteCount() bytes in all. Any other config is rejected.
     */
    public static byte[] bitmapToBytes(Bitmap paramBitmap) {
        if (paramBitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            ByteBuffer buffer = ByteBuffer.allocate(paramBitmap.getByteCount());
            paramBitmap.copyPixelsToBuffer(buffer);
            byte[] arrayOfByte2 = buffer.array();
            byte[] arrayOfByte1 = new byte[arrayOfByte2.length];
            for (int i = 0; i < arrayOfByte2.length / 4; i++) {
                arrayOfByte1[i * 4] = arrayOfByte2[i * 4];
                arrayOfByte1[i * 4 + 1] = arrayOfByte2[i * 4 + 1];
                arrayOfByte1[i * 4 + 2] = arrayOfByte2[i * 4 + 2];
                arrayOfByte1[i * 4 + 3] = arrayOfByte2[i * 4 + 3];
            }
            return arrayOfByte1;
        }
        throw new IllegalArgumentException("Bitmap must be in ARGB_8888 format");
    }

    public static int[] bytesToArgbInts(byte[] paramArrayOfbyte) {
        int length = paramArrayOfbyte.length;
        if (length == 0)
            return null;
        // A trailing partial pixel gets its own entry, filled with opaque black
        boolean hasRemainder = (length % 4 != 0);
        // For example, 6 bytes give count 2: one full pixel and one black entry.
        int count = length / 4 + (hasRemainder ? 1 : 0);
        int[] arrayOfInt = new int[count];
        int full = hasRemainder ? count - 1 : count;
        for (int i = 0; i < full; i++) {
            // The first byte is red and the fourth is alpha, but OR-ing 0xFF000000 makes every
            // pixel opaque, so bytes 10,20,30,0 give 0xFF0A141E.
            int r = swapNibbles(paramArrayOfbyte[i * 4]);
            int g = swapNibbles(paramArrayOfbyte[i * 4 + 1]);
            int b = swapNibbles(paramArrayOfbyte[i * 4 + 2]);
            arrayOfInt[i] = swapNibbles(paramArrayOfbyte[i * 4 + 3]) << 24 | r << 16 | g << 8 | b | 0xFF000000;
        }
        if (hasRemainder)
            arrayOfInt[count - 1] = 0xFF000000;
        return arrayOfInt;
    }
}
