// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): where its effect
// resources live on disk (the app's files folder, or a path set with setReourcePath) and the
// remote resource base URL (tag) that the licence reply sets.
package com.solsarel.hteffect;

import android.content.Context;

import java.io.File;

public class EffectPaths {
    public static String tag = "";
    public static String customRootDir;
    public static boolean useCustomRoot;

    public static String getRootDir(Context context) {
        if (useCustomRoot && customRootDir != null) {
            return customRootDir;
        }
        return new File(context.getFilesDir(), "hteffect").getAbsolutePath();
    }

    private static String dir(Context context, String name) {
        return getRootDir(context) + "/" + name;
    }

    public static String getStickerDir(Context context) {
        return dir(context, "sticker");
    }

    public static String getMaskDir(Context context) {
        return dir(context, "mask");
    }

    public static String getGiftDir(Context context) {
        return dir(context, "gift");
    }

    public static String getWatermarkDir(Context context) {
        return dir(context, "watermark");
    }

    public static String get3dEffectDir(Context context) {
        return dir(context, "3d_effect");
    }

    public static String getFilterDir(Context context) {
        return dir(context, "filter");
    }

    public static String getAiSegDir(Context context) {
        return dir(context, "aiseg_effect");
    }

    public static String getGsSegDir(Context context) {
        return dir(context, "gsseg_effect");
    }

    public static String getGestureDir(Context context) {
        return dir(context, "gesture_effect");
    }

    public static String getMakeupDir(Context context) {
        return dir(context, "makeup");
    }
}
