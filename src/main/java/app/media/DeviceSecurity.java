/*
 * Checks whether the device is an emulator or has ADB or developer settings on. When it does, it
 * shows a warning dialog that the code dismisses only after a recheck on confirm finds all three
 * off. It also offers small device helpers: a cached Android ID, a stored tag, navigation bar
 * height, a reflective system property reader, and brand checks built on that reader. All state is
 * static and shared by every caller.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;

import java.lang.reflect.Method;

import app.log2.Logger;

/**
 * DeviceSecurity 类用于检测开发者模式和虚拟机环境
 * 并提供安全警告提示
 */
public class DeviceSecurity {

    /**
     * Counter and timestamp for confirm taps on the warning dialog; being static, they are shared
     * by every dialog instance and persist between dialogs.
     */
    public static int clickCount = 0;
    public static long lastClickTime = 0;
    /**
     * Both caches start null; cachedTag reads back as "" while unset, and cachedDeviceId stays
     * null until an Android ID lookup succeeds.
     */
    public static String cachedTag = null;
    public static String cachedDeviceId = null;


    public static String getCachedTag() {
        return cachedTag != null ? cachedTag : "";
    }

    public static void setCachedTag(String tag) {
        DeviceSecurity.cachedTag = tag;
    }

    public static String getDeviceId() {
        // Every later call returns the first successful lookup; if the lookup throws, nothing is
        // cached, null is returned and the next call tries again.
        if (cachedDeviceId != null) return cachedDeviceId;
        try {
            cachedDeviceId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        } catch (Exception e) {
            // ignore
        }
        return cachedDeviceId;
    }

    /**
     * 检测设备是否启用了开发者模式，并根据检测结果显示安全警告对话框
     *
     * @param activity 需要显示对话框的Activity实例，必须是FragmentActivity
     *                 该参数用于获取FragmentManager以显示对话框
     *                 方法会检查Activity的状态，如果Activity已销毁则不会显示对话框
     *
     */
    public static void showDeveloperModeWarning(Activity activity) {
        // A FragmentActivity is needed for the support FragmentManager used to show the dialog;
        // debug runs skip the check entirely.
        if (!(activity instanceof FragmentActivity)) return;
        if (ConfigManager.runInDebug) return;

        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            if (isDeveloperModeEnabled()) {
                ZbConfirmDialog dialog = new ZbConfirmDialog();
                // The dialog hides its close and cancel buttons, is set not cancelable and stays
                // open after a click, leaving dismissal to the confirm handler.
                dialog.setCloseButtonVisible(false)
                        .setCancelButtonVisible(false)
                        .setTitle("系统提示")
                        .setMessage("您的账号当前正在使用虚拟机或开发者模式登陆，使用app期间请关闭开发者模式和USB调试等相关功能！绿色交友，从我做起！")
                        .setMessageGravity(Gravity.CENTER)
                        .setMessageSize(14)
                        .setConfirmButtonText("我已关闭")
                        .setDismissAfterClick(false)
                        .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Each tap rechecks: if all three conditions are now off the
                                // dialog closes, otherwise the tap counts toward the rapid-tap
                                // toast.
                                try {
                                    if (isDeveloperModeEnabled()) {
                                        clickCount++;
                                        // The count resets when more than 1000 ms have passed
                                        // since the last tap, so only taps under a second apart
                                        // accumulate. Starting from rest, the first tap ends at 0,
                                        // and the fourth quick tap reaches 3, shows the toast and
                                        // resets.
                                        if (System.currentTimeMillis() - lastClickTime > 1000) {
                                            clickCount = 0;
                                        }
                                        lastClickTime = System.currentTimeMillis();

                                        if (clickCount >= 3) {
                                            ToastUtils.showShort("操作频繁，请关闭相关功能后重试");
                                            clickCount = 0;
                                        }
                                    } else {
                                        dialog.dismissAllowingStateLoss();
                                    }
                                } catch (Exception e) {
                                    Logger.logException(e);
                                }

                            }
                        })
                        .setCancelable(false);
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "security_dialog");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * 获取指定属性的系统属性值
     *
     * @param key 要获取的系统属性的键名
     * @return 返回系统属性的值，如果获取失败则返回空字符串
     */
    public static String getSystemProperty(String key) {
        // Reaches the hidden android.os.SystemProperties class by reflection and calls its static
        // get(String); the receiver argument is ignored for a static method. Any failure, such as
        // a missing class or method, yields "".
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            return (String) method.invoke(clazz, key);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 获取设备导航栏（虚拟导航键）的高度
     *
     * @param context 应用程序上下文，用于获取资源信息
     * @return 返回导航栏高度（像素值），0表示无导航栏或获取失败
     */
    public static int getNavigationBarHeight(Context context) {
        try {
            // Returns 0 without looking up the dimension when the framework reports no navigation
            // bar.
            if (!hasNavigationBar(context)) return 0;

            Resources resources = context.getResources();
            String key = "navigation_bar_height";
            // getIdentifier gives 0 for an unknown name, which the check below turns into a height
            // of 0.
            int resourceId = resources.getIdentifier(key, "dimen", "android");

            return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 检查设备是否存在导航栏
     *
     * @param context 上下文对象，用于获取应用信息
     * @return boolean 返回true表示设备存在导航栏，返回false表示不存在或检查失败
     */
    public static boolean hasNavigationBar(Context context) {
        try {
            Resources resources = context.getResources();
            // Reads the framework boolean config_showNavigationBar; a missing resource (id 0) or
            // any exception counts as no navigation bar.
            int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            return resourceId != 0 && resources.getBoolean(resourceId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测当前设备是否为荣耀品牌设备
     * 通过比较设备制造商信息来判断是否为荣耀设备
     * @return boolean true表示当前设备为荣耀设备，false表示不是荣耀设备
     */
    public static boolean isHonorDevice() {
        // 比较设备制造商是否为荣耀(HONOR)
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    /**
     * 判断当前设备是否为荣耀，且不是Magic OS
     * @return 如果设备制造商为荣耀且不是Magic OS则返回true，否则返回false
     */
    public static boolean isHonorWithoutMagicOs() {
        // 检查设备是否为荣耀品牌且不是Magic OS系统
        return isHonorDevice() && !isMagicUi();
    }


    /**
     * 检测设备是否启用了开发者模式
     *
     * @return 如果检测到开发者模式返回true，否则返回false
     */
    public static boolean isDeveloperModeEnabled() {
        // All three checks always run, since each result is stored before they are combined; any
        // single true marks the device and logs a debug line.
        boolean emulator = com.blankj.utilcode.util.DeviceUtils.isEmulator();
        boolean adbEnabled = com.blankj.utilcode.util.DeviceUtils.isAdbEnabled();
        boolean devSettingsEnabled = com.blankj.utilcode.util.DeviceUtils.isDevelopmentSettingsEnabled();
        boolean enabled = emulator || adbEnabled || devSettingsEnabled;

        if (enabled) {
            Logger.logDebug("DeviceUtil", "检测到开发者模式");
        }

        return enabled;
    }

    /**
     * 检测当前系统是否为Magic UI系统。
     * @return 如果是MagicUI则返回true，否则返回false。
     */
    public static boolean isMagicUi() {
        // The value of ro.build.version.emui must contain MagicUI or MagicOS; an empty value,
        // including the "" returned when reflection fails, gives false.
        String magicUi = getSystemProperty("ro.build.version.emui");
        return !TextUtils.isEmpty(magicUi) && (magicUi.contains("MagicUI") || magicUi.contains("MagicOS"));
    }



}
