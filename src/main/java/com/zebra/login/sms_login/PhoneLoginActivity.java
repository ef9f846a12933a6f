/*
 * Drives the phone-number login screen: the user types an 11-digit number, requests a 6-digit
 * code, and login starts as soon as a full code is typed or the login button is tapped. Text
 * watchers keep phoneNumber and smsCode current. Click handling gates requests on loginState and
 * on agreement acceptance, and LoginPresenter makes the network calls and reports back through the
 * LoginView callbacks. After a code is sent, a countdown timer named verify_sms locks the send
 * button. Meanwhile a main-thread handler polls presenter.checkSmsCode once a second until it
 * offers a voice code, the number changes or a send fails. A successful login either opens profile
 * completion or reloads config and then opens the main screen.
 */
package com.zebra.login.sms_login;

import androidx.core.graphics.Insets;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.Nullable;

import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.login.LoginContract;
import com.zebra.login.LoginPresenter;
import com.zebra.login.LoginResource;
import com.zebra.login.LoginSession;
import com.zebra.login.UserAgreementDialog;
import com.zebra.login.UserAgreementLoignAlertDialog;
import com.zebra.login.WebLinkSpan;
import com.zebra.login.databinding.ActivityPhoneLoginBinding;
import com.zebra.login.info_complete.CompleteInfoActivity;

import java.lang.ref.SoftReference;

import textutil.ClickableLinkMovementMethod;
import textutil.SpanBuilder;
import textutil.PhoneNumberWatcher;

import app.BaseApplication;
import app.util2.CommonUtils;
import app.log2.Logger;
import app.media.IMUtil;
import app.media.WebUrls;
import app.media.WebUrlUtils;
import app.channel.ChannelHelper;
import app.callback3.Disconnectable;
import app.callback3.Releasable;
import app.message.wrapper.MessageWrappers.EnabledFlag;
import app.model4.AuthResult2;
import resource.CallResourceExt;
import app.ui2.CustomToast;
import app.picturepicker.MmkvStore;

import timer.NamedTimer;
import timer.TimerManager;

import org.greenrobot.eventbus.EventBus;

import com.sankuai.waimai.router.annotation.RouterUri;
import service.ServiceLocator;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 手机号登录界面
 */
@RouterUri(path = "/phone_login")
public class PhoneLoginActivity extends AppCompatActivity implements View.OnClickListener, LoginContract.LoginView {

    /**
     * Lifecycle of a send request: sendSmsIfValid moves IDLE to REQUESTING, a sent callback moves
     * it to SENT, and a failure callback returns it to IDLE.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_REQUESTING = 2;
    public static final int STATE_SENT = 3;

    public ActivityPhoneLoginBinding binding;
    public TextView sendCodeButton;
    public EditText phoneEditText;
    public EditText voiceCodeEditText;
    public LoginPresenter presenter;

    /**
     * Read by onClick, which ignores send and login taps while a send request is outstanding.
     */
    public volatile int loginState = STATE_IDLE;
    /**
     * Digits of the phone field with spaces removed, refreshed by updatePhoneInput; the phone
     * watcher also compares new input against this previous value.
     */
    public String phoneNumber;
    /**
     * Last text of whichever code field changed most recently; both code watchers write here.
     */
    public String smsCode;
    /**
     * Main-looper handler whose only posted work is resendSmsRunnable, so
     * removeCallbacksAndMessages(null) is how the polling loop is stopped.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One step of the polling loop: asks the presenter to check the code for the current number,
     * and onCodeChecked either offers a voice code or posts this again after 1000 ms.
     */
    public Runnable resendSmsRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.checkSmsCode(phoneNumber);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn edge to edge, so the inset listener below must move it below the system
        // bars itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        setContentView(view);

