/*
 * Splits a width-by-height canvas into numbered Rect regions for three fixed layouts, keyed from 0
 * in reading order; the maps fit RtcEngine2.setRegions.
 */
package app.rtc.events;

import android.graphics.Rect;
import android.util.ArrayMap;

public class VideoLayoutFactory {


    /**
     * Integer halving puts any odd pixel in the right column or bottom row: for 101 by 51,
     * halfWidth is 50 and halfHeight 25, so keys 1 and 3 are 51 wide and keys 2 and 3 are 26 tall.
     */
    public ArrayMap<Integer, Rect> createGrid2x2(int width, int height) {
        ArrayMap<Integer, Rect> regions = new ArrayMap<>();

        int halfWidth = width / 2;
        int halfHeight = height / 2;

        regions.put(0, new Rect(0, 0, halfWidth, halfHeight));
        regions.put(1, new Rect(halfWidth, 0, width, halfHeight));
        regions.put(2, new Rect(0, halfHeight, halfWidth, height));
        regions.put(3, new Rect(halfWidth, halfHeight, width, height));

        return regions;

    }

    public ArrayMap<Integer, Rect> createLayoutBigLeft(int width, int height) {
        ArrayMap<Integer, Rect> regions = new ArrayMap<>();

        // Multiplying before dividing keeps the two-thirds bounds from collapsing, since width *
        // (2 / 3) would be 0. For 1280 by 720, twoThirdX is 853 and twoThirdY is 480, so key 0
        // spans 853 by 480.
        int oneThirdX = width / 3;
        int oneThirdY = height / 3;
        int twoThirdX = width * 2 / 3;
        int twoThirdY = height * 2 / 3;

        regions.put(0, new Rect(0, 0, twoThirdX, twoThirdY));
        regions.put(1, new Rect(twoThirdX, 0, width, oneThirdY));
        regions.put(2, new Rect(twoThirdX, oneThirdY, width, twoThirdY));

        regions.put(3, new Rect(0, twoThirdY, oneThirdX, height));
        regions.put(4, new Rect(oneThirdX, twoThirdY, twoThirdX, height));
        regions.put(5, new Rect(twoThirdX, twoThirdY, width, height));

        return regions;

    }

    public ArrayMap<Integer, Rect> createGrid3x3(int width, int height) {
        ArrayMap<Integer, Rect> regions = new ArrayMap<>();

        // Cells share edges and the last column and row absorb rounding: for width 100, the
        // columns are 33, 33 and 34 pixels wide.
        int oneThirdX = width / 3;
        int oneThirdY = height / 3;
        int twoThirdX = width * 2 / 3;
        int twoThirdY = height * 2 / 3;

        regions.put(0, new Rect(0, 0, oneThirdX, oneThirdY));
        regions.put(1, new Rect(oneThirdX, 0, twoThirdX, oneThirdY));
        regions.put(2, new Rect(twoThirdX, 0, width, oneThirdY));

        regions.put(3, new Rect(0, oneThirdY, oneThirdX, twoThirdY));
        regions.put(4, new Rect(oneThirdX, oneThirdY, twoThirdX, twoThirdY));
        regions.put(5, new Rect(twoThirdX, oneThirdY, width, twoThirdY));

        regions.put(6, new Rect(0, twoThirdY, oneThirdX, height));
        regions.put(7, new Rect(oneThirdX, twoThirdY, twoThirdX, height));
        regions.put(8, new Rect(twoThirdX, twoThirdY, width, height));

        return regions;

    }
}
