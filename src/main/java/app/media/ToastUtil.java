package app.media;

import android.text.TextUtils;

import app.BaseApplication;
import app.ui2.CustomToast;

/**
 * Shows a short toast from anywhere (the application context).
 */
public class ToastUtil {
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        CustomToast.showText(BaseApplication.getInstance(), message);
    }
}
