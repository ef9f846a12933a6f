/*
 * Measures the screen, converts between dp, sp and pixels, and sets window flags for full-screen
 * and immersive modes. getDisplayMetrics reads the real metrics of the default display once into
 * the shared static displayMetrics. getMinScreenSize, getMaxScreenSize, getScreenSize,
 * dpToPxFloat, dpToPxWithContext and pxToDp all read that cache. minScreenSize and maxScreenSize
 * hold -1 until computed, and statusBarHeight holds -1300; clearDisplayMetrics drops only the
 * metrics, so the size caches keep their earlier values. The window helpers each apply one
 * combination of system UI visibility or window flags to the given window or activity.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.DimenRes;

import app.AppContextBase;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 显示工具
 */
public class DisplayUtil {

    public static int minScreenSize = -1;
    public static int maxScreenSize = -1;
    /**
     * Filled once by getDisplayMetrics from whichever context calls first, then shared by every
     * caller until clearDisplayMetrics sets it back to null.
     */
    public static DisplayMetrics displayMetrics;

    @Deprecated
    public static int statusBarHeight = -1300;

    /**
     * 横竖屏中屏幕的最小值
     *
     * @return
     */
    public static int getMinScreenSize() {
        // -1 means not computed yet. If no metrics are available, 0 is stored; since that is not
        // -1, later calls return 0 without retrying. On a 1080x2340 screen the result is 1080,
        // fixed at the first call.
        if (minScreenSize != -1) {
            return minScreenSize;
        }

        DisplayMetrics metrics = getDisplayMetrics(AppUtils.getAppContext());
        if (metrics != null) {
            minScreenSize = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            minScreenSize = 0;
        }
        return minScreenSize;
    }

