// Stand-in for MNNKit's core (com.alibaba.android.mnnkit, not served): the base of each kit
// instance. The MNN native runtime can't be had here, so no kit is available and creating one
// takes the kit's own failure path.
package com.alibaba.android.mnnkit.intf;

import android.content.Context;

import java.io.File;

public abstract class KitBase {

    public static boolean isAvailable() {
        return false;
    }

    /** The app-private folder that holds one kit's model files. */
    public static File getModelDir(Context context, String kitName) {
        File dir = new File(context.getFilesDir(), "mnnkit/" + kitName);
        dir.mkdirs();
        return dir;
    }

    /** Frees the kit's native handle. */
    public abstract void release();
}
