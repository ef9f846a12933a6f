/*
 * Confirms a phone number by SMS: the user requests a code, types it, and the server checks it.
 * onCreate reads the phone, title, input flag and target route from the intent and wires the
 * views. The send button goes through onGetCodeClick and sendSmsCode, and a successful send leads
 * to showCodeInput, which starts a 59000 ms countdown under the timer name "verify_phone_sms".
 * Typing a sixth code character calls tryVerifyCode and then verifyCode; success sets RESULT_OK,
 * navigates to the target route if one was given, and finishes. The state field gates the send
 * button, and the shared timer name lets updateGetCodeButton read the remaining countdown.
 */
package com.zebra.account.security;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.databinding.ActivityPhoneVerifyBinding;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import app.BaseApplication;
import app.api.ServiceCache;
import com.zebra.account.R;
import app.media.AppIds;
import app.response.ResponseHandler;
import app.ui2.CustomToast;
import app.util2.CommonUtils;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.sankuai.waimai.router.annotation.RouterUri;

import service.ServiceLocator;

import rx.Subscription;

import textutil.PhoneNumberWatcher;
import textutil.SimpleTextWatcher;

import timer.NamedTimer;
import timer.TimerManager;

@RouterUri(path = "/verify_phone_number")
public class VerifyPhoneNumberActivity extends AppCompatActivity {

    /**
     * These states only gate the send button: clicks are ignored in STATE_SENDING_SMS, so a second
     * request cannot start until the first succeeds or fails.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_SENDING_SMS = 2;
    public static final int STATE_CODE_INPUT = 3;

    public Group clearGroup;
    public TextView sendCodeBtn;
    public EditText phoneEt;
    public EditText codeEt;
    /**
     * After updateGetCodeButton runs, this holds the field text with spaces removed;
     * onGetCodeClick and tryVerifyCode read it rather than the EditText.
     */
    public String phone;
    public String code;
    public String targetPageUri;
    /**
     * Starts at STATE_IDLE, becomes STATE_SENDING_SMS on a send, STATE_CODE_INPUT after a
     * successful send, and STATE_IDLE again when the send fails.
     */
    public volatile int state = STATE_IDLE;

    public Subscription sendSmsSubscription;
    public Subscription verifySubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPhoneVerifyBinding binding = ActivityPhoneVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        final String title = intent.getStringExtra("title");
        final boolean inputEnabled = intent.getBooleanExtra("input_enable", false);
        targetPageUri = intent.getStringExtra("target_page_uri");

        findViewById(AppIds.Id.backBtn).setOnClickListener(view -> finish());
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText(title);

        phoneEt = binding.phoneNumEt;
        clearGroup = binding.smsGroup;
        sendCodeBtn = binding.smsSendBtn;
        codeEt = binding.smsNumEt;

        phoneEt.setEnabled(inputEnabled);
        phoneEt.setFocusable(inputEnabled);
        phoneEt.setText(phone);

        clearGroup.setVisibility(View.GONE);

