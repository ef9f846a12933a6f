package com.zebra.login;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;

import app.BaseApplication;
import app.message.wrapper.MessageWrappers;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

/**
 * The carrier one-click login SDK: set up, number pre-fetch, and whether this device can use it
 * at all (a ready SIM).
 */
public class LoginVerifyHelper {
    private static final LoginVerifyHelper INSTANCE = new LoginVerifyHelper();
    /** Time the pre-fetch of the number may take, in milliseconds. */
    private static final int PRE_LOGIN_TIMEOUT = 5000;

    public static LoginVerifyHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the SDK up. The result (8000 on success) goes to the callback, if it is still held,
     * and to the event bus as a CodedMessage.
     */
    public void initSdk(SoftReference<RequestCallback<String>> callback, int timeout) {
        JVerificationInterface.init(BaseApplication.getContext(), timeout, (code, message) -> {
            RequestCallback<String> target = callback == null ? null : callback.get();
            if (target != null) {
                target.onResult(code, message);
            }
            EventBus.getDefault().post(new MessageWrappers.CodedMessage(code, message));
        });
    }

    public boolean isInitialized() {
        return JVerificationInterface.isInitSuccess();
    }

    public boolean isSimReady() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return false;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** Fetches the number ahead of the login page; 7000 means it was fetched. */
    public void preLogin(SoftReference<PreLoginListener> listener) {
        JVerificationInterface.preLogin(BaseApplication.getContext(), PRE_LOGIN_TIMEOUT, (code, message, data) -> {
            PreLoginListener target = listener == null ? null : listener.get();
            if (target != null) {
                target.onResult(code, message, data);
            }
        });
    }

    public void dismissLoginPage() {
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
