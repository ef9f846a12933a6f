/*
 * Loads the native library once; the flag is set only after loading succeeds.
 */
package com.solsarel.hteffect.library;

class NativeLibLoader {

    private static boolean loaded = false;

    public static void load() {
        if(loaded) return;
        System.loadLibrary("HTEffect");
        loaded = true;
    }
}