    /**
     * 获取资源指定尺寸
     *
     * @param context
     * @param resId
     * @return
     */
    public static int getDimenPixelSize(@NonNull Context context, @DimenRes int resId) {
        // Returns 0 when the resource id is not found, after printing the stack trace.
        int size = 0;
        try {
            size = context.getResources().getDimensionPixelSize(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static int dpToPx(float dp) {
        // Reads the app context's resource metrics rather than the cached displayMetrics, then
        // rounds: 10.5dp at density 2.75 gives 28.875, returned as 29.
        return Math.round(dp * AppUtils.getAppContext().getResources().getDisplayMetrics().density);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(context);
        // Adding 0.5 and truncating rounds half up for positive values: 3dp at density 2.625 gives
        // 7.875 + 0.5 = 8.375, returned as 8. Once displayMetrics is cached, the context argument
        // is not used.
        return (int) ((metrics.density * dp) + 0.5f);
    }

    public static float dpToPxWithMetrics(float dp, DisplayMetrics metrics) {
        // Unrounded float conversion using whatever metrics the caller passes in.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int pxToDp(Context context, float px) {
        float scale = DisplayUtil.getDisplayMetrics(context).density;
        // 100px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (int) (px / scale + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        if (context == null) {
            // A null context falls back to the application context.
            context = AppUtils.getAppContext();
        }
        Resources r;
        r = context.getResources();
        // The SP unit follows the user's font scale, and the cast truncates, so 14sp that scales
        // to 42.6px returns 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    /**
     * 获取一行view，间隔的大小
     *
     * @return
     */
    public static int getSpaceBetween(final int itemSize, final int itemCount) {
        // Splits the width left after itemCount items of itemSize into itemCount + 1 equal gaps:
        // before, between and after the items. A 1080 minimum side with four 200px items gives
        // (1080 - 800) / 5 = 56. Integer division drops the remainder, and the result is negative
        // when the items are wider than the screen; it is 0 when no screen size is known.
        int space = 0;
        if (getMinScreenSize() != 0) {
            space = (getMinScreenSize() - itemSize * itemCount) / (itemCount + 1);
        }
        return space;
    }

    public static float dpToPxFloat(float dp) {
        DisplayMetrics metrics = getDisplayMetrics(AppUtils.getAppContext());
        // The float result is not rounded, so 10dp at density 2.0 returns 20.0.
        return  dp * metrics.density;
    }

    public static void setTextSizeToFit(TextView textView, float fixedWidth, int maxSize) {
        // Measures the text as a single line, starting at maxSize sp and dropping 1 sp at a time
        // until the width fits fixedWidth. For example, with maxSize 20, fixedWidth 320 and a text
        // 330px wide at 20sp and 310px at 19sp, the loop stops at 19.
        String titleText = textView.getText().toString();
        int maxSizeDimension = maxSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSizeDimension);
        float textWidth = textView.getPaint().measureText(titleText);
        while (textWidth > fixedWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, --maxSizeDimension);
            textWidth = textView.getPaint().measureText(titleText);
        }
        // The one-argument setTextSize uses sp, so this reapplies the size the loop settled on.
        textView.setTextSize(maxSizeDimension);
    }

    /**
     * 获取横竖屏中屏幕的最大值
     *
     * @return
     */
    public static int getMaxScreenSize() {
        // Same caching as getMinScreenSize, using the larger side.
        if (maxScreenSize != -1) {
            return maxScreenSize;
        }

        DisplayMetrics metrics = getDisplayMetrics(AppUtils.getAppContext());
        if (metrics != null) {
            maxScreenSize = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else {
            maxScreenSize = 0;
        }
        return maxScreenSize;
    }

    public static int getScreenSize(boolean isWidth) {
        // Not cached; returns 0 when no metrics are available.
        DisplayMetrics metrics = getDisplayMetrics(AppUtils.getAppContext());
        if (metrics != null) {
            return isWidth ? metrics.widthPixels : metrics.heightPixels;
        }
        return 0;
    }

    public static int getStatusBarHeight() {
        // -1300 means not looked up yet. If the framework dimen is missing or the lookup throws,
        // the field stays -1300; that value is returned, and the lookup runs again on the next
        // call.
        if (statusBarHeight != -1300) {
            return statusBarHeight;
        }

        try {
            int resourceId = AppContextBase.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = AppContextBase.getAppContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
        }
        return statusBarHeight;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // getRealMetrics reports the full display size, including the areas used by system bars.
        // If an exception occurs after the new DisplayMetrics is assigned, that object stays
        // cached with its default field values. If it occurs earlier, for example with a null
        // context, the field stays null and the next call tries again.
        if (displayMetrics == null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            } catch (Exception e) {
                Log.w("DisplayUtil", "getSystemMetrics: ", e);
            }
        }
        return displayMetrics;
    }

    public static void setFullScreen(boolean full, Activity context) {
        // Window.setFlags changes only the bits inside the mask, FLAG_FULLSCREEN, so this branch
        // turns full screen off and leaves every other flag as it was.
        if (!full) {
            context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setImmersive(Activity activity) {
        // Skips null and finishing activities.
        if (activity != null && !activity.isFinishing()) {
            setImmersiveWindow(activity.getWindow());
        }
    }

    public static boolean hasNavigationBar(Resources resources) {
        boolean hasNavigationBar = false;
        if (resources == null) {
            return false;
        }
        try {
            // Reads the framework's config_showNavigationBar boolean. Returns false when resources
            // are null, when the id is not found, or when the lookup throws NotFoundException.
            int rs_id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (rs_id > 0) {
                hasNavigationBar = resources.getBoolean(rs_id);
            }
        } catch (Resources.NotFoundException ex) {
            hasNavigationBar = false;
            ex.printStackTrace();
        }
        return hasNavigationBar;
    }

    public static void setImmersiveWindow(Window window) {
        if(window == null) {
            return;
        }
        // Hides the navigation bar with sticky immersive behaviour and lets the layout extend
        // under it, but leaves the status bar shown; the added window flag requests a translucent
        // navigation bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
    /**
     *  进入沉浸式模式，隐藏顶部状态栏和底部导航栏，滑动时可临时显示
     * @param window
     */
    public static void setFullscreenWindow(Window window){
        if(window == null){
            return;
        }
        try {
            // Unlike setImmersiveWindow, this also hides the status bar and adds no window flags.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  布局延伸到状态栏和底部导航栏区域，状态栏和导航栏不隐藏
     * @param window
     */
    public static void setStableLayoutWindow(Window window){
        if(window == null){
            return;
        }
        try {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearDisplayMetrics(){
        // The next getDisplayMetrics call queries the display again.
        displayMetrics =null;
    }
}
