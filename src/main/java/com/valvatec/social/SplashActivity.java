/*
 * Splash screen that, 800 ms after creation, routes the user by session state. Active users go to
 * the main screen, waiting for the system config first when none is cached. Pending users go to
 * info completion. Everyone else passes through the user-agreement dialogs to a session reset that
 * starts the quick-login SDK. A CodedMessage event then either starts quick login, with a 2-second
 * fallback to the ordinary login screens, or opens the login screen at once. LoginView callbacks
 * route by the returned user status or failure code. The navigating flag and cancelPendingTasks
 * keep the delayed tasks from running twice or after destruction.
 */
package com.valvatec.social;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.login.LoginContract;
import com.zebra.login.LoginPresenter;
import com.zebra.login.LoginSession;
import com.zebra.login.LoginVerifyHelper;
import com.zebra.login.UserAgreementDialog;
import com.zebra.login.UserAgreementRotateDialog;
import com.zebra.login.info_complete.CompleteInfoActivity;

import java.lang.ref.SoftReference;

import androidx.annotation.Nullable;

import app.BaseApplication;

import app.callback3.Disconnectable;
import app.callback3.Releasable;
import app.callback3.Task;

import app.message.wrapper.MessageWrappers.EnabledFlag;

import app.log2.Logger;

import app.media.IMUtil;
import app.media.WebUrlUtils;

import app.model4.AuthResult2;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;

import app.message.wrapper.MessageWrappers;

import app.ui2.CustomToast;

import com.sankuai.waimai.router.annotation.RouterUri;

import service.ServiceLocator;

import router.Router;

import org.greenrobot.eventbus.Subscribe;

import res.AppResources;

import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/splash_activity")
public class SplashActivity extends AppCompatActivity implements LoginContract.LoginView {
    public static final String TAG = "SplashActivity";

    /**
     * Holds the config listener handed to fetchConfig, so that onConfigFailed can clear it.
     */
    public SoftReference<ConfigManager.ConfigListener> configCallbackRef;
    /**
     * Set by the first proceedAfterAgreement call and never reset, so every later call returns at
     * once.
     */
    public boolean navigating;

    /**
     * Created lazily by startQuickLogin and reused on later calls.
     */
    public LoginPresenter loginPresenter;

