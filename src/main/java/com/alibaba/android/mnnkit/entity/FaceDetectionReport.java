/*
 * Builds one face result from the raw int and float buffers filled by native code: the ints give a
 * rectangle and one extra value, the floats give 106 key points, one value per point and four
 * trailing values, and a flag word is expanded into a map of named actions.
 */
package com.alibaba.android.mnnkit.entity;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

public class FaceDetectionReport {
    // sizes of the raw int and float buffers filled by the native detector
    public static final int INT_BUFFER_SIZE = 5;
    public static final int FLOAT_BUFFER_SIZE = 322;

    public final Rect rect;
    public final int OooO0O0;
    // 106 points as x, y pairs
    public final float[] keyPoints;
    // one value per point
    public final float[] OooO0Oo;
    public final float OooO0o0;
    public final float OooO0o;
    public final float OooO0oO;
    public final float OooO0oo;
    // bit flags of detected actions
    public long faceActionFlags;
    public Map<String, Boolean> faceActionMap;

    public int[] rawInts;
    public float[] rawFloats;

    /**
     * ints needs at least 5 entries and floats at least 322, otherwise indexing throws
     * ArrayIndexOutOfBoundsException; the arrays themselves are kept by reference in rawInts and
     * rawFloats, while the parsed fields are copies.
     */
    public FaceDetectionReport(int[] ints, float[] floats, long flags) {
        rawInts = ints;
        rawFloats = floats;
        rect = new Rect(ints[0], ints[1], ints[2], ints[3]);
        OooO0O0 = ints[4];
        keyPoints = new float[212];
        OooO0Oo = new float[106];
        // For i = 105, keyPoints[210] and [211] come from floats[210] and [211] and OooO0Oo[105]
        // from floats[317], so the loop consumes floats 0 to 317.
        for (int i = 0;i < 106;i ++) {
            keyPoints[2 * i] = floats[2 * i];
            keyPoints[2 * i + 1] = floats[2 * i + 1];
            OooO0Oo[i] = floats[2 * 106 + i];
        }
        OooO0o0 = floats[318];
        OooO0o = floats[319];
        OooO0oO = floats[320];
        OooO0oo = floats[321];
        faceActionFlags = flags;
        faceActionMap = new HashMap<String, Boolean>();
        // With flags 0 the map stays empty; otherwise all five keys are present and default to
        // false. Flags 6 (2|4) sets EyeBlink and MouthAh true; the bit with value 1 is not read.
        if (faceActionFlags != 0L) {
            faceActionMap.put("EyeBlink", Boolean.valueOf(false));
            faceActionMap.put("MouthAh", Boolean.valueOf(false));
            faceActionMap.put("HeadYaw", Boolean.valueOf(false));
            faceActionMap.put("HeadPitch", Boolean.valueOf(false));
            faceActionMap.put("BrowJump", Boolean.valueOf(false));

            if ((faceActionFlags & 2) != 0L) {
                faceActionMap.put("EyeBlink", Boolean.valueOf(true));
            }
            if ((faceActionFlags & 4) != 0L) {
                faceActionMap.put("MouthAh", Boolean.valueOf(true));
            }
            if ((faceActionFlags & 8) != 0L) {
                faceActionMap.put("HeadYaw", Boolean.valueOf(true));
            }
            if ((faceActionFlags & 16) != 0L) {
                faceActionMap.put("HeadPitch", Boolean.valueOf(true));
            }
            if ((faceActionFlags & 32) != 0L) {
                faceActionMap.put("BrowJump", Boolean.valueOf(true));
            }
        }
    }
}
