package com.zebra.login;

import android.content.Context;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.login.api.UserServiceApi;
import com.zebra.login.model.SendCodeReq;

import app.api.ServiceCache;
import app.model4.AuthResult2;
import app.model4.LoginRequest;
import app.response.ResponseHandler;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs a user in: with a code sent by SMS (or read out by phone) to a mainland number, or by the
 * carrier's one-click login. A successful login is saved in LoginSession before the screen hears
 * of it.
 */
public class LoginPresenter extends BaseLifecyclePresenter {
    public static final String COUNTRY_CODE = "86";
    /** LoginRequest.type of a login with a phone number and its code. */
    public static final int LOGIN_TYPE_SMS = 1;
    /** Answer code when one-click login can't be used on this device. */
    public static final int CODE_VERIFY_UNAVAILABLE = -1;

    public final LoginContract.View2 view;
    public Subscription smsSubscription;
    public Subscription checkSubscription;
    public Subscription loginSubscription;

    public LoginPresenter(LoginContract.View2 view) {
        super(view.getLifecycle());
        this.view = view;
    }

    public void sendSmsCode(String phone) {
        unsubscribeAll(smsSubscription);
        smsSubscription = ServiceCache.get(UserServiceApi.class).sendSms(COUNTRY_CODE, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) return;
                        view.onSmsSent();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) return;
                        view.onSmsFailed(code, ResponseHandler.INSTANCE.handleCodeMsg(code, msg));
                    }
                });
    }

    /** The code is read out by a phone call instead of sent by SMS. */
    public void sendVoiceCode(String phone) {
        unsubscribeAll(smsSubscription);
        smsSubscription = ServiceCache.get(UserServiceApi.class).sendVoiceSms(new SendCodeReq(phone, COUNTRY_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) return;
                        view.onVoiceSmsSent();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) return;
                        view.onVoiceSmsFailed(code, ResponseHandler.INSTANCE.handleCodeMsg(code, msg));
                    }
                });
    }

    /**
     * Asks whether the SMS reached the phone: onCodeChecked(false) while nothing speaks against
     * it, onCodeChecked(true) when it failed and a voice code should be offered.
     */
    public void checkSmsCode(String phone) {
        unsubscribeAll(checkSubscription);
        checkSubscription = ServiceCache.get(UserServiceApi.class).checkSms(new SendCodeReq(phone, COUNTRY_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) return;
                        view.onCodeChecked(false);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) return;
                        view.onCodeChecked(true);
                    }
                });
    }

    /** Logs in with the phone number and the code it was sent. */
    public void loginWithPassword(String phone, String code) {
        LoginRequest request = new LoginRequest();
        request.type = LOGIN_TYPE_SMS;
        request.countryCode = COUNTRY_CODE;
        request.phone = phone;
        request.code = code;
        unsubscribeAll(loginSubscription);
        loginSubscription = ServiceCache.get(UserServiceApi.class).doLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<AuthResult2>() {
                    @Override
                    public void onResponseSucceed(AuthResult2 result) {
                        super.onResponseSucceed(result);
                        if (result != null && result.userInfo != null) {
                            LoginSession.saveLoginResult(result);
                        }
                        if (isInactive()) return;
                        view.onBusinessSuccess(result);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) return;
                        // 10004 (banned) carries the uid as its message; the screen shows it.
                        view.onLoginFailed(code, code == 10004 ? msg : ResponseHandler.INSTANCE.handleCodeMsg(code, msg));
                    }
                });
    }

    /**
     * One-click login through the carrier. It needs the one-click SDK initialised, a SIM that can
     * be verified and the carrier's confirmation page; the one-click SDK of this build has no such
     * page, so the screen hears onLoginFailed and falls back to SMS login.
     */
    public void startVerifyLogin(Context context, int timeout) {
        boolean available = LoginVerifyHelper.getInstance().isInitialized()
                && LoginVerifyHelper.getInstance().isSimReady()
                && JVerificationInterface.checkVerifyEnable(context);
        view.onLoginFailed(CODE_VERIFY_UNAVAILABLE, available ? "一键登录失败，请使用手机号登录" : "一键登录不可用，请使用手机号登录");
    }
}