    /**
     * Fallback posted by startQuickLogin. It is removed by onLoginCanceled, onLoginFailed and
     * cancelPendingTasks, so a login result or destruction stops it.
     */
    public Runnable loginStartTask;
    /**
     * Kept so that cancelPendingTasks can remove the 800 ms task if the activity is destroyed
     * before it runs.
     */
    public Runnable mainStartTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.activity_splash);
        TextView tvVersion = findViewById(AppResources.Id.tv_version);
        // For example, version name 1.2.0 shows as "v1.2.0".
        tvVersion.setText("v" + AppUtils.getAppVersionName());

        mainStartTask = () -> startAgreementFlow(this);
        BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.postDelayed(mainStartTask, 800L);
        // A failure while hiding the navigation bar or reading the intent is only logged, so the
        // splash still registers for events below.
        try {
            BarUtils.setNavBarVisibility(this, false);
            Intent intent = getIntent();
            intent.getAction();
            intent.getData();

        } catch (Exception e) {
            Logger.logException(e);
        }

        // Registration is needed for both onEvent handlers to receive CodedMessage and EnabledFlag
        // on the main thread.
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * Static hop used by the delayed lambda; it only calls proceedAfterAgreement on the given
     * activity.
     */
    public static void startAgreementFlow(SplashActivity activity) {
        activity.proceedAfterAgreement();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
        // Removing the posted tasks keeps them from acting on a destroyed activity.
        cancelPendingTasks();
    }

    /**
     * A null field is skipped and each field is nulled after removal, so repeated calls do nothing
     * more.
     */
    public final void cancelPendingTasks() {
        if (mainStartTask != null) {
            BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.removeCallbacks(mainStartTask);
            mainStartTask = null;
        }
        if (loginStartTask != null) {
            BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.removeCallbacks(loginStartTask);
            loginStartTask = null;
        }
    }

    public final void proceedAfterAgreement() {
        if (navigating) return;
        navigating = true;
        if (LoginSession.isUserActive()) {
            //已激活用户
            if (ConfigManager.getInstance().getConfig() == null) {
                configCallbackRef = new SoftReference<>(new ConfigManager.ConfigListener() {
                    @Override
                    public void onConfigLoaded(SystemConfig config) {
                        if (LoginSession.isUserActive()) {
                            openMainActivity();
                        } else {
                            resetSessionAfterAgreement();
                        }
                        finish();
                    }

                    @Override
                    public void onConfigFailed() {
                        // Main fetches the config itself; the poll's later answers no longer reach
                        // this splash.
                        configCallbackRef.clear();
                        openMainActivity();
                        finish();
                    }
                });
                ConfigManager.getInstance().fetchConfig(configCallbackRef);
            } else {
                // Same decision as the callback, run right away because a config is already
                // cached.
                if (LoginSession.isUserActive()) {
                    openMainActivity();
                } else {
                    resetSessionAfterAgreement();
                }
                finish();
            }
        } else if (LoginSession.isUserPending()) {
            //待完善用户
            Intent intent = new Intent(this, CompleteInfoActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Users neither active nor pending lose the accepted-agreement flag before the
            // agreement and reset path.
            MmkvStore.getInstance().putBoolean("accept_agreement", false);

            resetSessionAfterAgreement();
        }
    }

    /**
     * If pop_agreement is false the dialog is shown, and the reset runs only after the user
     * accepts. Otherwise it runs at once, with the same steps as resetSession.
     */
    public final void resetSessionAfterAgreement() {
        if (!isAgreementPopped()) {
            showUserAgreement(this::resetSession);
        } else {
            clearSystemConfig();
            initQuickLogin();
            ServiceLocator.getService(Disconnectable.class).disconnect();

            Releasable releasable = ServiceLocator.getService(Releasable.class);
            // Releasable is optional and skipped when no service is registered.
            if (releasable != null) releasable.release();
        }
    }

    /**
     * Requests the config with no listener, reports device info, starts quick-login SDK init, then
     * disconnects and releases registered services.
     */
    private void resetSession() {
        clearSystemConfig();
        initQuickLogin();
        ServiceLocator.getService(Disconnectable.class).disconnect();

        Releasable releasable = ServiceLocator.getService(Releasable.class);
        if (releasable != null) releasable.release();
    }

    /**
     * Defaults to false, so a store without the key counts as not yet shown.
     */
    public final boolean isAgreementPopped() {
        MmkvStore client = MmkvStore.getInstance();
        return client.getBoolean("pop_agreement", false);
    }

    /**
     * The dialog cannot be cancelled. Accept stores pop_agreement as true and then calls the
     * callback's onAccept. Dismiss opens the reconfirm dialog with the same callback, without
     * calling its onDismiss.
     */
    public final void showUserAgreement(UserAgreementDialog.AgreementCallback callback) {
        UserAgreementDialog dialog = new UserAgreementDialog();
        dialog.setCancelable(false);
        dialog.setOnAgreementClickListener(new UserAgreementDialog.AgreementCallback() {
            @Override
            public void onAccept() {
                MmkvStore client = MmkvStore.getInstance();
                client.putBoolean("pop_agreement", true);
                if (callback != null) callback.onAccept();
            }

            @Override
            public void onDismiss() {
                showUserAgreementReconfirm(callback);
            }
        });
        dialog.show(getSupportFragmentManager(), "user_agreement");
    }

    /**
     * Accept behaves as in showUserAgreement. Dismiss forwards onDismiss to the callback and then
     * closes the splash.
     */
    public final void showUserAgreementReconfirm(UserAgreementDialog.AgreementCallback callback) {
        UserAgreementRotateDialog dialog = new UserAgreementRotateDialog();
        dialog.setCancelable(false);
        dialog.setOnAgreementClickListener(new UserAgreementDialog.AgreementCallback() {
            @Override
            public void onAccept() {
                MmkvStore client = MmkvStore.getInstance();
                client.putBoolean("pop_agreement", true);
                if (callback != null) callback.onAccept();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onDismiss();
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "user_agreement_reconfirm");
    }

    public final void initQuickLogin() {
        JCollectionAuth.setAuth(getApplicationContext(), true);
        Logger.logDebug(TAG, "checkQuickLogin initJVerify start");

        LoginVerifyHelper.getInstance().initSdk(null, 500);
    }

    /**
     * Starts verified login and posts openLoginScreens 2000 ms later as a fallback that a login
     * result removes.
     */
    public final void startQuickLogin() {
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this);
        }
        loginPresenter.startVerifyLogin(this, 2000);
        loginStartTask = () -> openLoginScreens();
        BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.postDelayed(loginStartTask, 2000L);
    }

    // 一键登录未在时限内完成时，改走普通登录页
    private void openLoginScreens() {
        LoginVerifyHelper.getInstance().dismissLoginPage();
        ServiceLocator.navigate(this, "/login");
        ServiceLocator.navigate(this, "/phone_login");
        finish();
    }

    public final void openMainActivity() {
        // Carries the splash intent's extras, such as those PushRouterActivity copies in, on to
        // the main screen.
        Router request = new Router(this, "/main_activity");
        request.withExtras(getIntent().getExtras());
        request.navigate();
    }

    /**
     * Quick login starts only when the code is 8000, the SIM is ready and verification is enabled.
     * For example, code 8000 with no ready SIM opens /login and closes the splash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.CodedMessage codedMessage) {
        boolean checkSimAuth = LoginVerifyHelper.getInstance().isSimReady();
        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(BaseApplication.getInstance());
        Logger.logDebug(TAG, "checkQuickLogin initJVerify code:" + codedMessage.code + ", s:" + codedMessage.message + ", enabled:" + checkVerifyEnable);
        if (codedMessage.code == 8000 && checkSimAuth && checkVerifyEnable) {

            startQuickLogin();
        } else {
            ServiceLocator.navigate(this, "/login");
            finish();
        }
    }

    /**
     * Runs the registered Task if there is one; otherwise does nothing.
     */
    public final void stopBackgroundService() {
        Task task = ServiceLocator.getService(Task.class);
        if (task != null) {
            task.execute();
        }
    }

    /**
     * Any exception here is swallowed, so a failed fetch or report does not stop the session
     * reset.
     */
    public final void clearSystemConfig() {
        try {
            ConfigManager.getInstance().fetchConfig(null);
            Logger.logWarn("DeviceInfo", "-------------------------------- 1");
            ConfigManager.getInstance().reportDeviceInfo();
        } catch (Exception e) {
        }
    }

    public final void initUserSession() {
        // A general IM reset here, before the per-user reset for status 1.
        IMUtil.resetIm();
    }

    /**
     * A null result or missing userInfo returns with nothing stored. Otherwise the agreement is
     * marked accepted, the Task and IM reset run, and the status picks the route: 0 goes to info
     * completion, 1 resets IM for the uid and opens the main screen.
     */
    @Override
    public void onBusinessSuccess(AuthResult2 authResult2) {
        if (authResult2 == null || authResult2.userInfo == null) return;

        MmkvStore client = MmkvStore.getInstance();
        client.putBoolean("accept_agreement", true);

        stopBackgroundService();
        initUserSession();

        UserInfo userInfo = authResult2.userInfo;
        if (userInfo.status == 0) {
            Intent intent = new Intent(this, CompleteInfoActivity.class);
            startActivity(intent);
            finish();
        } else if (userInfo.status == 1) {
            IMUtil.resetImForUid(userInfo.uid);
            ServiceLocator.navigate(this, "/main_activity");
            finish();
        } else {
            // Any other status only shows an "account banned" toast and leaves the splash open.
            CustomToast.createStandardToast(BaseApplication.getInstance(), "账号被封禁").show();
        }
    }

    /**
     * Clears the accept flag and removes the fallback, but keeps the splash open.
     */
    @Override
    public void onLoginCanceled() {
        MmkvStore client = MmkvStore.getInstance();
        client.putBoolean("accept_agreement", false);
        if (loginStartTask != null) {
            BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.removeCallbacks(loginStartTask);
        }
    }

    @Override
    public void onLoginFailed(int code, String message) {
        Logger.logDebug(TAG, "onQuickLoginBusinessFailed: " + message);

        // A closing splash ignores late failures.
        if (isFinishing()) return;

        if (loginStartTask != null) {
            // A login result removes the fallback, so openLoginScreens does not run over it.
            BaseApplication.getInstance().getAppExecutors().getMainExecutor().mainHandler.removeCallbacks(loginStartTask);
        }

        // Code 10004 keeps the splash open until the dialog is answered. Code 6002 only closes it.
        // Every other code opens /login and /phone_login first.
        if (code == 10004) {
            showForbiddenDialog(message);
            return;
        } else if (code != 6002) {
            ServiceLocator.navigate(this, "/login");
            ServiceLocator.navigate(this, "/phone_login");
        }
        finish();
    }

    /**
     * The dialog cannot be cancelled. Confirm closes the splash. The cancel button opens /login,
     * then the customer chat with the failure message, and then closes the splash. Any exception
     * while building or showing the dialog is logged.
     */
    public final void showForbiddenDialog(String message) {
        try {
            ZbConfirmDialog createDialog = new ZbConfirmDialog();
            createDialog.setTitle("登录异常")
                    .setMessageVisible(false)
                    .setCancelButtonText("联系客服")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            ServiceLocator.navigate(SplashActivity.this, "/login");
                            openCustomerChat(message);
                            finish();
                        }
                    })
                    .setCancelable(false);
            createDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The given string fills both nickName in the JSON and clientId. For example, "abc" gives
     * nickName "abc" and clientId "abc". These are appended to the chat page along with the title
     * parameter.
     */
    public final void openCustomerChat(String userId) {
        try {
            String jsonStr = String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":\"%s\"}", userId);
            Pair otherParams = Pair.create("otherParams", jsonStr);
            Pair clientId = Pair.create("clientId", userId);
            WebUrlUtils.openBridgeWebView(this, WebUrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.social-app.example/&language=ZHCN", otherParams, Pair.create("urlTitle", "APP-意见反馈"), clientId));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnabledFlag booleanHolder) {
        if (booleanHolder.enabled) {
            finish();
        }
    }

}