        // When editing is allowed, each text change recomputes phone and the send button, and the
        // clear icon follows whether the field is empty; otherwise the button is computed once
        // from the intent's number.
        if (inputEnabled) {
            phoneEt.addTextChangedListener(new PhoneNumberWatcher(phoneEt) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    updateGetCodeButton();
                    binding.phoneInputClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            });
            binding.phoneInputClear.setVisibility(View.VISIBLE);
            binding.phoneInputClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    phoneEt.setText("");
                }
            });
        } else {
            updateGetCodeButton();
            binding.phoneInputClear.setVisibility(View.GONE);
        }

        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == STATE_IDLE || state == STATE_CODE_INPUT) {
                    onGetCodeClick();
                }
            }
        });

        codeEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                code = s.toString();
                // Verification fires each time the field reaches six characters; tryVerifyCode
                // still drops the attempt if phone is not 11 characters long.
                if (s.length() == 6) {
                    tryVerifyCode();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the named timer stops its listener from updating this activity's views, and
        // both network subscriptions are dropped so no callback reaches a destroyed screen.
        cancelCountDown();

        unsubscribeQuietly(sendSmsSubscription);
        unsubscribeQuietly(verifySubscription);
    }

    public final void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public final void setClearGroupVisible(boolean visible) {
        clearGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setGetCodeEnabled(boolean enabled) {
        sendCodeBtn.setEnabled(enabled);
    }

    /**
     * Enabled only for exactly 11 characters after removing spaces and no countdown left: "138
     * 0000 0000" becomes 11 characters, and 1500 ms left gives leftSecs 1 and keeps it disabled,
     * while 800 ms gives 0 and allows it.
     */
    public final void updateGetCodeButton() {
        phone = phoneEt.getText().toString().replaceAll(" ", "");
        long leftSecs = TimerManager.getInstance().getTimeLeft("verify_phone_sms") / 1000;
        final boolean enabled = !TextUtils.isEmpty(phone)
                && phone.length() == 11
                && !(leftSecs > 0);
        setGetCodeEnabled(enabled);
    }

    /**
     * Runs after a successful send; the button is disabled at once instead of waiting for the
     * first tick, and focus and the keyboard move to the code field.
     */
    public final void showCodeInput() {
        if (isFinishing()) {
            return;
        }

        startCountDown();
        setGetCodeEnabled(false);
        state = STATE_CODE_INPUT;
        setClearGroupVisible(true);
        codeEt.requestFocus();
        CommonUtils.showKeyboard(codeEt);
    }

    /**
     * Going back to STATE_IDLE lets the button accept clicks again, and cancelling the countdown
     * lets updateGetCodeButton enable it when the number is valid.
     */
    public final void onSendSmsFailed() {
        if (isFinishing()) {
            return;
        }

        state = STATE_IDLE;
        CustomToast.createStandardToast(BaseApplication.getInstance(), "验证码发送失败").show();
        cancelCountDown();
        updateGetCodeButton();
    }

    /**
     * State and countdown are left as they are, so the user can edit the code and reaching six
     * characters again triggers another attempt.
     */
    public final void onVerifyFailed() {
        if (isFinishing()) {
            return;
        }

        CustomToast.createStandardToast(BaseApplication.getInstance(), "验证失败").show();
    }

    /**
     * RESULT_OK is set before finish so a caller that started this screen for a result receives
     * it; navigation happens only when targetPageUri is non-empty.
     */
    public final void onVerifySucceed() {
        if (isFinishing()) {
            return;
        }

        CustomToast.createStandardToast(BaseApplication.getInstance(), "验证通过").show();
        setResult(RESULT_OK);
        if (!TextUtils.isEmpty(targetPageUri)) {
            ServiceLocator.navigate(this, targetPageUri);
        }
        finish();
    }

    public final void cancelCountDown() {
        TimerManager timerManager = TimerManager.getInstance();
        timerManager.cancelTimers("verify_phone_sms");
    }

    /**
     * The timer name is the one read by updateGetCodeButton and cancelled by cancelCountDown;
     * listeners are cleared on finish, and onFinish restores the label and re-evaluates the
     * button.
     */
    public final void startCountDown() {
        NamedTimer timer = TimerManager.getInstance().createTimer(60 * 1000 - 1000, 1000, "verify_phone_sms");
        timer.setClearListenersOnFinish(true);
        timer.addListener(new NamedTimer.TimerListener() {
            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                if (sendCodeBtn != null) sendCodeBtn.setText("获取验证码");
                updateGetCodeButton();
            }

            @Override
            public void onTick(long leftTimeInMilliseconds) {
                if (isFinishing()) {
                    return;
                }
                // count the current second as well
                long rounded = (leftTimeInMilliseconds / 1000) + 1;
                if (sendCodeBtn != null) sendCodeBtn.setText(getString(R.string.resend_sms, rounded));
            }
        });
        timer.start();
    }

    /**
     * Anything other than an 11-character phone and a 6-character code is ignored without
     * feedback.
     */
    public final void tryVerifyCode() {
        if (TextUtils.isEmpty(phone) ||
                phone.length() != 11 ||
                TextUtils.isEmpty(code) ||
                code.length() != 6) {
            return;
        }

        verifyCode();

    }

    public final void onGetCodeClick() {
        if (TextUtils.isEmpty(phone) ||
                phone.length() != 11) {
            return;
        }

        // Set before the request so further clicks are ignored until a callback changes the state.
        state = STATE_SENDING_SMS;
        sendSmsCode(phone);
    }

    public final void sendSmsCode(final String phone) {
        // An earlier send still in flight is unsubscribed so only the latest request can change
        // the screen.
        unsubscribeQuietly(sendSmsSubscription);

        // The request runs on the io scheduler with callbacks on the main thread; "86" and 1 are
        // passed unchanged, and on failure ResponseHandler receives the code and message before
        // the screen resets.
        sendSmsSubscription = ServiceCache.get(SecurityApi.class)
                .sendSms("86", phone, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        if (isFinishing()) {
                            return;
                        }

                        showCodeInput();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, @Nullable String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isFinishing()) {
                            return;
                        }

                        ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        onSendSmsFailed();
                    }
                });
    }

    public final void verifyCode() {
        // Only the latest verification is kept; it sends phone, code and type 1, and
        // onVerifySucceed and onVerifyFailed each check isFinishing themselves.
        unsubscribeQuietly(verifySubscription);

        SmsVerifyReq req = new SmsVerifyReq();
        req.phone = phone;
        req.vCode = code;
        req.type = 1;
        verifySubscription = ServiceCache.get(SecurityApi.class)
                .verifySms(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        onVerifySucceed();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, @Nullable String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        onVerifyFailed();
                    }
                });
    }
}
