/*
 * Maps indices 0 to 7 to new RGB triples of 0 or 255, where bit 2 is red, bit 1 green and bit 0
 * blue; for example 5 gives {255,0,255}. Any other index gives black.
 */
package app.camera2;

public final class ColorTable {
    public static int[] colorForIndex(int index) {
        if (index == 0) return new int[]{0, 0, 0};
        if (index == 1) return new int[]{0, 0, 255};
        if (index == 2) return new int[]{0, 255, 0};
        if (index == 3) return new int[]{0, 255, 255};
        if (index == 4) return new int[]{255, 0, 0};
        if (index == 5) return new int[]{255, 0, 255};
        if (index == 6) return new int[]{255, 255, 0};
        if (index == 7) return new int[]{255, 255, 255};
        return new int[]{0, 0, 0};
    }
}
