/*
 * Shows the login screen, which offers one-tap carrier login or a switch to phone-number login,
 * both gated by a user-agreement checkbox. onCreate builds the view and the agreement links,
 * clears the stored acceptance flag, initialises the verification SDK and chains a number
 * pre-fetch to its result. It then tears down the previous session and every other activity.
 * Clicks go through onClick: when the box is unchecked, a reconfirm dialog is shown, and its
 * accept callback stores the flag and resumes the chosen login. One-tap login goes to
 * LoginPresenter, which reports back through onLoginFailed or onBusinessSuccess. In dark theme,
 * onResume starts two main-thread loops on the shared handler, and onPause and onDestroy cancel
 * them.
 */
package com.zebra.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.login.databinding.ActivityLoginBinding;
import com.zebra.login.info_complete.CompleteInfoActivity;

import java.lang.ref.SoftReference;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.BaseApplication;

import app.channel.ChannelHelper;

import ui.dialog.LoadingDialog;

import app.message.wrapper.MessageWrappers.EnabledFlag;

import app.log2.Logger;

import app.model4.AuthResult2;

import service.ServiceLocator;

import app.callback3.Disconnectable;
import app.callback3.Releasable;
import app.callback3.Task;

import app.session.UserSession;

import androidx.core.view.WindowCompat;

import app.picturepicker.MmkvStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import textutil.ClickableLinkMovementMethod;
import textutil.SpanBuilder;

import app.ui2.CustomToast;

import app.media.IMUtil;
import app.media.WebUrlUtils;
import app.media.WebUrls;

