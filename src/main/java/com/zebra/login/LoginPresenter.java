package com.zebra.login;

import android.content.Context;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.login.api.UserServiceApi;
import com.zebra.login.model.SendCodeReq;

import app.api.ServiceCache;
import app.model4.AuthResult2;
import app.model4.LoginRequest;
import app.response.ResponseHandler;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import java.util.function.BiConsumer;

import rx.Observable;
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
    /** LoginRequest.type of a one-click login with the carrier's token. */
    public static final int LOGIN_TYPE_VERIFY = 2;

    public final LoginContract.LoginView view;
    public Subscription smsSubscription;
    public Subscription checkSubscription;
    public Subscription loginSubscription;

    public LoginPresenter(LoginContract.LoginView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    public void sendSmsCode(String phone) {
        unsubscribeAll(smsSubscription);
        smsSubscription = send(ServiceCache.get(UserServiceApi.class).sendSms(COUNTRY_CODE, phone), view::onSmsSent,
                (code, msg) -> view.onSmsFailed(code, ResponseHandler.INSTANCE.handleCodeMsg(code, msg)));
    }

    /** The code is read out by a phone call instead of sent by SMS. */
    public void sendVoiceCode(String phone) {
        unsubscribeAll(smsSubscription);
        smsSubscription = send(ServiceCache.get(UserServiceApi.class).sendVoiceSms(new SendCodeReq(phone, COUNTRY_CODE)),
                view::onVoiceSmsSent, (code, msg) -> view.onVoiceSmsFailed(code, ResponseHandler.INSTANCE.handleCodeMsg(code, msg)));
    }

    /**
     * Asks whether the SMS reached the phone: onCodeChecked(false) while nothing speaks against
     * it, onCodeChecked(true) when it failed and a voice code should be offered.
     */
    public void checkSmsCode(String phone) {
        unsubscribeAll(checkSubscription);
        checkSubscription = send(ServiceCache.get(UserServiceApi.class).checkSms(new SendCodeReq(phone, COUNTRY_CODE)),
                () -> view.onCodeChecked(false), (code, msg) -> view.onCodeChecked(true));
    }

    /** A request that answers no data; the screen hears its outcome only while it is active. */
    private Subscription send(Observable<ResultResponse<Void>> call, Runnable succeeded, BiConsumer<Integer, String> failed) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) return;
                        succeeded.run();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) return;
                        failed.accept(code, msg);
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
        login(request);
    }

    private void login(LoginRequest request) {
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
     * One-click login through the carrier: the one-click SDK verifies the SIM's number and hands a
     * token (code 6000), which logs in like a code; any other answer goes to the screen, which falls
     * back to SMS login.
     */
    public void startVerifyLogin(Context context, int timeout) {
        LoginSettings settings = new LoginSettings();
        settings.setTimeout(timeout);
        JVerificationInterface.loginAuth(context, settings, (code, content, operator) -> {
            if (isInactive()) return;
            if (code != 6000) {
                view.onLoginFailed(code, content);
                return;
            }
            LoginRequest request = new LoginRequest();
            request.type = LOGIN_TYPE_VERIFY;
            request.token = content;
            login(request);
        });
    }
}
