// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served; it needs a
// carrier SIM, mobile data and Jiguang's cloud). There is no SIM here: init completes (8000),
// but verification is never available, pre-login fails (7001) and one-click login gets no token
// (6001), so the app's own fallback to SMS login runs. Results are delivered on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static volatile boolean initSuccess;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initSuccess = context != null;
        int code = initSuccess ? 8000 : 8004;
        String message = initSuccess ? "init success" : "init failed: no context";
        if (callback != null) {
            handler.post(() -> callback.onResult(code, message));
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** No SIM card and no carrier network, so one-click verification is never available. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onResult(7001, "no SIM card, pre-login failed", null));
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onResult(6001, "no SIM card, no login token", null));
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
