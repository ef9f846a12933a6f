/*
 * Turns an NV21 frame a quarter, half or three-quarter turn, writing the Y plane and then the
 * chroma pairs into a new array of width*height*3/2 bytes. Any other angle hands the input back.
 */
package app.camera2;

/**
 * Rotates NV21 frames (Y plane followed by interleaved VU plane).
 */
public final class ImageRotator {
    /**
     * Angles other than 90, 180 and 270, including 0 and negative values, return the same array
     * object, not a copy.
     */
    public static byte[] rotate(byte[] data, int width, int height, int degrees) {
        if (degrees == 90) {
            return rotate90(data, width, height);
        }
        if (degrees == 180) {
            return rotate180(data, width, height);
        }
        if (degrees != 270) {
            return data;
        }
        return rotate270(data, width, height);
    }

    /**
     * The output is height wide and width tall: old pixel (row j, column i) lands at new row i,
     * column height-1-j. For width 4 and height 2, the first two bytes are data[4] and then
     * data[0].
     */
    public static byte[] rotate90(byte[] data, int width, int height) {
        int k = width * height;
        byte[] output = new byte[(k * 3) / 2];
        int yIndex = 0;
        for (int i = 0; i < width; i++) {
            for (int j = height - 1; j >= 0; j--) {
                output[yIndex] = data[(j * width) + i];
                yIndex++;
            }
        }
        int i2 = output.length - 1;
        // Chroma is filled backwards from the last byte, odd column first and then its even
        // neighbour, so each pair keeps its V-then-U order. Width and height are expected to be
        // even.
        for (int i3 = width - 1; i3 > 0; i3 -= 2) {
            for (int j2 = 0; j2 < height / 2; j2++) {
                output[i2] = data[k + (j2 * width) + i3];
                i2--;
                output[i2] = data[k + (j2 * width) + (i3 - 1)];
                i2--;
            }
        }
        return output;
    }

    public static byte[] rotate180(byte[] data, int width, int height) {
        int count = width * height;
        byte[] output = new byte[(count * 3) / 2];
        int i = 0;
        // Reversing every Y byte flips both axes at once.
        for (int i2 = count - 1; i2 >= 0; i2--) {
            output[i] = data[i2];
            i++;
        }
        int i3 = output.length - 1;
        // Pairs are copied last to first, but each pair keeps its internal order; otherwise V and
        // U would swap.
        while (i3 >= count) {
            int count3 = i + 1;
            output[i] = data[i3 - 1];
            i = count3 + 1;
            output[count3] = data[i3];
            i3 -= 2;
        }
        return output;
    }

    public static byte[] rotate270(byte[] data, int width, int height) {
        int k = width * height;
        byte[] output = new byte[(k * 3) / 2];
        int yIndex = 0;
        // Old column i becomes new row width-1-i, read from top to bottom.
        for (int i = width - 1; i >= 0; i--) {
            int a = 0;
            for (int j = 0; j < height; j++) {
                output[yIndex] = data[i + a];
                yIndex++;
                a += width;
            }
        }
        int a2 = k;
        // Chroma is written forwards from offset k, even-column byte first.
        for (int i2 = width - 1; i2 > 0; i2 -= 2) {
            int a3 = k;
            for (int j2 = 0; j2 < height / 2; j2++) {
                output[a2] = data[(i2 - 1) + a3];
                int count2 = a2 + 1;
                output[count2] = data[i2 + a3];
                a2 = count2 + 1;
                a3 += width;
            }
        }
        return output;
    }
}
