package com.solsarel.ht_effect.utils;

/**
 * Panel state kept for the process: whether the effects were applied to the current renderer and
 * the selected filter.
 */
public class HtUICacheUtils {

    private static boolean initialized;
    private static int filterPosition;

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static int getFilterPosition() {
        return filterPosition;
    }

    public static void setFilterPosition(int position) {
        filterPosition = position;
    }
}
