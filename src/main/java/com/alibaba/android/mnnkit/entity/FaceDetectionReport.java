package com.alibaba.android.mnnkit.entity;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

/**
 * Unpacks the native int and float buffers into named fields.
 */
public class FaceDetectionReport {
    // sizes of the raw int and float buffers filled by the native detector
    public static final int OooOOO0 = 5;
    /**
     * Float layout: 0–211 hold 106 x,y pairs, 212–317 hold one value per point, and 318–321 hold
     * four scalars, 322 in total.
     */
    public static final int OooOOO = 322;

    public final Rect OooO00o;
    public final int OooO0O0;
    // 106 points as x, y pairs
    public final float[] OooO0OO;
    // one value per point
    public final float[] OooO0Oo;
    public final float OooO0o0;
    public final float OooO0o;
    public final float OooO0oO;
    public final float OooO0oo;
    // bit flags of detected actions
    public long OooO;
    public Map<String, Boolean> OooOO0;

    /**
     * These keep the passed arrays themselves, not copies.
     */
    public int[] OooOO0O;
    public float[] OooOO0o;

    public FaceDetectionReport(int[] ints, float[] floats, long flags) {
        OooOO0O = ints;
        OooOO0o = floats;
        // Four ints make the rectangle. The fifth is index 4, which matches the int buffer length
        // of 5.
        OooO00o = new Rect(ints[0], ints[1], ints[2], ints[3]);
        OooO0O0 = ints[4];
        OooO0OO = new float[212];
        OooO0Oo = new float[106];
        for (int i = 0;i < 106;i ++) {
            OooO0OO[2 * i] = floats[2 * i];
            OooO0OO[2 * i + 1] = floats[2 * i + 1];
            OooO0Oo[i] = floats[2 * 106 + i];
        }
        OooO0o0 = floats[318];
        OooO0o = floats[319];
        OooO0oO = floats[320];
        OooO0oo = floats[321];
        OooO = flags;
        OooOO0 = new HashMap<String, Boolean>();
        // With zero flags the map stays empty, rather than holding five false entries. Bit 1 has
        // no entry.
        if (OooO != 0L) {
            OooOO0.put("EyeBlink", Boolean.valueOf(false));
            OooOO0.put("MouthAh", Boolean.valueOf(false));
            OooOO0.put("HeadYaw", Boolean.valueOf(false));
            OooOO0.put("HeadPitch", Boolean.valueOf(false));
            OooOO0.put("BrowJump", Boolean.valueOf(false));

            if ((OooO & 2) != 0L) {
                OooOO0.put("EyeBlink", Boolean.valueOf(true));
            }
            if ((OooO & 4) != 0L) {
                OooOO0.put("MouthAh", Boolean.valueOf(true));
            }
            if ((OooO & 8) != 0L) {
                OooOO0.put("HeadYaw", Boolean.valueOf(true));
            }
            if ((OooO & 16) != 0L) {
                OooOO0.put("HeadPitch", Boolean.valueOf(true));
            }
            if ((OooO & 32) != 0L) {
                OooOO0.put("BrowJump", Boolean.valueOf(true));
            }
        }
    }
}
