package com.solsarel.ht_effect.utils;

/**
 * Selected item of each panel list; -1 means none.
 */
public class HtSelectedPosition {

    public static int POSITION_AISEGMENTATION = -1;
}