@RouterUri(path = "/login")
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginContract.LoginView {
    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding binding;
    /**
     * Created lazily on the first one-tap attempt and reused for every later attempt.
     */
    private LoginPresenter presenter;
    /**
     * Holds at most one dialog: showLoading dismisses the previous one first, and dismissLoading
     * nulls the field afterwards.
     */
    private LoadingDialog loadingDialog;

    /**
     * Index into the online-number list for the next tick; it wraps to 0 after the last entry.
     */
    private int pageIndex = 0;
    /**
     * Bound to the main looper so both loops touch views on the UI thread;
     * removeCallbacksAndMessages(null) on this handler stops both at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a double but cast to int on each frame, so it advances by whole pixels.
     */
    private double scrollOffset = 0;
    // Scrolls the background one pixel per frame and starts over at the end.
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            binding.scrollView.scrollTo(0, (int) scrollOffset);
            scrollOffset += 1;
            // Checked after scrolling, so the frame that reaches the end jumps back to the top
            // instead of stopping there.
            if (isScrolledToBottom(binding.scrollView)) {
                scrollOffset = 0;
                binding.scrollView.scrollTo(0, 0);
            }
            // Re-posts itself every 16 ms, roughly 60 frames a second, until the handler is
            // cleared.
            handler.postDelayed(this, 16);
        }
    };

    // Shows the next online number every five seconds.
    private Runnable numberRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without re-posting ends this loop until the next onResume posts it again,
            // so numbers that arrive later are not shown in the meantime.
            if (ConfigManager.getInstance().getOnlineNumbers() == null || ConfigManager.getInstance().getOnlineNumbers().isEmpty()) {
                return;
            }
            binding.numberView.setNumberText(ConfigManager.getInstance().getOnlineNumbers().get(pageIndex));
            binding.numberView.play();

            try {
                // Wraps the index: with three numbers the ticks show entries 0, 1, 2, 0, and so
                // on.
                if (pageIndex + 1 >= ConfigManager.getInstance().getOnlineNumbers().size()) {
                    pageIndex = 0;
                } else {
                    pageIndex ++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                pageIndex = 0;
            }
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the system bars; the padding posted below keeps navView
        // clear of the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // 初始化View，绑定事件
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Posted so the check runs once the root view has been attached to the window.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (BarUtils.isNavBarVisible(LoginActivity.this)) {
                    binding.navView.setPadding(0, 0, 0, BarUtils.getNavBarHeight());
                }
            }
        });
        binding.loginByPhone.setOnClickListener(this);
        binding.quickLogin.setOnClickListener(this);
        // An empty listener makes the full-screen view clickable, so it consumes taps instead of
        // passing them to views beneath it.
        binding.fullView.setOnClickListener(v -> {});

        // Each link span runs from the length saved before appending to the length after it. For
        // example, a 6-character prefix and a 4-character label give a span from 6 to 10.
        SpanBuilder spanTextBuilder = new SpanBuilder();
        spanTextBuilder.append(getString(R.string.i_have_agree));
        int agreementPos = spanTextBuilder.length();
        spanTextBuilder.beginSpan(new ForegroundColorSpan(ChannelHelper.instance.isDarkTheme() ? 0xCCFFFFFF : 0xFFC06AFF)).append(getString(R.string.agreement)).endSpan();
        spanTextBuilder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), agreementPos, spanTextBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTextBuilder.append(getString(R.string.and));
        int privacyPos = spanTextBuilder.length();
        spanTextBuilder.beginSpan(new ForegroundColorSpan(ChannelHelper.instance.isDarkTheme() ? 0xCCFFFFFF : 0xFFC06AFF)).append(getString(R.string.privacy)).endSpan();
        spanTextBuilder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), privacyPos, spanTextBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.agreementText.setTextIsSelectable(false);
        binding.agreementText.setText(spanTextBuilder.build());
        // The movement method dispatches taps on the link spans, and the click listener below
        // reaches onClick.
        binding.agreementText.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        binding.agreementText.setOnClickListener(this);
        binding.agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveAgreementAccepted(buttonView, isChecked);
        });
        // Acceptance is cleared every time this screen is created, so the user must accept again
        // through the checkbox or the reconfirm dialog.
        MmkvStore.getInstance().putBoolean("accept_agreement", false);

        // Only starts SDK initialisation here; the pre-fetch happens later, from the SDK callback.
        startOneKeyPreLogin();
        if (LoginSession.isOneClickLoginMode() && ChannelHelper.instance.isDarkTheme()) {
            binding.loginByPhoneTag.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().register(this);
        UserInfo userInfo = LoginSession.getUserInfo();
        // Status 0 is the same value onBusinessSuccess sends to CompleteInfoActivity, so a stored
        // user in that state goes straight there.
        if (userInfo != null && userInfo.status == 0) {
            startActivity(new Intent(this, CompleteInfoActivity.class));
            finish();
        }

        // Leaves this screen as the only remaining activity in the stack.
        ActivityUtils.finishOtherActivities(LoginActivity.class);

        // Clears the session, reloads config without a listener and disconnects; Releasable may be
        // absent, hence the null check below.
        UserSession.reset();
        ConfigManager.getInstance().reloadConfig(null);
        Disconnectable disconnectable = ServiceLocator.getService(Disconnectable.class);
        disconnectable.disconnect();

        Releasable releasable = ServiceLocator.getService(Releasable.class);
        if (releasable != null)
            releasable.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every pending post, stopping both loops so neither touches the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        binding.scrollView.clearAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnabledFlag booleanHolder) {
        if (booleanHolder.enabled) {
            finish();
        }
    }

    /**
     * Whether the scroll view has reached the end of its first child.
     */
    public boolean isScrolledToBottom(ScrollView scrollView) {
        View topChild = scrollView.getChildAt(0);
        // A missing child returns false, so the scroll loop never resets. Math.max handles content
        // shorter than the view: a 800 px child in a 1000 px view gives a threshold of 0, so every
        // position counts as the bottom.
        return topChild != null && scrollView.getScrollY() >= Math.max(0, topChild.getHeight() - scrollView.getHeight());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both loops whenever the screen leaves the foreground; onResume posts them again
        // and keeps pageIndex and scrollOffset.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ChannelHelper.instance.isDarkTheme()) {
            // Posting through the scroll view queues the first frame behind the view's pending
            // work, and it then waits a further 100 ms.
            binding.scrollView.post(new Runnable() {
                public void run() {
                    handler.postDelayed(scrollRunnable, 100);
                }
            });
            handler.postDelayed(numberRunnable, 100);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void startOneKeyPreLogin() {
        // Collection authorisation is granted before the SDK is initialised.
        JCollectionAuth.setAuth(getApplicationContext(), true);
        LoginVerifyHelper.getInstance().initSdk(new SoftReference<>(new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                // Forwards the init result code to preLogin, which proceeds for one specific code
                // only.
                preLogin(i, s);
            }
        }), 500);
    }

    private void preLogin(int code, String message) {
        // Pre-fetch runs only for code 8000 on a device where verification is enabled; any other
        // result skips it silently. startOneKeyLogin checks initialisation and verification
        // support again before logging in.
        if (code == 8000 && JVerificationInterface.checkVerifyEnable(getApplicationContext())) {
            LoginVerifyHelper.getInstance()
                    .preLogin(new SoftReference<>(new PreLoginListener() {
                        @Override
                        public void onResult(int code, String message, JSONObject data) {
                            logPreLoginResult(code, message, data);
                        }
                    }));
        }
    }

    private static void logPreLoginResult(int code, String message, JSONObject data) {
        // Only code 7000 is logged; every other pre-login result is dropped.
        if (7000 == code) {
            //预取号成功
            Logger.logDebug(TAG, "preLogin success: " + code + ", " + message + ", " + data);
        }
    }

    private void startOneKeyLogin() {
        boolean simReady = LoginVerifyHelper.getInstance().isSimReady();
        // Two separate fallbacks to phone login, each with its own toast: the SDK is not
        // initialised, or there is no ready SIM or verification is unavailable.
        if (!LoginVerifyHelper.getInstance().isInitialized()) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), "一键登录失败，已自动为您切换到手机号登录").show();
            goToPhoneLogin();
            return;
        }
        if (!simReady || !JVerificationInterface.checkVerifyEnable(getApplicationContext())) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), "不支持一键登录，已自动为您切换到手机号登录").show();
            goToPhoneLogin();
            return;
        }
        loginWithPresenter();
    }

    private void loginWithPresenter() {
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        // The loading dialog appears before the request; both onLoginFailed and onBusinessSuccess
        // dismiss it.
        showLoading();
        presenter.startVerifyLogin(this, 5000);
    }

    /**
     * Stores the checked state under accept_agreement, the same key that onCreate clears and that
     * the agreement-text toggle writes.
     */
    public static void saveAgreementAccepted(CompoundButton buttonView, boolean isChecked) {
        MmkvStore.getInstance().putBoolean("accept_agreement", isChecked);
    }

    static void confirmAgreement(UserAgreementDialog.AgreementCallback onLoginButtonClickListener) {
        // The flag is stored before the callback runs, so the login the callback starts sees
        // acceptance set. A null callback only stores the flag.
        MmkvStore.getInstance().putBoolean("accept_agreement", true);
        if (onLoginButtonClickListener != null) {
            onLoginButtonClickListener.onAccept();
        }
    }

    @Override
    public void onLoginFailed(int code, String message) {
        dismissLoading();
        // -10701 goes straight to phone login, the default case shows a toast first, 10004 opens a
        // dialog that cannot be cancelled, and 6002 does nothing, so the user stays on this
        // screen.
        switch (code) {
            case -10701:
                goToPhoneLogin();
                break;
            case 10004://账号被封禁
                showForbiddenDialog(message);
                break;
            case 6002:
                break;
            default:
                CustomToast.createStandardToast(BaseApplication.getInstance(),  "一键登录失败，已自动为您切换到手机号登录").show();
                goToPhoneLogin();
                break;
        }
    }

    private void showForbiddenDialog(final String message) {
        try {
            ZbConfirmDialog zbConfirmDialog = new ZbConfirmDialog();
            // The cancel button is relabelled to open customer service with the failure message.
            // The dialog cannot be cancelled, so the user must press a button.
            zbConfirmDialog.setTitle("登录异常").setMessageVisible(false).setCancelButtonText("联系客服").setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    openCustomerService(message);
                }
            }).setCancelable(false);
            zbConfirmDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void openCustomerService(String message) {
        try {
            String nickname = message;
            // quote wraps the message in quotes and escapes it, so it forms a valid JSON string
            // inside otherParams; the same message also becomes clientId.
            Pair<String, String> otherParams = Pair.create("otherParams", String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":%s}",
                    JSONObject.quote(nickname)));
            Pair<String, String> clientId = Pair.create("clientId", nickname);
            Pair<String, String> urlTitle = Pair.create("urlTitle", "APP-意见反馈");
            String url = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.vendor.example/&language=ZHCN";
            // Parameters are appended in the order otherParams, urlTitle, clientId; any failure is
            // logged instead of thrown.
            url = WebUrlUtils.appendParams(url, otherParams, urlTitle, clientId);
            WebUrlUtils.sendWebLink(this, url);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void goToPhoneLogin() {
        ServiceLocator.navigate(this, "/phone_login");
    }

    private void notifyLoginEvent() {
        Task task = ServiceLocator.getService(Task.class);
        // When no Task service is registered, no login event is sent.
        if (task != null)
            task.execute();
    }

    private void resetSession() {
        IMUtil.resetIm();
    }

    @Override
    public void onBusinessSuccess(AuthResult2 authResult) {
        // A result without user info is ignored once the loading dialog is dismissed.
        dismissLoading();
        if (authResult == null || authResult.userInfo == null)
            return;
        // IM reset and the login event run before the status switch, so they happen even for a
        // status that is then refused.
        resetSession();
        notifyLoginEvent();
        // Status 0 goes to info completion, 1 waits for the config reload before opening the main
        // screen, and any other value only shows a toast and stays here.
        switch (authResult.userInfo.status) {
            case 0:
                startActivity(new Intent(this, CompleteInfoActivity.class));
                finish();
                break;
            case 1:
                // Both listener methods navigate to the main screen and finish; only onReady first
                // resets IM for the user's uid.
                ConfigManager.getInstance().reloadConfig(new SoftReference<>(new ConfigManager.ConfigListener() {
                    @Override
                    public void onReady() {
                        IMUtil.resetImForUid(authResult.userInfo.uid);
                        ServiceLocator.navigate(LoginActivity.this, "/main_activity");
                        finish();
                    }

                    @Override
                    public void onConfigLoaded(SystemConfig config) {
                        ServiceLocator.navigate(LoginActivity.this, "/main_activity");
                        finish();
                    }
                }));
                break;
            default:
                //账号已被封禁，不允许登录
                CustomToast.createStandardToast(BaseApplication.getInstance(), "账号被封禁").show();
                break;
        }
    }

    private void showAgreementReconfirm(SpannableStringBuilder agreement, UserAgreementDialog.AgreementCallback onLoginButtonClickListener) {
        UserAgreementLoignAlertDialog alertDialog = new UserAgreementLoignAlertDialog();
        // Not cancelable, so back presses and outside touches leave the dialog open; its agreement
        // action stores acceptance and resumes the pending login.
        alertDialog.setCancelable(false);
        alertDialog.setAgreementSpan(agreement);
        alertDialog.setOnAgreementClickListener(() -> confirmAgreement(onLoginButtonClickListener));
        alertDialog.show(getSupportFragmentManager(), "user_agreement_reconfirm");
    }

    private boolean isAgreementChecked() {
        return binding.agreementCheckBox.isChecked();
    }

    @Override
    public void onClick(View v) {
        // Both login buttons follow one pattern: proceed if the box is checked, otherwise show the
        // reconfirm dialog with the phone-login agreement text and continue from its callback.
        int id = v.getId();
        if (id == R.id.login_by_phone) {
            if (isAgreementChecked()) {
                goToPhoneLogin();
            } else {
                SpannableStringBuilder agreement = UserAgreementLoignAlertDialog.getPhoneLoginAgreement();
                showAgreementReconfirm(agreement, () -> {
                    goToPhoneLogin();
                });
            }
        } else if (id == R.id.quick_login) {
            if (isAgreementChecked()) {
                startOneKeyLogin();
            } else {
                SpannableStringBuilder agreement = UserAgreementLoignAlertDialog.getPhoneLoginAgreement();
                showAgreementReconfirm(agreement, () -> {
                    startOneKeyLogin();
                });
            }
        } else if (id == R.id.login_user_agreement_tv) {
            boolean isChecked = binding.agreementCheckBox.isChecked();
            // setChecked fires the checkbox listener when the state changes, and that listener
            // already stores the same value that the next line writes.
            binding.agreementCheckBox.setChecked(!isChecked);
            MmkvStore.getInstance().putBoolean("accept_agreement", !isChecked);
        }
    }

    private void showLoading() {
        // Skipped while the activity is finishing or destroyed, so no dialog is attached to a
        // closing window.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        dismissLoading();
        loadingDialog = LoadingDialog.create(this, false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading starts from null.
        loadingDialog = null;
    }
}
