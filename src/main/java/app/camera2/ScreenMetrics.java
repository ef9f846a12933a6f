/*
 * Computes screen sizes and fixed layout margins once and publishes them in static fields. init
 * reads both the real display size and the app's display metrics, then derives bar heights, side
 * margins and the usable area from density. dpToPx converts dp values for any context.
 */
package app.camera2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    public static float bottomBarHeight;
    public static int heightPx;
    public static float marginLeft;
    public static float marginRight;
    public static float marginRatio = 0.15f;
    public static int notificationBarHeight;
    public static int screenHeight;
    public static int screenWidth;
    public static float topBarHeight;
    public static float usableHeight;
    public static float usableWidth;
    public static int widthPx;
    public static float density = 0.0f;
    public static float densityDpi = 0.0f;
    public static float extraSpacing = 0.0f;

    public static int dpToPx(Context context, float dp) {
        // Rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5, which is truncated to 28.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static void init(Context context) {
        // Runs only while any of these five values is still zero, so later calls keep the first
        // results. The context must be an Activity, or the cast throws.
        if (usableWidth == 0.0f || usableHeight == 0.0f || widthPx == 0 || heightPx == 0 || density == 0.0f) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            DisplayMetrics realMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
            widthPx = realMetrics.widthPixels;
            heightPx = realMetrics.heightPixels;
            float f = displayMetrics.density;
            density = f;
            notificationBarHeight = (int) (f * 35.0f);
            LogUtils.logDebug("screen", "mNotificationBarHeight =" + notificationBarHeight);
            LogUtils.logDebug("screen", "mWidth =" + widthPx);
            LogUtils.logDebug("screen", "mHeight =" + heightPx);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            LogUtils.logDebug("screen", "mScreenWidth =" + screenWidth);
            LogUtils.logDebug("screen", "mScreenHeight =" + screenHeight);
            densityDpi = displayMetrics.densityDpi;
            marginLeft = f * 30.0f;
            marginRight = 30.0f * f;
            topBarHeight = f * 50.0f;
            bottomBarHeight = f * 40.0f;
            // Example at density 3 on a 1080 x 2340 display: margins of 90 each give a usable
            // width of 900, and bars of 150 and 120 give a usable height of 2070.
            usableWidth = (widthPx - marginLeft) - marginRight;
            usableHeight = (heightPx - topBarHeight) - bottomBarHeight;
        }
    }
}