        Space topSpace = binding.loginByPhoneTopSpace;
        // Sets the top spacer's margin to the system bar height, e.g. a 24 px status bar gives a
        // 24 px margin, and consumes the insets so they are not dispatched further.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topSpace.getLayoutParams();
            lp.topMargin = bars.top;
            return WindowInsetsCompat.CONSUMED;
        });

        binding.backBtn.setOnClickListener(this);
        sendCodeButton = binding.smsSendBtn;
        sendCodeButton.setOnClickListener(this);
        phoneEditText = binding.phoneLoginPhoneNum;
        phoneEditText.requestFocus();
        voiceCodeEditText = binding.phoneLoginSmsNum;
        // Clearing goes through the phone watcher, which then hides this button and shows the
        // hint.
        binding.phoneLoginClear.setOnClickListener(v -> phoneEditText.setText(""));

        // The base PhoneNumberWatcher logic runs first via super, then the stored number and the
        // send button state are refreshed.
        phoneEditText.addTextChangedListener(new PhoneNumberWatcher(phoneEditText) {
            @Override
            public synchronized void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                String num = editable.toString();
                // Compared with the number stored before updatePhoneInput below overwrites it, so
                // this must run first; a changed number stops pending polls and the check in
                // flight, whose answer would start them again.
                if (!TextUtils.isEmpty(phoneNumber) && !num.equals(phoneNumber)) {
                    handler.removeCallbacksAndMessages(null);
                    presenter.unsubscribeAll(presenter.checkSubscription);
                }
                // Re-reads the field, strips spaces and enables sending only for 11 digits with no
                // countdown running.
                updatePhoneInput();

                // The clear button and the hint are mutually exclusive: an empty field shows only
                // the hint.
                binding.phoneLoginClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                binding.tvHint.setVisibility(editable.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // Code field shown only on the alternate channel (see setVoiceCodeVisible); the sixth
        // character logs in without a button tap.
        voiceCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                if (s.length() == 6) {
                    loginWithSms();
                }
            }
        });

        // Code field used on the default channel; the login button is disabled on every edit, a
        // full 6-character code logs in directly, and onLoginFailed re-enables the button.
        binding.phoneLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                if (s.length() == 6) {
                    binding.login.setEnabled(false);
                    loginWithSms();
                } else {
                    binding.login.setEnabled(false);
                }
            }
        });
        binding.login.setOnClickListener(this);

        presenter = new LoginPresenter(this);
        // In one-click mode the number saved by the last successful login is prefilled and the
        // cursor placed at its end; setText runs the phone watcher, so the send button state is
        // set at once.
        if (LoginSession.isOneClickLoginMode()) {
            phoneEditText.setText(LoginSession.getLastLoginNum());
            phoneEditText.requestFocus();
            if (phoneEditText.length() > 0) {
                phoneEditText.setSelection(phoneEditText.length());
            }
        } else {
            phoneEditText.requestFocus();
        }
        // Posted to the view's queue so the keyboard request runs after the view is attached.
        phoneEditText.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showKeyboard(phoneEditText);
            }
        });

        // The checkbox and its text are shown only when acceptance has not been stored; while they
        // are hidden, isAgreementAccepted counts the agreement as accepted.
        final boolean checked = MmkvStore.getInstance().getBoolean("accept_agreement", false);
        if (!checked) {
            binding.loginUserAgreementCb.setVisibility(View.VISIBLE);
            binding.loginUserAgreementTv.setVisibility(View.VISIBLE);

            final SpanBuilder agreementText = new SpanBuilder();
            agreementText.append(getString(LoginResource.string.i_have_agree));
            // Each start offset is captured before its append, so each WebLinkSpan covers exactly
            // the appended link text; 0xFF222222 is an opaque ARGB color.
            final int agreementStart = agreementText.length();
            agreementText.pushSpan(new ForegroundColorSpan(0xFF222222)).append(getString(LoginResource.string.agreement)).popSpan();
            agreementText.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), agreementStart, agreementText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            agreementText.append(getString(LoginResource.string.and));
            final int policyStart = agreementText.length();
            agreementText.pushSpan(new ForegroundColorSpan(0xFF222222)).append(getString(LoginResource.string.privacy)).popSpan();
            agreementText.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), policyStart, agreementText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.loginUserAgreementTv.setTextIsSelectable(false);
            binding.loginUserAgreementTv.setText(agreementText.build());
            // The movement method makes the link spans respond to taps, while the click listener
            // makes taps on the rest of the text toggle the checkbox.
            binding.loginUserAgreementTv.setMovementMethod(ClickableLinkMovementMethod.getInstance());
            binding.loginUserAgreementTv.setOnClickListener(this);

            // Every change is stored immediately, so acceptance carries over to the next time this
            // screen opens.
            binding.loginUserAgreementCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                    MmkvStore.getInstance().putBoolean("accept_agreement", isChecked));
        }

        // Runs on every creation of this screen: disconnects the service returned by
        // ServiceLocator, releases the Releasable one when present, then resets IMUtil.
        Disconnectable disconnectable = ServiceLocator.getService(Disconnectable.class);
        disconnectable.disconnect();
        Releasable releasable = ServiceLocator.getService(Releasable.class);
        if (releasable != null) releasable.release();
        IMUtil.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the named countdown and drops any queued poll, so neither calls back into a
        // destroyed screen.
        cancelCountdown();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == LoginResource.id.back_btn) {
            this.finish();
        } else if (v.getId() == LoginResource.id.sms_send_btn) {
            // Only IDLE or SENT accept a tap; without accepted agreement a dialog asks first and
            // sends after the user agrees.
            if (loginState == STATE_IDLE || loginState == STATE_SENT) {
                if (isAgreementAccepted()) {
                    sendSmsIfValid();
                } else {
                    showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), this::sendSmsAfterAgreement);
                }
            }
        } else if (v.getId() == LoginResource.id.login) {
            if (loginState == STATE_IDLE || loginState == STATE_SENT) {
                if (isAgreementAccepted()) {
                    loginWithSms();
                } else {
                    showAgreementDialog(UserAgreementLoignAlertDialog.getPhoneLoginAgreement(), this::loginAfterAgreement);
                }
            }
        } else if (v.getId() == LoginResource.id.login_user_agreement_tv) {
            // Tapping the agreement text flips the checkbox and stores the new value directly.
            final boolean checked = binding.loginUserAgreementCb.isChecked();
            binding.loginUserAgreementCb.setChecked(!checked);
            MmkvStore.getInstance().putBoolean("accept_agreement", !checked);
        }
    }

    /**
     * True when the checkbox is hidden, which onCreate does only when acceptance is already
     * stored, or when it is checked.
     */
    public final boolean isAgreementAccepted() {
        return binding.loginUserAgreementCb.getVisibility() != View.VISIBLE || binding.loginUserAgreementCb.isChecked();
    }

    /**
     * Non-cancelable, so the user must answer; agreeing runs the given callback through
     * confirmAgreement.
     */
    public final void showAgreementDialog(SpannableStringBuilder agreement, UserAgreementDialog.AgreementCallback callback) {
        final UserAgreementLoignAlertDialog dialog = new UserAgreementLoignAlertDialog();
        dialog.setCancelable(false);
        dialog.setAgreementSpan(agreement);
        dialog.setOnAgreementClickListener(() -> confirmAgreement(callback));
        dialog.show(getSupportFragmentManager(), "user_agreement_reconfirm");
    }

    /**
     * Does nothing for a null callback.
     */
    public static void confirmAgreement(UserAgreementDialog.AgreementCallback callback) {
        if (callback != null) {
            callback.onAccept();
        }
    }

    /**
     * Checks the box and stores acceptance before retrying, so later taps pass isAgreementAccepted
     * without the dialog.
     */
    private void loginAfterAgreement() {
        binding.loginUserAgreementCb.setChecked(true);
        MmkvStore.getInstance().putBoolean("accept_agreement", true);
        loginWithSms();
    }

    private void sendSmsAfterAgreement() {
        binding.loginUserAgreementCb.setChecked(true);
        MmkvStore.getInstance().putBoolean("accept_agreement", true);
        sendSmsIfValid();
    }

    /**
     * Sends only for exactly 11 characters after space removal; other input returns silently and
     * leaves loginState unchanged.
     */
    public final void sendSmsIfValid() {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            return;
        }

        loginState = STATE_REQUESTING;
        presenter.sendSmsCode(phoneNumber);
    }

    public final void startCountdown() {
        // One second is taken off the configured value and added back in onTick: with 60
        // configured the timer runs 59000 ms, and a tick at 59000 ms left shows 59 + 1 = 60.
        long durationMillis = (ConfigManager.getInstance().getSendSmsCountDownSecond() - 1) * 1000L;
        NamedTimer timer = TimerManager.getInstance().createTimer(durationMillis, 1000L, "verify_sms");
        // Listeners are dropped when the timer ends; cancelCountdown and updatePhoneInput find the
        // timer by the shared name verify_sms.
        timer.setClearListenersOnFinish(true);
        timer.addListener(new NamedTimer.TimerListener() {
            @Override
            public void onFinish() {
                // At the end the button text and color are restored, and updatePhoneInput
                // re-enables sending if the number is still valid.
                if (PhoneLoginActivity.this.isFinishing()) return;
                if (sendCodeButton != null) {
                    sendCodeButton.setText("获取验证码");
                    if (!ChannelHelper.instance.isAltChannel()) {
                        sendCodeButton.setTextColor(BaseApplication.getInstance().getColor(CallResourceExt.ColorIds.color_fd4186));
                    }
                }

                updatePhoneInput();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (PhoneLoginActivity.this.isFinishing()) return;
                long secondsLeft = (millisUntilFinished / 1000L) + 1;
                if (sendCodeButton != null) {
                    sendCodeButton.setText(getString(CallResourceExt.StringRes.resend_sms, secondsLeft));
                }
            }
        });
        timer.start();

        // Greys the button while counting, except on the alternate channel, whose colors are left
        // unchanged.
        if (!ChannelHelper.instance.isAltChannel()) {
            sendCodeButton.setTextColor(BaseApplication.getInstance().getColor(CallResourceExt.ColorIds.color_666666));
        }
    }

    public final void cancelCountdown() {
        TimerManager.getInstance().cancelTimers("verify_sms");
    }

    public final void updatePhoneInput() {
        String num = phoneEditText.getText().toString();
        // PhoneNumberWatcher may insert grouping spaces; removing them turns "123 4567 8901" into
        // the 11 digits checked below.
        num = num.replaceAll(" ", "");
        this.phoneNumber = num;

        // Holds whole seconds rather than milliseconds, so under one second left rounds to 0 (800
        // ms gives 0) and sending is allowed again.
        long tickLeftInMillis = TimerManager.getInstance().getTimeLeft("verify_sms") / 1000;
        boolean inTimer = tickLeftInMillis > 0;

        setSendButtonEnabled(!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11 && !inTimer);
    }

    /**
     * Reached from the login button and from both code watchers; it needs an 11-digit number and a
     * 6-character code, then passes both to presenter.loginWithPassword.
     */
    public final void loginWithSms() {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            return;
        }

        if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
            return;
        }

        presenter.loginWithPassword(phoneNumber, smsCode);
    }

    /**
     * Callers pass the server message as uid, which openSupportChat uses as nickname and client id
     * when the user taps the cancel-side button; any exception while building or showing the
     * dialog is logged.
     */
    public final void showForbiddenDialog(String uid) {
        try {
            ZbConfirmDialog forbiddenDialog = new ZbConfirmDialog();
            forbiddenDialog.setTitle("登录异常")
                    .setMessageVisible(false)
                    .setCancelButtonText("联系客服")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                            openSupportChat(uid);
                        }
                    })
                    .setCancelable(false);
            forbiddenDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void setSendButtonEnabled(boolean enabled) {
        sendCodeButton.setEnabled(enabled);
    }

    /**
     * Enters SENT, starts the countdown and focuses the code field for the current channel, then
     * restarts polling: the queue is cleared first so only one poll chain runs, and the first
     * check comes 1000 ms later.
     */
    @Override
    public void onSmsSent() {
        if (isFinishing()) return;

        CustomToast.showText(BaseApplication.getInstance(), "验证码已发送");
        startCountdown();
        setSendButtonEnabled(false);
        loginState = STATE_SENT;

        setVoiceCodeVisible(true);
        if (ChannelHelper.instance.isAltChannel()) {
            voiceCodeEditText.requestFocus();
            CommonUtils.showKeyboard(voiceCodeEditText);
        } else {
            binding.phoneLoginCode.requestFocus();
            CommonUtils.showKeyboard(binding.phoneLoginCode);
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(resendSmsRunnable, 1000);
    }

    /**
     * Mirrors onSmsSent but posts no resendSmsRunnable, so polling does not resume after a voice
     * code is sent.
     */
    @Override
    public void onVoiceSmsSent() {
        if (isFinishing()) return;

        CustomToast.showText(BaseApplication.getInstance(), "语音验证码已发送");
        startCountdown();
        setSendButtonEnabled(false);
        loginState = STATE_SENT;

        setVoiceCodeVisible(true);
        if (ChannelHelper.instance.isAltChannel()) {
            voiceCodeEditText.requestFocus();
            CommonUtils.showKeyboard(voiceCodeEditText);
        } else {
            binding.phoneLoginCode.requestFocus();
            CommonUtils.showKeyboard(binding.phoneLoginCode);
        }
    }

    @Override
    public void onSmsFailed(int code, String msg) {
        if (isFinishing()) return;

        // Returns to IDLE with the countdown cancelled, so updatePhoneInput re-enables sending for
        // a valid number; code 10004 opens the forbidden dialog instead of a toast, and queued
        // polls are dropped.
        loginState = STATE_IDLE;
        cancelCountdown();
        updatePhoneInput();

        if (code == 10004) {
            showForbiddenDialog(msg);
        } else {
            CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "验证码发送失败" : msg);
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVoiceSmsFailed(int code, String msg) {
        if (isFinishing()) return;

        // Same recovery as onSmsFailed, except that the handler queue is left untouched.
        loginState = STATE_IDLE;
        cancelCountdown();
        updatePhoneInput();

        if (code == 10004) {
            showForbiddenDialog(msg);
        } else {
            CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "验证码发送失败" : msg);
        }
    }

    @Override
    public void onCodeChecked(boolean offerVoiceCode) {
        // true shows a dialog that back presses and outside taps do not dismiss, asking whether to
        // switch to a voice code; confirming sends one and no further poll is posted. false
        // schedules the next check in 1000 ms.
        if (offerVoiceCode) {
            final ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.sendVoiceCode(phoneNumber);
                }
            });
            dialog.setTitleVisible(false)
                    .setCloseButtonVisible(false)
                    .setBackDismiss(false)
                    .setOutsideClickDismiss(false)
                    .setMessage("验证码获取失败，是否改用语音验证码？（将通过电话播报）")
                    .setMessageVisible(true)
                    .setConfirmButtonText("使用")
                    .setCancelButtonVisible(true)
                    .setCancelButtonText("拒绝")
                    .setConfirmButtonVisible(true);
            dialog.show(getSupportFragmentManager(), "logout_dialog");
        } else {
            handler.postDelayed(resendSmsRunnable, 1000);
        }
    }

    @Override
    public void onBusinessSuccess(AuthResult2 result) {
        // A result without userInfo is ignored and the screen stays as it is.
        if (result == null || result.userInfo == null) {
            return;
        }

        // Stored so that one-click mode can prefill this number next time.
        LoginSession.saveLastLoginNum(phoneNumber);

        // status 0 goes to profile completion, 1 reloads config and then opens the main screen,
        // and any other value shows a toast saying the account is banned; both navigation paths
        // post EnabledFlag(true) and finish this screen.
        if (result.userInfo.status == 0) {
            startActivity(new Intent(PhoneLoginActivity.this, CompleteInfoActivity.class));
            EventBus.getDefault().post(new EnabledFlag(true));
            finish();
        } else if (result.userInfo.status == 1) {
            // Navigation waits for the config reload; IMUtil is reset for the new uid only when
            // loading succeeds, while a failed load still navigates.
            final SoftReference<ConfigManager.ConfigListener> configListener = new SoftReference<ConfigManager.ConfigListener>(new ConfigManager.ConfigListener() {
                @Override
                public void onConfigLoaded(SystemConfig config) {
                    IMUtil.resetImForUid(result.userInfo.uid);
                    ServiceLocator.navigate(PhoneLoginActivity.this, "/main_activity");
                    EventBus.getDefault().post(new EnabledFlag(true));
                    PhoneLoginActivity.this.finish();
                }

                @Override
                public void onConfigFailed() {
                    ServiceLocator.navigate(PhoneLoginActivity.this, "/main_activity");
                    EventBus.getDefault().post(new EnabledFlag(true));
                    PhoneLoginActivity.this.finish();
                }
            });
            ConfigManager.getInstance().reloadConfig(configListener);
        } else {
            CustomToast.createStandardToast(BaseApplication.getInstance(), "账号被封禁").show();
        }
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        try {
            // Re-enabled because the default-channel code watcher disables the button on every
            // edit.
            binding.login.setEnabled(true);
            if (code == 10004) {
                showForbiddenDialog(msg);
            } else {
                CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "登录失败：" + code : msg);
            }

            // On the alternate channel the code field is emptied, so a retyped code reaches six
            // characters again and resubmits.
            if (ChannelHelper.instance.isAltChannel()) {
                binding.phoneLoginSmsNum.clearText();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void openSupportChat(String uid) {
        try {
            // Adds otherParams JSON, a page title and clientId, all built from uid, to the fixed
            // chat page URL and opens it; any failure is only logged.
            Pair customParam = Pair.create("otherParams",
                    String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":\"%s\"}", uid));
            Pair clientIdParam = Pair.create("clientId", uid);

            String url = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.company.example/&language=ZHCN";
            url = WebUrlUtils.appendParams(url, customParam, Pair.create("urlTitle", "APP-意见反馈"), clientIdParam);

            WebUrlUtils.sendWebLink(this, url);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The separate code field appears only on the alternate channel, where phoneLoginCode is not
     * used; passing false always hides it.
     */
    public final void setVoiceCodeVisible(boolean visible) {
        voiceCodeEditText.setVisibility(visible && ChannelHelper.instance.isAltChannel() ? View.VISIBLE : View.GONE);
    }
}
