/*
 * Helpers that change how an Activity's status bar looks: dark or light icons, background colour,
 * translucency and height. Dark icons are first tried through two vendor-specific routes, found by
 * reflection, and then through the standard light-status-bar flag. Reflection failures are
 * swallowed and reported as false, which is what lets setStatusBarDarkMode fall through to the
 * next route. The colour-view helper depends on getStatusBarHeight and marks the window
 * translucent so the content can be shifted down below an inserted coloured view.
 */
package app.widget.statusbar;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.log2.Logger;

import androidx.core.view.ViewCompat;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 设置 MeiZu StatusBar Dark Icon By reflect
     *
     * @param window Window
     * @param dark   is need dark icon
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        // Stays false unless every reflective step succeeds; a missing field or a null window both
        // leave it false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");

                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, so getInt ignores its argument and null is passed.
                int bit = darkFlag.getInt(null);

                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Sets or clears just this bit and keeps the rest; if the bit is 4 and the
                    // value is 1, dark gives 5 and light gives 1.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited parameters take effect only after being written back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置 MIUI StatusBar Dark Icon By reflect
     *
     * @param activity Activity
     * @param dark     is need dark icon
     * @return 设置成功与否
     */
    public static boolean setMiuiDarkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag;
                // On systems without this class, forName throws, and the method returns false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // Static field read; the object argument is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // The two int arguments are a value and a mask: only bits in the mask change, and
                // they take the value's bits.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                //只需要更改这个文字颜色的Flag即可.开启和关闭他
                if (dark) {
                    // Value equal to the mask turns the flag on.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//开启
                } else {
                    // Value 0 with the same mask turns only that flag off.
                    extraFlagField.invoke(window, 0, darkModeFlag);//关闭
                }

                if (dark) {
                    // Also sets the standard flag; setSystemUiVisibility replaces every visibility
                    // flag, so any other flags set on the decor view are cleared.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all visibility flags.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * 设置状态栏暗黑模式
     *
     * @param isDark 是否为暗黑模式
     */
    public static int setStatusBarDarkMode(Activity activity, boolean isDark) {
        // Returns which route applied: 1 for the MIUI route, 2 for the Meizu route, 3 for the
        // standard flag.
        int mode;
        if (setMiuiDarkMode(activity, isDark)) {
            mode = 1;
        } else if (setMeizuDarkIcon(activity.getWindow(), isDark)) {
            mode = 2;
        } else {
            // Like the MIUI route, this overwrites the whole visibility value instead of toggling
            // one bit.
            if (isDark) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            mode = 3;
        }
        return mode;

    }

    /**
     * 添加填充状态栏的颜色View
     * android 全面屏方案
     *
     * @param activity Activity
     * @param color    color int
     */
    public static boolean addStatusBarColorView(Activity activity, @ColorInt int color) {
        // Returns true when a coloured view was added or an existing one was recoloured, and false
        // when no positive height was found.
        Logger.debug(" addStatusBarView");
        boolean isAddPadding = false;
        Window window = activity.getWindow();
        // The content frame holds the layout set by setContentView as its first child.
        ViewGroup mContentParent = activity.findViewById(Window.ID_ANDROID_CONTENT);
        // With a translucent status bar the content starts under the bar, which is why the first
        // child is pushed down and a coloured view is placed above it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarHeight = getStatusBarHeight(activity);
        Logger.debug(" addStatusBarView statusBarHeight : %d", statusBarHeight);
        if (statusBarHeight > 0) {

            // On a first call this is the layout itself. On a repeat call it is the coloured view,
            // whose height equals the bar height, so it is not shifted.
            View mChildView = mContentParent.getChildAt(0);
            if (mChildView != null) {
                // The cast assumes the content parent gives its children FrameLayout parameters;
                // any other type throws here, outside any catch.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                if (lp != null) {
                    // Shifts only while the margin is below the bar height; with a bar of 72px and
                    // a margin of 0, the margin becomes 72.
                    if (((lp.topMargin < statusBarHeight) && lp.height != statusBarHeight)) {
                        Logger.debug(" topMargin : %d", lp.topMargin);
                        ViewCompat.setFitsSystemWindows(mChildView, false);
                        lp.topMargin += statusBarHeight;
                        mChildView.setLayoutParams(lp);
                    } else {
                        Logger.warn("lp == null");
                    }
                } else {
                    Logger.warn("lp == null");
                }
            } else {
                Logger.warn("mChildView == null");
            }

            // Read again so a view already inserted at index 0 is found.
            View mStatusView = mContentParent.getChildAt(0);
            if (mStatusView != null && mStatusView.getLayoutParams() != null
                    && mStatusView.getLayoutParams().height == statusBarHeight) {
                //避免重复调用时多次添加 View
                mStatusView.setBackgroundColor(color);
                return true;
            }
            mStatusView = new View(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            mStatusView.setBackgroundColor(color);
            // Index 0 places the view first, so a later call finds it at child 0 and only
            // recolours it.
            mContentParent.addView(mStatusView, 0, lp);
            isAddPadding = true;
        }
        return isAddPadding;
    }
    /**
     * The colour argument is a colour resource id, resolved here, not a colour value.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int color) {
        Logger.debug(" setStatusBarColor");
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to have an effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(color));
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity context) {
        // Tries four sources in turn and returns the first positive one, or 0 if an exception is
        // thrown on the way.
        Logger.debug(" getStatusBarHeight");
        int statusBarHeight = -1;
        try {
            // First source: the platform's public status_bar_height dimension, looked up by name.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            if (statusBarHeight > 0) {
                Logger.debug(" statusBarHeight 1: %d", statusBarHeight);
                return statusBarHeight;
            }
            // Second source, by reflection; if the class or field cannot be reached, the catch
            // returns 0 and the later sources are skipped.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            if (statusBarHeight > 0){
                Logger.debug(" statusBarHeight 2: %d", statusBarHeight);
                return statusBarHeight;
            }

            // Third source: the top of the visible frame, which stays 0 until the window has been
            // laid out.
            Rect rect = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
            if (statusBarHeight > 0){
                Logger.debug(" statusBarHeight 3: %d", statusBarHeight);
                return statusBarHeight;
            }
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Last source: screen height minus visible frame height, for example 2340 - 2268 = 72.
            // The result is returned even when it is 0 or negative, so callers must check for a
            // positive value.
            int statusBarHeight2 = dm.heightPixels - rect.height();
            Logger.debug(" statusBarHeight 4: %d", statusBarHeight2);
            return statusBarHeight2;
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

    /**
     * 设置状态栏icon和文字的颜色
     *
     * @param window  Window
     * @param isBlack 是否为黑色
     */
    public static void setStatusIconColor(Window window, boolean isBlack) {
        Logger.debug(" setStatusIconColor");
        // Read, change one bit, write back, so other visibility flags survive, unlike in
        // setStatusBarDarkMode.
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        window.getAttributes();

        //白色背景黑色字体
        flags = isBlack ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 设置透明状态栏，但是当前界面文字颜色和布局，需要自己处理，
     * 设置为透明后，view可能会顶端展示到屏幕顶部，高度会多出一个状态栏的高度
     *
     * @param window Window
     */
    public static void setTranslucentStatusBar(Window window, boolean isHasActionBar) {
        // True adds the translucent-status flag and false removes it; the content may then extend
        // under the bar.
        Logger.debug(" setTransStatusBar");
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (isHasActionBar) {
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            attributes.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Changes to the attributes take effect only after they are written back to the window.
        window.setAttributes(attributes);
    }
}
