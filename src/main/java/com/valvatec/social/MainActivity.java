package com.valvatec.social;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrodex.im.FloatImNotifier;
import com.solrodex.im.IMHomeFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.valvatec.social.dialog.dialog.SystemBanDialog;
import com.valvatec.social.discount.DiscountManager;
import com.valvatec.social.heart.HeartDialog2;
import com.valvatec.social.task.TaskCompletedDialog;
import com.valvatec.social.view.BackConfirmImDialog;
import com.valvatec.social.view.BackConfirmOnlineDialog;
import com.valvatec.social.view.CustomNavigationView;
import com.solsarel.ht_effect.BeautyUtil;
import com.zebra.account.ProfileFragment;
import com.zebra.account.ProfileSignBean;
import com.zebra.account.ProfileSignResultBean;
import com.zebra.account.sign.MainSignInDialogNew;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.account.teenager.TeenagerModeTipYxDialog;
import com.zebra.common.sollatix.SollatixMenuLayout;
import com.zebra.common.sollatix.ActivityBannerBean;
import com.zebra.common.base.VmVbActivity;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.PushSamsungBean;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserProfile;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.HomeFragment;
import com.zebra.home.model.HeaderData;
import com.zebra.login.LoginSession;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;
import com.zebra.social.main.databinding.ActivityMainBinding;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.BaseApplication;

import app.callback3.Callback2;
import app.callback3.ConfigChecker;
import app.callback3.CallService;
import app.callback3.MessageApi;
import app.callback3.SessionManager;
import app.callback3.UserApi;

import app.common.RawAudioPlayer;

import org.greenrobot.eventbus.Subscribe;

import app.channel.ChannelHelper;

import commonres.CommonResources;

import config.AppConfig;

import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.picturepicker.OneEmitter;

import app.log2.Logger;

import app.message.wrapper.MessageWrappers;

import app.media.DeviceSecurity;
import app.media.LogUploader;
import app.media.PermissionChecker;
import app.media.PermissionHelper;
import app.media.PictureAvailability;
import helper.TabRefreshable;
import app.media.VerifyHelper;
import app.media.WebUrlUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.location.LocationUploader;


import app.router.AppRouter;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

import resources.AppResources;

import com.sankuai.waimai.router.annotation.RouterUri;

import router.Router;

import app.scheduler.Observer2;

import service.ServiceLocator;

import app.socket.SocketManager;

import timer.TimerManager;
import timer.NamedTimer;

import app.ui2.CustomToast;

import app.util2.GsonHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主框架页面
 */
@RouterUri(path = "/main_activity")
public class MainActivity extends VmVbActivity<MainViewModel, ActivityMainBinding> implements HomeCallbacks.ChatUpListener, SollatixMenuLayout.OnSollatixMenuClickListener {
    public static final String TAG = "MainActivity";
    public Fragment profileFragment, imHomeFragment, currentFragment, homeFragment, momentFragment;
    public int currentTab = 0;
    public SollatixMenuLayout sollatixMenuLayout;
    public boolean sollatixPending = false;//主动搭讪
    public boolean heartAutoShow = false;
    public boolean isShowHeartDialog = false;

    public boolean isShowActivityBanner = false;
    public MainSignInDialogNew signInDialog;
    public boolean isShowTeenagerModeTip = false;
    public NamedTimer.TimerListener mHeartTimerListener;
    public List<ActivityBannerBean> activityBanners = new ArrayList<>();

    public SessionManager imUnreadManager;
    public SessionManager.SessionListener imUnreadListener;
    public Runnable pendingRunnable;
    public NetworkUtils.NetworkStateListener networkStateListener = new NetworkUtils.NetworkStateListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            Logger.logDebug(TAG, "networkStateListener -> onConnected " + networkType.name());
        }

        @Override
        public void onDisconnected() {
            // The application context is used, so the toast does not keep a reference to this
            // activity.
            CustomToast.showText(BaseApplication.getInstance(), "网络断开连接，请检查网络");
            Logger.logDebug(TAG, "networkStateListener -> onDisconnected ");
        }
    };

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        Logger.logDebug(TAG, "当前使用版本：" + AppUtils.getAppVersionName() + ", code:" + AppUtils.getAppVersionCode() + "，厂商=" + DeviceUtils.getManufacturer() + ", 型号=" + DeviceUtils.getModel() + ", 系统版本=" + DeviceUtils.getSDKVersionName());
        if (ConfigManager.getInstance().getConfig() == null) {
            ConfigManager.getInstance().fetchConfig(new SoftReference<>(new ConfigManager.ConfigListener() {
                @Override
                public void onConfigLoaded(SystemConfig systemConfig) {
                    
                }
            }));
        }
        // The window is drawn edge to edge, and applyWindowInsets keeps the bottom navigation
        // above the system navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), this::applyWindowInsets);
        AppConfig.INSTANCE.setTestEnv(false);
        AppConfig.INSTANCE.setTestGardenUrl("http://203.0.113.10/h5/#/garden/home");
        AppConfig.INSTANCE.setGardenUrl("https://www.social-app.example/h5/#/garden/home");

        UserApi userApi = ServiceLocator.getService(UserApi.class);
        // Without a UserApi the startup chain starts right away; otherwise it starts once user
        // info has been fetched.
        if (userApi != null) {
            userApi.fetchCurrentUserInfo(this::handleUserInfo);
        } else {
            checkVersionUpgrade();
        }

        // Each routed fragment is looked up in its own try block, so one failing route does not
        // stop the others. Every tab method skips a null fragment.
        try {
            if (homeFragment == null) {
                homeFragment = ServiceLocator.getService(Fragment.class, "/home_fragment");
            }
            if (homeFragment instanceof HomeFragment) {
                ((HomeFragment) homeFragment).setOnSollatixMenuClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (momentFragment == null) {
                momentFragment = ServiceLocator.getService(Fragment.class, "/moment_fragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (imHomeFragment == null) {
                imHomeFragment = ServiceLocator.getService(Fragment.class, "/im_home");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
        }
        // On restore, the fragment manager may already hold re-created fragments; this step runs
        // before attachTabFragments adds the four tab fragments again.
        if (savedInstanceState != null) {
            if (!getSupportFragmentManager().getFragments().isEmpty()) {
                FragmentUtils.removeAll(getSupportFragmentManager());
            }
            Logger.logDebug(TAG, "initView: restore currentTab = " + currentTab);
        }

        // The starting tab is home (0). The switch below maps 0 to 3 onto home, moment, IM and
        // profile.
        int startTab = 0;
        this.currentTab = startTab;
        attachTabFragments();

        sollatixMenuLayout = mBinding.sollatixMenu;
        sollatixMenuLayout.setOnSollatixMenuClickListener(this);
        sollatixMenuLayout.setQuickSollatixEnable(false);
        if (LoginSession.getUserInfo() != null) {
            mBinding.mainNav.setNavProfileHeader(userApi.getCachedUserInfo().getPortrait());
        }
        mBinding.mainNav.setOnNavigationClickListener(new CustomNavigationView.NavigationClickListener() {
            @Override
            public void onImClick() {
                showImTabWithNav(false);
            }

            @Override
            public void onHomeClick() {
                showHomeTabWithNav(true);
            }

            @Override
            public void onProfileClick() {
                showProfileTabWithNav(false);
            }

            @Override
            public void onMomentClick() {
                showMomentTabWithNav(false);
            }
        });
        initImUnread();
        if (startTab == 0) {
            // The sollatix menu starts hidden in restricted mode unless the app runs on the primary
            // channel.
            setSollatixMenuVisible(!ConfigManager.restrictedMode || ChannelHelper.INSTANCE.isTargetChannel());
        }
        if (pendingRunnable != null) {
            removeMainCallback(pendingRunnable);
        }
        // processIntent runs 1000 ms after setup. Any earlier pending run is removed first, so
        // only one is queued. The runnable clears the field itself, so the removal in onDestroy is
        // a no-op once it has fired.
        postDelayedMain(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                pendingRunnable = null;
                processIntent(getIntent());
            }
        }, 1000);
        switch (startTab) {
            case 0:
                showHome();
                break;
            case 1:
                showMoment();
                break;
            case 2:
                showIm();
                break;
            case 3:
                showProfile();
                break;
            default:
                break;
        }

        DiscountManager.INSTANCE.registerActivityCallbacks();
        BeautyUtil.INSTANCE.initBeauty(BaseApplication.getInstance(), null);
        FloatImNotifier.getInstance().clear();
        NetworkUtils.registerNetworkStatusChangedListener(networkStateListener);
        getMMainHandler().post(LocationUploader.INSTANCE::autoGetLocationAndUpload);
        mBinding.btnGarden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView sets the test flag to false before this listener is attached.
                if (AppConfig.INSTANCE.isTestEnv()) {
                    WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), AppConfig.INSTANCE.getTestGardenUrl());
                } else {
                    WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), AppConfig.INSTANCE.getGardenUrl());
                }
            }
        });
    }

    @Override
    public void initData2() {
        mViewModel.getSignLiveData().observe(this, (signBean) -> showSignIn(signBean));
        mViewModel.getSignResultLiveData().observe(this, (resultBean) -> updateSignResult(resultBean));
        mViewModel.getBannerLiveData().observe(this, (banners) -> setActivityBanners(banners));
        mViewModel.getCustomMsgLiveData().observe(this, (msgContent) -> handleCustomMsg(msgContent));
    }

    @Override
    @NonNull
    public ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * A result that arrives after the sign-in dialog has closed only drops the stale reference.
     */
    public final void updateSignResult(ProfileSignResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        if (signInDialog != null && signInDialog.isShow()) {
            signInDialog.setSignResult(resultBean);
        } else {
            signInDialog = null;
        }
    }

    private void handleUserInfo(UserInfo info) {
        checkVersionUpgrade();
    }

    /**
     * Developer mode stops the whole startup chain here. Restricted mode off the primary channel,
     * and women, skip sign-in and go to the heart step. Only men load sign-in info.
     */
    public final void showSignInDialog() {
        Logger.logDebug(TAG, "handle -> signInDialog");
        if (DeviceSecurity.isDeveloperModeEnabled()) {
            return;
        }
        if (ConfigManager.restrictedMode && !ChannelHelper.INSTANCE.isPrimaryChannel()) {
            handleHeartDialog();
            return;
        }
        UserInfo info = ServiceLocator.getService(UserApi.class)
                .getCachedUserInfo();
        if (info.isMan()) {
            mViewModel.loadSignList();
        } else {
            handleHeartDialog();
        }
    }

    private void setActivityBanners(List<ActivityBannerBean> banners) {
        if (banners != null) {
            // The sollatix entry is appended to a copy, so activityBanners keeps only the list that
            // was passed in. The entry is added only when the config switch for the user's gender
            // is on.
            activityBanners = banners;
            ArrayList<ActivityBannerBean> temp = new ArrayList<>(activityBanners);
            UserInfo info = ServiceLocator.getService(UserApi.class)
                    .getCachedUserInfo();
            if (info != null && (info.isWoman() && ConfigManager.getInstance().isWomanShowSollatixInBanner() || info.isMan() && ConfigManager.getInstance().isManShowSollatixInBanner())) {
                temp.add(new ActivityBannerBean("", "", "", CommonResources.DRAWABLE.ic_activity_banner_sollatix, true));
                sollatixMenuLayout.setActivityBannerData(temp);
            } else {
                sollatixMenuLayout.setActivityBannerData(banners);
            }
            // While quick sollatix is off, the banner is enabled whenever the list, including any
            // added sollatix entry, is not empty.
            if (!sollatixMenuLayout.isQuickSollatixEnabled()) {
                sollatixMenuLayout.setActivityBannerEnabled(temp.size() != 0);
            }
        }
    }

    public final void showActivityBanner() {
        Logger.logDebug(TAG, "handle -> activity banner");
        if (ConfigManager.restrictedMode && !ChannelHelper.INSTANCE.isPrimaryChannel()) {
            return;
        }
        // The banner is enabled before loading, so repeated calls while it is on do not reload. A
        // null menu skips the load entirely.
        if (sollatixMenuLayout != null && !sollatixMenuLayout.isActivityBannerEnabled()) {
            sollatixMenuLayout.setActivityBannerEnabled(true);
            mViewModel.loadActivityBanners();
        }
    }

    /**
     * Women also get the super exposure tip enabled on the home fragment.
     */
    public final void handleDiscountDialog() {
        Logger.logDebug(TAG, "handle -> handleDiscountDialog");
        DiscountManager.INSTANCE.requestDiscountInfo("main", this, null);
        UserInfo info = ServiceLocator.getService(UserApi.class)
                .getCachedUserInfo();
        if (info != null && info.isWoman()) {
            showSuperExposureTip();
        }
    }

    public final void showSuperExposureTip() {//超值曝光卡提醒
        Logger.logDebug(TAG, "handle -> handleWomanSuperExposureTip");
        if (homeFragment != null && homeFragment instanceof HomeFragment) {
            ((HomeFragment) homeFragment).setAllowShowSuperExposureTipDialog();
        }
    }

    public final void handleTeenagerTip() {
        Logger.logDebug(TAG, "handle -> TeenagerModeTip, isShowTeenagerModeTip = " + isShowTeenagerModeTip);
        // Once a teenager dialog has been shown in this activity, later calls return here without
        // reaching handleDiscountDialog.
        if (isShowTeenagerModeTip) {
            return;
        }
        UserInfo info = ServiceLocator.getService(UserApi.class)
                .getCachedUserInfo();
        // Fully verified women skip the teenager tip and go straight to the discount step.
        if (info != null && info.isWoman() && info.isFullVerify()) {
            handleDiscountDialog();
            return;
        }
        boolean isTeenagerShow = MmkvStore.getInstance().getBoolean(
                "teenager_mode_open_" + LoginSession.getCurrentUid(), false);
        boolean isAutoShowToday = MmkvStore.getInstance().getBoolean(
                "teenager_mode_tip_today_auto_show_" + LoginSession.getCurrentUid(), false);
        String today4Fmt = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // The tip shows when teenager mode is on for this uid. It also shows when the tip has not
        // been auto-shown and the stored date is not today. After it shows, the date and the
        // auto-show flag are stored. This class never clears that flag, so later automatic shows
        // come only from the teenager-mode flag.
        if (isTeenagerShow || (!isAutoShowToday && !today4Fmt.equals((MmkvStore.getInstance().getString("teenager_mode_tip_today_" + LoginSession.getCurrentUid(), ""))))) {
            showTeenagerModeDialog(isTeenagerShow);
            MmkvStore.getInstance().putString("teenager_mode_tip_today_" +
                    LoginSession.getCurrentUid(), today4Fmt);
            MmkvStore.getInstance().putBoolean("teenager_mode_tip_today_auto_show_" + LoginSession.getCurrentUid(), true);
        } else {
            handleDiscountDialog();
        }
    }

    public final void showTeenagerModeDialog(boolean isShow) {
        // The flag is set before showing so that handleTeenagerTip cannot re-enter. The "opened"
        // callback calls back here with true directly, bypassing that check.
        isShowTeenagerModeTip = true;
        if (ChannelHelper.INSTANCE.isPrimaryChannel()) {
            TeenagerModeTipDialog teenagerModeTipDialog = new TeenagerModeTipDialog(this, isShow);
            teenagerModeTipDialog.setShowOpenedDialogCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showTeenagerModeDialog(true);
                    return null;
                }
            });
            teenagerModeTipDialog.setKnowCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handleDiscountDialog();
                    return null;
                }
            });
            // With isShow true, the dialog cannot be closed by back, an outside tap or a drag;
            // only its own buttons close it.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(!isShow).dismissOnTouchOutside(!isShow)
                    .enableDrag(!isShow)
                    .hasNavigationBar(BarUtils.isNavBarVisible(this))
                    .hasShadowBg(Boolean.FALSE)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(teenagerModeTipDialog)
                    .show();
        } else {
            TeenagerModeTipYxDialog teenagerModeTipYxDialog = new TeenagerModeTipYxDialog(this, isShow);
            teenagerModeTipYxDialog.setShowOpenedDialogCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showTeenagerModeDialog(true);
                    return null;
                }
            });
            teenagerModeTipYxDialog.setKnowCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handleDiscountDialog();
                    return null;
                }
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(!isShow).dismissOnTouchOutside(!isShow)
                    .enableDrag(!isShow)
                    .hasNavigationBar(BarUtils.isNavBarVisible(this))
                    .hasShadowBg(Boolean.FALSE)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(teenagerModeTipYxDialog)
                    .show();
        }
    }

    /**
     * isShowHeartDialog is set first, even before the early returns, because handleSollatixStatus
     * ignores sollatix counts until this flag is true. Apart from the developer-mode return, each
     * branch reaches handleTeenagerTip, either directly or through the heart dialog listener.
     */
    public final void handleHeartDialog() {
        Logger.logDebug(TAG, "handle -> heartDialog");
        isShowHeartDialog = true;
        if (DeviceSecurity.isDeveloperModeEnabled()) {
            return;
        }
        if (ConfigManager.restrictedMode && !ChannelHelper.INSTANCE.isPrimaryChannel()) {
            showActivityBanner();
            handleTeenagerTip();
            return;
        }
        UserInfo info = ServiceLocator.getService(UserApi.class)
                .getCachedUserInfo();
        if (info == null) {
            showActivityBanner();
            handleTeenagerTip();
            return;
        }
        //今天是否已自动弹出过心动
        boolean canAutoShowHeartDialogToday = MmkvStore.getInstance().getBoolean("sollatix_today_auto_show_" + LoginSession.getCurrentUid(), false);
        String today4Fmt = TimeUtils.getNowString(//今天的日期
                TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        if (info.isMan()) {
            sollatixMenuLayout.setQuickSollatixEnable(false);
            showActivityBanner();
            handleTeenagerTip();
        } else {
            if (ConfigManager.getInstance().isWomanShowSollatixInHome()) {
                if (info.isFullVerify()) {
                    String countDownTime = "sollatix_today_count_down_" + LoginSession.getCurrentUid();
                    long outTime = MmkvStore.getInstance().getLong(countDownTime, 0);
                    //倒计时时长
                    long lastLeft = ConfigManager.getInstance().getConfig().chatUpInterval.intValue() * 1000;
                    long outLeft = TimeUtils.getNowMills() - outTime;
                    // An outTime of 0 means no cooldown was ever saved for this uid. A saved start
                    // within chatUpInterval seconds of now means the cooldown is still running, so
                    // the timer resumes and quick sollatix stays off. Example: an interval of 60
                    // gives 60000 ms, and a start saved 20000 ms ago is still inside it.
                    if (outTime != 0 && (outLeft < lastLeft)) {
                        startHeartTimer();
                        startHeartCountdown();
                        sollatixMenuLayout.setQuickSollatixEnable(false);
                        showActivityBanner();
                        handleTeenagerTip();
                    } else {
                        // The heart dialog opens by itself at most once. It stays closed when the
                        // auto-show flag is already set, when today's date came back null, or when
                        // the "sollatix_today_" key already holds today's date.
                        if (canAutoShowHeartDialogToday || today4Fmt == null || today4Fmt.equals(MmkvStore.getInstance().getString(
                                "sollatix_today_" + LoginSession.getCurrentUid()))) {
                            handleTeenagerTip();
                        } else {
                            onDefaultClick(false);
                        }
                        sollatixMenuLayout.setQuickSollatixEnable(true);
                    }
                } else {
                    sollatixMenuLayout.setQuickSollatixEnable(true);
                    handleTeenagerTip();
                }
            } else {
                sollatixMenuLayout.setQuickSollatixEnable(false);
                showActivityBanner();
                handleTeenagerTip();
            }
        }
    }

    private void handleCustomMsg(CustomMsgData data) {
        if (data != null) {
            List<CustomMessage> textList = data.textList;
            List<CustomMessage> voiceList = data.voiceList;
            List<CustomMessage> imageList = data.imageList;
            // A null list counts as empty, and any text, voice or image message suppresses the
            // tip.
            if ((textList == null || textList.isEmpty()) && ((voiceList == null || voiceList.isEmpty()))
                    && ((imageList == null || imageList.isEmpty()))) {
                //展示引导弹窗
                showSollatixTip();
            }
        }
    }

    @Override
    public void onVoiceClick() {
        boolean isLogin = VerifyHelper.checkVerified(getSupportFragmentManager());
        Logger.debug("verify check %s", isLogin);
        if (!isLogin) return;
        CallService dataCallback = ServiceLocator.getService(CallService.class);
        if (dataCallback != null) {
            dataCallback.onCode(1);
        } else {
            requestMatch(1);
        }
    }

    @Override
    public void onVideoClick() {
        boolean isLogin = VerifyHelper.checkVerified(getSupportFragmentManager());
        Logger.debug("verify check %s", isLogin);
        if (!isLogin) return;
        CallService dataCallback = ServiceLocator.getService(CallService.class);
        if (dataCallback != null) {
            dataCallback.onCode(2);
        } else {
            requestMatch(2);
        }
    }

    @Override
    public void onActivityBannerClick(ActivityBannerBean banner) {
        if (banner.isSollatix()) {
            onDefaultClick(true);
        } else {
            try {
                // The banner extra must be a JSON object string; otherwise the JSONException is
                // rethrown unchecked.
                AppRouter.INSTANCE.routeUri(this, banner.getMroute(), new JSONObject(banner.getExtra()), 0);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onDefaultClick(boolean heartAutoShow) {
        this.heartAutoShow = heartAutoShow;
        UserInfo info = ServiceLocator.getService(UserApi.class)
                .getCachedUserInfo();
        if (info == null) {
            handleTeenagerTip();
            return;
        }
        if (info.isWoman() && !info.isFullVerify()) {
            CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
            ServiceLocator.navigate(this, "/verify_center");
            handleTeenagerTip();
            return;
        }
        if (heartAutoShow) {
            sollatixPending = true;
        }
        if (info.isWoman()) {
            // For women, any opening of the heart dialog sets the flag that handleHeartDialog
            // checks before opening it by itself.
            MmkvStore.getInstance().putBoolean("sollatix_today_auto_show_" + LoginSession.getCurrentUid(), true);
        }
        HeartDialog2 heartDialog = new HeartDialog2();
        heartDialog.setHeartListener(new HeartDialog2.HeartListener() {
            @Override
            public void onSollatixSent() {
                startHeartCountdown();
                sollatixMenuLayout.setQuickSollatixEnable(false);
                showActivityBanner();
                handleTeenagerTip();
            }

            @Override
            public void onCountDownStart() {
                startHeartCountdown();
            }

            @Override
            public void dismiss() {
                handleTeenagerTip();
            }

            @Override
            public void onClose() {

            }
        });
        heartDialog.showHeartDialog(this, getSupportFragmentManager());
    }

    /**
     * Failures here are swallowed; without a SessionManager, the unread badge is never set.
     */
    public final void initImUnread() {
        try {
            imUnreadManager = ServiceLocator.getService(SessionManager.class);
            if (imUnreadManager == null) return;
            imUnreadManager.init(this);
            mBinding.mainNav.setImUnreadCount(imUnreadManager.getUnreadCount(this));
            imUnreadListener = new SessionManager.SessionListener() {
                @Override
                public void onStatusChanged(int count) {
                    OneEmitter.emitOne(new Observer2<Integer>() {
                        @Override
                        public void onNext(Integer info) {
                            super.onNext(info);
                            mBinding.mainNav.setImUnreadCount(count);
                        }
                    });
                }
            };
            imUnreadManager.addListener(this, imUnreadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean, or a day already signed, goes straight to the heart step. Otherwise the dialog
     * cannot be dismissed by back or an outside tap, and both its notice and close callbacks
     * continue to the heart step.
     */
    public final void showSignIn(ProfileSignBean info) {
        if (info != null) {
            if (info.isTodaySign()) {
                handleHeartDialog();
            } else {
                signInDialog = new MainSignInDialogNew(this, info, null);
                signInDialog.setSignCallback(() -> {
                    mViewModel.sign();
                    return null;
                });
                signInDialog.setNoticeCallback(() -> {
                    handleHeartDialog();
                    return null;
                });
                signInDialog.setCloseCallback(() -> {
                    handleHeartDialog();
                    return null;
                });
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView base) {
                                super.onDismiss(base);
                                // The field is cleared on any dismissal, so updateSignResult does
                                // not write to a closed dialog.
                                signInDialog = null;
                            }
                        })
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(signInDialog)
                        .show();
            }
        } else {
            handleHeartDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceSecurity.showDeveloperModeWarning(this);
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // 获取设备运行时内存信息，把信息保存在MemoryInfo对象中
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(outInfo);
            int largeMemoryClass = activityManager.getLargeMemoryClass(); //app最大可用运行内存
            // Bytes are converted to megabytes: 3,221,225,472 bytes of free memory logs as 3072M.
            long deviceAvailableRam = outInfo.availMem / 1024 / 1024; //设备可用运行内存
            long totalDeviceRAM = outInfo.totalMem / 1024 / 1024; //设备总运行内存
            Logger.logDebug(TAG, "当前设备运行内存信息：app最大可用运行内存=" + largeMemoryClass + ", 设备可用运行内存=" + deviceAvailableRam + "M, 设备总运行内存=" + totalDeviceRAM +"M");
        } catch (Exception e) {
            Logger.logDebug(TAG, "获取设备运行内存失败");
            e.printStackTrace();
        }

        SocketManager socketManager = SocketManager.INSTANCE;
        // The socket is disconnected before connecting, so any leftover connection state is
        // dropped first.
        if (!socketManager.isConnected()) {
            Logger.logDebug(TAG, "检测到未连接，发起重连");
            socketManager.disconnect();
            socketManager.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.flush();
    }

    @Override
    public void onDestroy() {
        // Stops location upload, the heart timer listener, the pending intent run, the unread
        // listener and the network listener, so none of them call back into a destroyed activity.
        super.onDestroy();
        LocationUploader.INSTANCE.stop();
        TimerManager.getInstance().removeListener("heart_internal_timer", mHeartTimerListener);
        removeMainCallback(pendingRunnable);
        if (imUnreadManager != null) {
            imUnreadManager.release();
            if (imUnreadListener != null) {
                imUnreadManager.removeListener(imUnreadListener);
            }
        }
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStateListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded on the event bus so other subscribers can react to requests
        // started from here.
        EventBusUtil.post(new MessageWrappers.RequestInfo(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than home first returns to home instead of leaving.
        if (currentTab != 0) {
            showHome();
            return;
        }
        // showBackConfirmIm returns true as soon as it starts the profile request. The dialog, or
        // finish() when no profile comes back, happens later in the callback.
        if (showBackConfirmIm()) {
            return;
        }
        showBackConfirmOnline();
    }

    /**
     * 显示返回确认的IM弹窗
     * 在前10个会话中查找有未读消息且不是系统通知的会话，找到则显示弹窗
     * @return true 表示已处理不继续返回，false 表示未处理
     */
    public final boolean showBackConfirmIm() {
        try {
            if (imHomeFragment != null && imHomeFragment instanceof IMHomeFragment) {
                IMHomeFragment fragment = (IMHomeFragment) imHomeFragment;
                List<ConversationBean> conversations = fragment.getConversations();
                if (conversations != null && conversations.size() > 0) {
                    // Only the first 10 conversations are checked, in the order the IM fragment
                    // holds them. Contact id "3" is skipped; processIntent routes that same id to
                    // the system notice page.
                    for (int i = 0; i < Math.min(10, conversations.size()); i++) {
                        ConversationBean conversation = conversations.get(i);
                        if (conversation != null && conversation.infoData != null
                            && conversation.infoData.getUnreadCount() > 0
                            && !"3".equals(
                            conversation.infoData.getContactId())) {
                            MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
                            // A contact id that is not numeric makes Long.valueOf throw. The catch
                            // below logs it and the method returns false, so onBackPressed falls
                            // through to the online dialog.
                            messageApi.getUserProfile(Long.valueOf(conversation.infoData.getContactId()), new Callback2<UserProfile>() {
                                @Override
                                public void onCallback(UserProfile userProfile) {
                                    // The profile arrives asynchronously, and by then the activity
                                    // may be finishing. Showing a dialog fragment on it at that
                                    // point could throw.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    if (userProfile != null) {
                                        BackConfirmImDialog backConfirmImDialog = new BackConfirmImDialog();
                                        backConfirmImDialog.setConversation(conversation);
                                        backConfirmImDialog.setUserProfile(userProfile);
                                        backConfirmImDialog.show(getSupportFragmentManager(), "back_confirm_im");
                                    } else {
                                        finish();
                                    }
                                }
                            });
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 显示在线用户返回确认弹窗
     */
    public final void showBackConfirmOnline() {
        if (homeFragment != null && homeFragment instanceof HomeFragment) {
            try {
                HomeFragment fragment = (HomeFragment) homeFragment;
                HeaderData headerData = fragment.getHeaderData();
                // Without header data or avatars no dialog is shown, and the back press has no
                // further effect here.
                if (headerData != null && headerData.avatars != null) {
                    BackConfirmOnlineDialog dialog = new BackConfirmOnlineDialog();
                    dialog.setAvatars(headerData.avatars);
                    dialog.setListener(() -> {
                    });
                    dialog.show(getSupportFragmentManager(), "back_confirm_online");
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    private void handleSollatixStatus(MessageWrappers.LongHolder aLong) {
        // This acts only after handleHeartDialog has run. For men, quick sollatix is turned off when
        // today's sollatix date is stored or fewer than 5 accosts remain (4 disables it; 5 on
        // another day clears sollatixPending). Women only lose the activity banner.
        if (sollatixMenuLayout != null && isShowHeartDialog) {
            String today4Fmt = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            long sollatixSurplusCount = aLong.value;
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            if (userApi.getCachedUserInfo() != null) {
                if (userApi.getCachedUserInfo().isMan()) {
                    if (today4Fmt != null && (today4Fmt.equals(MmkvStore.getInstance().getString("sollatix_today_" + LoginSession.getCurrentUid()))
                            || sollatixSurplusCount < 5)) {
                        sollatixMenuLayout.setQuickSollatixEnable(false);
                        showActivityBanner();
                    } else {
                        sollatixPending = false;
                    }
                } else {
                    sollatixMenuLayout.setActivityBannerEnabled(false);
                    sollatixPending = false;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.CompleteSignal event) {
        ServiceLocator.navigate(MainActivity.this, "/login");
        SocketManager.INSTANCE.disconnect();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.UserHolder event) {
        // Only events for the logged-in uid update the profile badge and avatar.
        if (event != null && event.user != null && event.user.uid == LoginSession.getCurrentUid()) {
            updateProfileRedDot(event.user);
            mBinding.mainNav.setNavProfileHeader(event.user.getPortrait());
        }
    }

    public final void updateProfileRedDot(UserInfo info) {
        if (info == null) return;
        // The red dot shows when there are new fans or while the user is not fully verified.
        boolean profileUnreadShow = info.newFansCount > 0 || !info.isFullVerify();
        mBinding.mainNav.showProfileUnreadRedPoint(profileUnreadShow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.DelayHolder event) {
        if (event != null) {
            if (event.delay > 0) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHeartLockedDialog(event.delay);
                    }
                }, 500);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.CancelSignal event) {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showMatchFailedDialog();
            }
        }, 500);
    }

    private void dispatchMatching(UserApi userApi, int matchType, int matchPid) {
        Router router;
        // Women go to the prepare-matching page, and everyone else goes to dispatch; both receive
        // the match type.
        if (userApi != null && userApi.getCachedUserInfo() != null && userApi.getCachedUserInfo().isWoman()) {
            router = new Router(this, "/p2p_prepare_matching");
        } else {
            router = new Router(this, "/p2p_dispatch");
        }

        router.withInt("matching_type", matchType);
        router.withInt("dispatch_to", 1);
        router.navigate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.MessageText event) {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showMatchConfirm(event.content);
            }
        }, 500);
    }

    public void showMatchConfirm(String message) {
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setCancelButtonText("取消")
                .setConfirmButtonText("立即匹配")
                .setMessage(message)
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        requestMatch(2);
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean isNoMore) {

                    }

                    @Override
                    public void onClose() {

                    }
                });
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ClosedSignal event) {
        requestMatch(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.CountHolder event) {
        // Custom messages are loaded once the count reaches 10 and the tip has not yet been shown
        // for this uid. handleCustomMsg then shows the tip only if all three message lists are
        // empty.
        if (event.count >= 10 && !MmkvStore.getInstance().getBoolean("main_sollatix_10_time_dialog_show_" + LoginSession.getCurrentUid(), false))
            mViewModel.loadCustomMsgData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.RetrySignal event) {
        DiscountManager.INSTANCE.checkRechargeDiscount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TaskCompletedEvent event) {
        showTaskCompleted(event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.SystemNoticeEvent event) {
        showSystemNotice(event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.NameHolder event) {
        showSystemBan(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.LongHolder event) {
        // The event is handled 2000 ms later, and handleSollatixStatus ignores it until the heart
        // flow has started.
        getMMainHandler().postDelayed(() -> {
            handleSollatixStatus(event);
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.WaitSignal event) {
        UserInfo info = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        String nickname = info == null ? null : info.getNick();
        String uid = String.valueOf(LoginSession.getCurrentUid());
        // 用JSONObject生成参数，避免昵称中的特殊字符破坏JSON
        JSONObject otherParams = new JSONObject();
        try {
            otherParams.put("agent", "8000");
            otherParams.put("peerId", "YOUR_PEER_ID");
            // A missing nickname becomes the text "null"; for example, uid 123 gives "null_123".
            otherParams.put("nickName", nickname + "_" + uid);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Pair<String, String> otherPair = Pair.create("otherParams", otherParams.toString());
        Pair<String, String> clientPair = Pair.create("clientId", uid);
        String url = WebUrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.social-app.example/&language=ZHCN",
                otherPair,
                Pair.create("urlTitle", "APP-意见反馈"),
                clientPair);
        WebUrlUtils.openBridgeWebView(ActivityUtils.getTopActivity(), url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.LabelHolder event) {
        if (event != null && !TextUtils.isEmpty(event.label)) {
            switch (event.label) {
                case "im":
                    showIm();
                    break;
                case "home":
                    showHome();
                    break;
                case "mine":
                    showProfile();
                    break;
                case "posts":
                    showMoment();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ReadySignal event) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi == null) {
            return;
        }
        UserInfo info = userApi.getCachedUserInfo();
        if (info == null || info.isMan()) {
            return;
        }
        // For women, the reply coin sound plays at most 10 times per uid. The counter starts at
        // 10, drops by one per play, and stops the sound at 0. Men and a missing user are skipped.
        int count = MmkvStore.getInstance().getInt("reply_sollatix_msg_play_time_" + LoginSession.getCurrentUid(), 10);
        if (count <= 0){
            return;
        }
        RawAudioPlayer.create(
                this,
                AppResources.RAW.reply_coin,
                false
        );
        count--;
        MmkvStore.getInstance().putInt("reply_sollatix_msg_play_time_"+ LoginSession.getCurrentUid(), count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.EmptyEvent event) {
        // Opens quick sollatix as a banner click would, with heartAutoShow set to true.
        ThreadUtils.runOnUiThreadDelayed(MainActivity.this::showSollatixDialog, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TimestampHolder event) {
        try {
            LogUploader.getInstance().uploadLogs(LoginSession.getCurrentUid() + "", new LogUploader.UploadListener() {
                @Override
                public void onSuccess(String url, String saveName) {
                    Logger.logDebug("action_upload_log", "日志上传成功");
                }

                @Override
                public void onProgress(Long totalSize, Long uploadSize) {

                }

                @Override
                public void onFailure(Exception e) {
                    Logger.logDebug("action_upload_log", "日志上传失败");
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.FreeTimeAward event) {
        ThreadUtils.runOnUiThread(()->{
            showDiscountDialog(event);
        });
    }

    /**
     * The method is static, and the top activity must be a FragmentActivity for the cast to hold.
     */
    public static void showDiscountDialog(MessageWrappers.FreeTimeAward award) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        if (activity instanceof ZbP2pDispatchActivity) return; //通话页不进行弹窗展示
        DiscountManager.INSTANCE.showFreeDialog((FragmentActivity) activity, award.message);
    }

    private void showSollatixDialog() {
        onDefaultClick(true);
    }

    /**
     * The DelayHolder handler calls this only with a value above 0.
     */
    public final void showHeartLockedDialog(long uid) {
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setCancelButtonText("文字聊")
                .setConfirmButtonText("送礼物")
                .setMessage("心动值达到" + ConfigManager.getInstance().getMinHeartScore()
                        + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~")
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    // Both buttons open the chat with uid after the verify check; they differ only
                    // in label.
                    @Override
                    public void onCancel() {
                        boolean isLogin = VerifyHelper.checkVerified(getSupportFragmentManager());
                        if (!isLogin) return;
                        try {
                            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                            if (sessionManager != null)
                                sessionManager.openSession(uid, ActivityUtils.getTopActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        boolean isLogin = VerifyHelper.checkVerified(getSupportFragmentManager());
                        if (!isLogin) return;
                        try {
                            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                            if (sessionManager != null)
                                sessionManager.openSession(uid, ActivityUtils.getTopActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean isNoMore) {

                    }

                    @Override
                    public void onClose() {

                    }
                });
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    public void showMatchFailedDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setSingleConfirmButtonText("立即匹配")
                .setMessage("对方加入聊天失败，是否开始匹配新的缘分")
                .setSingleConfirmButtonVisible(true)
                .setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        requestMatch(2);
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean isNoMore) {

                    }

                    @Override
                    public void onClose() {

                    }
                });
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    public final void requestMatch(int matchType) {
        // The checks run in order: availability, then the PictureAvailability gate, then balance.
        // Only the balance failure leads anywhere (recharge); the others return silently.
        if (!VerifyHelper.isVerified()) {
            return;
        }
        if (PictureAvailability.isSupported(this)) {
            return;
        }
        // Match type 1 is voice and 2 is video, as set by onVoiceClick and onVideoClick.
        // The balance check gets the flag for the requested type, and a short balance opens
        // recharge instead.
        boolean isVideoBalanceZero = matchType == 2;
        boolean isVoiceBalanceZero = matchType == 1;
        if (!PermissionChecker.check(1, false, isVoiceBalanceZero, isVideoBalanceZero)) {
            openRecharge();
            return;
        }
        dispatchMatchRequest(matchType);
    }

    public final void dispatchMatchRequest(int matchType) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        PermissionHelper helper = new PermissionHelper();
        // Video matches and women use the full permission request; voice matches by men use the
        // other one.
        final boolean showFull = matchType == 2 || (userApi != null && userApi.getCachedUserInfo() != null && userApi.getCachedUserInfo().isWoman());
        helper.request(this, showFull, cameraPermission -> {
            dispatchMatching(userApi, matchType, cameraPermission);
        });
    }

    public final void openRecharge() {
        ServiceLocator.navigate(this, "/recharge");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab is stored under "current_nav".
        outState.putInt("current_nav", currentTab);
    }

    /**
     * Opens the chat and then switches to the IM tab (nav index 3).
     */
    public final void openP2pChat(String otherId) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", otherId)
                .withContext(MainActivity.this)
                .navigate();
        if (mBinding != null) mBinding.mainNav.checkNav(3);
        showIm();
    }

    public void postDelayedMain(Runnable runnable, long delayMillis) {
        BaseApplication.getInstance().getAppExecutors().mainExecutor.mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * This is null-safe, so callers can pass a field that has already been cleared.
     */
    public void removeMainCallback(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        BaseApplication.getInstance().getAppExecutors().mainExecutor.mainHandler.removeCallbacks(runnable);
    }

    public final void processIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.logWarn(TAG, "processIntent: " + intent);
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // The NIM notification extra holds a list of IMMessage, and only the first entry is
            // used, and only if it is P2P. Account "3" opens the system notice page. The extra is
            // removed afterwards so that handling the same intent again does not reopen the chat.
            ArrayList<IMMessage> msgs = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (msgs != null && !msgs.isEmpty()) {
                IMMessage message = msgs.get(0);
                if (message != null) {
                    if (message.getSessionType() == SessionTypeEnum.P2P) {
                        if ("3".equals(message.getSessionId())) {
                            ServiceLocator.navigate(MainActivity.this, "/system_notice");
                        } else {
                            openP2pChat(message.getSessionId());
                        }
                    }
                }
            }
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        } else if (!TextUtils.isEmpty("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT") && app.util2.DeviceUtils.isSamsung()) {
            String notifySessionContent = intent.getStringExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");
            if (!TextUtils.isEmpty(notifySessionContent)) {
                List<PushSamsungBean> bean = (List<PushSamsungBean>) GsonHelper.fromJsonStringType(notifySessionContent,
                        new TypeToken<List<PushSamsungBean>>() {
                        }.getType());
                if (bean != null && bean.size() > 0) {
                    PushSamsungBean pushSamsungBean = bean.get(0);
                    String sessionId = pushSamsungBean.sessionId;
                    if ("3".equals(sessionId)) {
                        ServiceLocator.navigate(MainActivity.this, "/system_notice");
                    } else {
                        openP2pChat(sessionId);
                    }
                }
                // The extra is removed only when it was non-empty; an empty value stays on the
                // intent.
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        ViewGroup.MarginLayoutParams navParams =
                (ViewGroup.MarginLayoutParams) mBinding.mainNav.getLayoutParams();
        // The bottom margin follows the navigation bar inset: a 48 px bar gives a 48 px margin.
        // The insets are returned unchanged so child views still receive them.
        navParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        return insets;
    }

    public final void showSystemBan(String value) {
        Activity topActivity = ActivityUtils.getTopActivity();
        SystemBanDialog systemBanDialog = new SystemBanDialog(topActivity, value);
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(systemBanDialog)
                .show();
    }

    public final void showTaskCompleted(TaskCompletedMsg value) {
        Activity topActivity = ActivityUtils.getTopActivity();
        TaskCompletedDialog dialog = new TaskCompletedDialog(topActivity, value);
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    public final void showSollatixTip() {
        // The flag is stored before the dialog shows, so the tip appears at most once per uid even
        // if the user never acts on it.
        boolean isShow = MmkvStore.getInstance().getBoolean("main_sollatix_10_time_dialog_show_" + LoginSession.getCurrentUid(), false);
        if (isShow) return;
        MmkvStore.getInstance().putBoolean("main_sollatix_10_time_dialog_show_" + LoginSession.getCurrentUid(), true);
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setCancelButtonText("稍后再试")
                .setConfirmButtonText("立即设置")
                .setCancelButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("设置自定义招呼语，更容易获得回复呦！")
                .setCloseButtonVisible(true)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Router router = new Router(ActivityUtils.getTopActivity(), "/custom_message");
                        router.withInt("index", 0);
                        ServiceLocator.navigate(router);
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean isNoMore) {

                    }

                    @Override
                    public void onClose() {

                    }
                });
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    public final void showSystemNotice(SystemNoticeMsg dialogMsg) {
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt zbConfirmDialog = new ZbConfirmDialogKt(topActivity);
        zbConfirmDialog.setCancelButtonText(dialogMsg.getCancelText())
                .setConfirmButtonText(dialogMsg.getConfirmText())
                .setCancelButtonVisible(dialogMsg.isShowCancel())
                .setTitle(dialogMsg.getTitle())
                .setMessage(dialogMsg.getContent())
                .setCloseButtonVisible(false);
        new XPopup.Builder(topActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(zbConfirmDialog)
                .show();
    }

    /**
     * 添加各tab的Fragment
     */
    public final void attachTabFragments() {
        FragmentUtils.removeAll(getSupportFragmentManager());
        if (homeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), homeFragment, AppResources.ID.mainContainer, true);
        }
        if (momentFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), momentFragment, AppResources.ID.mainContainer, true);
        }
        if (imHomeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), imHomeFragment, AppResources.ID.mainContainer, true);
        }
        if (profileFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), profileFragment, AppResources.ID.mainContainer, true);
        }
    }

    /**
     * 1.检测版本升级
     * 2.检测签到
     * 3.检测折扣
     */
    public final void checkVersionUpgrade() {
        Logger.logDebug(TAG, "handle -> version upgrade");
        if (ConfigManager.getInstance().getConfig() == null) {
            // Until system config is loaded, checkDispatch waits for the config listener.
            ConfigManager.getInstance().fetchConfig(new SoftReference<>((ConfigManager.ConfigListener) systemConfig -> onSystemConfigLoaded(systemConfig)));
        } else {
            checkDispatch();
        }
    }

    private void onSystemConfigLoaded(SystemConfig sc) {
        checkDispatch();
    }

    /**
     * This is the last link of the startup chain: user info (or no UserApi) → checkVersionUpgrade
     * → checkDispatch → showSignInDialog → showSignIn → handleHeartDialog → handleTeenagerTip →
     * handleDiscountDialog. Each popup passes control to the next step from its close or confirm
     * callbacks.
     */
    public final void checkDispatch() {
        ConfigChecker configChecker = ServiceLocator.getService(ConfigChecker.class);
        boolean isConfigFailed = true;
        if (configChecker != null) {
            // When a ConfigChecker exists and check returns true, sign-in starts only through the
            // callback passed here. When it returns false, or no checker is registered, sign-in
            // starts right away below.
            isConfigFailed = !configChecker.check(this, ConfigManager.getInstance().getConfig(), () -> showSignInDialog());
        }
        if (isConfigFailed) {
            showSignInDialog();
        }
    }

    /**
     * The listener is built once and kept in the field, so onDestroy can remove the same instance
     * from "heart_internal_timer". When the countdown finishes, women get quick sollatix back only
     * if the config still enables it; men always get it back.
     */
    public final void startHeartCountdown() {
        if (mHeartTimerListener == null) {
            mHeartTimerListener = new NamedTimer.TimerListener() {
                @Override
                public void onFinish() {
                    if (ServiceLocator.getService(UserApi.class).getCachedUserInfo().isWoman()) {
                        sollatixMenuLayout.setActivityBannerEnabled(false);
                        sollatixMenuLayout.setQuickSollatixEnable(ConfigManager.getInstance().isWomanShowSollatixInHome());
                    } else {
                        sollatixMenuLayout.setQuickSollatixEnable(true);
                        sollatixMenuLayout.setActivityBannerEnabled(false);
                    }
                }

                @Override
                public void onTick(long l) {

                }
            };
        }
        TimerManager.getInstance().addListener("heart_internal_timer", mHeartTimerListener);
    }

    /**
     * Only women get the countdown timer; for everyone else this method does nothing.
     */
    public final void startHeartTimer() {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi != null && userApi.getCachedUserInfo() != null && userApi.getCachedUserInfo().isWoman()) {
            String timer = "heart_internal_timer";
            // The named timer is cancelled first, so a restart replaces the running countdown
            // instead of adding a second one.
            TimerManager.getInstance().cancelTimers(timer);
            String countDownTime = "sollatix_today_count_down_" + LoginSession.getCurrentUid();
            long outTime = MmkvStore.getInstance().getLong(countDownTime, 0);
            //倒计时时长
            long lastLeft = ConfigManager.getInstance().getConfig().chatUpInterval.intValue() * 1000;
            long outLeft = TimeUtils.getNowMills() - outTime;
            if (outTime != 0 && (outLeft < lastLeft)) {
                lastLeft = lastLeft - outLeft;
            }
            TimerManager.getInstance().createTimer(lastLeft, 1000, timer);
            TimerManager.getInstance().startTimer(timer);
        }
    }

    @Override
    public void onChatUpConfigLoaded(ChatUpConfig chatUpConfig) {

    }

    @Override
    public void onChatUpVisibilityChanged(boolean isVisible) {
        if (currentTab == 0) {
            setSollatixMenuVisible(true);
        }
    }

    /**
     * Hiding an expanded menu collapses it without animation, so it is closed when shown again.
     */
    public final void setSollatixMenuVisible(boolean visible) {
        if (sollatixMenuLayout == null) {
            return;
        }
        sollatixMenuLayout.setVisibility(visible);
        if (!visible && sollatixMenuLayout.isExpanded()) {
            sollatixMenuLayout.collapseMenu(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An ACTION_DOWN outside the expanded sollatix menu collapses it. The event is still passed
        // on, so the tap also reaches the view below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (sollatixMenuLayout != null
                    && sollatixMenuLayout.getVisibility() == View.VISIBLE
                    && sollatixMenuLayout.isExpanded()) {
                int[] location = new int[2];
                sollatixMenuLayout.getLocationInWindow(location);
                if (ev.getX() < location[0]
                        || ev.getX() > location[0] + sollatixMenuLayout.getWidth()
                        || ev.getY() < location[1]
                        || ev.getY() > location[1] + sollatixMenuLayout.getHeight()) {
                    sollatixMenuLayout.collapseMenu(true);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

///////////////////////////////////////////////////////////////////////////////
///////////////////////////////底部按钮每个tab显示///////////////////////////////
/////////////////////////////////////////////////////////////////////////////

    /**
     * 主页
     * 显示fragment
     * 显示搭讪按钮
     * 刷新fragment
     */
    public final void showHome() {
        showHomeTabWithNav(true);
    }
    /**
     * updateNavBtn true syncs the bottom nav, and for home it also posts SkipSignal. The nav
     * view's home click passes true; its other clicks pass false.
     */
    public final void showHomeTabWithNav(boolean updateNavBtn) {
        Logger.logDebug(TAG, "bottomNav showHome: updateNavBtn=" + updateNavBtn);
        currentTab = 0;
        // FloatImNotifier.mainState mirrors currentTab for every tab.
        FloatImNotifier.getInstance().mainState = 0;
        // The fragment is re-added if it was never added or was detached, before switching to it.
        if (homeFragment != null && (!homeFragment.isAdded() || homeFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), homeFragment, AppResources.ID.mainContainer, "HomeFragment");
        }
        showFragment(homeFragment);
        setSollatixMenuVisible(true);
        currentFragment = homeFragment;
        if (updateNavBtn) {
            // Nav indices run 1 to 4 for home, moment, IM and profile, one above currentTab.
            mBinding.mainNav.checkNav(1);
            EventBusUtil.post(new MessageWrappers.SkipSignal());
        }
        refreshTabFragment(homeFragment);
    }

    public final void showMoment() {
        showMomentTabWithNav(true);
    }
    public final void showMomentTabWithNav(boolean updateNavBtn) {
        Logger.logDebug(TAG, "bottomNav showMoment: updateNavBtn=" + updateNavBtn);
        currentTab = 1;
        FloatImNotifier.getInstance().mainState = 1;
        if (momentFragment != null && (!momentFragment.isAdded() || momentFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), momentFragment, AppResources.ID.mainContainer, "MomentFragment");
        }
        showFragment(momentFragment);
        setSollatixMenuVisible(false);
        currentFragment = momentFragment;
        if (updateNavBtn) {
            mBinding.mainNav.checkNav(2);
        }
        refreshTabFragment(momentFragment);
    }

    public final void showIm() {
        showImTabWithNav(true);
    }
    public final void showImTabWithNav(boolean updateNavBtn) {
        Logger.logDebug(TAG, "bottomNav showImHome: updateNavBtn=" + updateNavBtn);
        currentTab = 2;
        FloatImNotifier.getInstance().mainState = 2;
        if (imHomeFragment != null && (!imHomeFragment.isAdded() || imHomeFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), imHomeFragment, AppResources.ID.mainContainer, "ImHomeFragment");
        }
        showFragment(imHomeFragment);
        setSollatixMenuVisible(false);
        currentFragment = imHomeFragment;
        if (updateNavBtn) {
            mBinding.mainNav.checkNav(3);
        }
        refreshTabFragment(imHomeFragment);
    }

    public final void showProfile() {
        showProfileTabWithNav(true);
    }
    public final void showProfileTabWithNav(boolean updateNavBtn) {
        Logger.logDebug(TAG, "bottomNav showProfile: updateNavBtn=" + updateNavBtn);
        currentTab = 3;
        FloatImNotifier.getInstance().mainState = 3;
        setSollatixMenuVisible(false);
        if (profileFragment != null && (!profileFragment.isAdded() || profileFragment.isDetached())) {
            FragmentUtils.add(getSupportFragmentManager(), profileFragment, AppResources.ID.mainContainer, "ProfileFragment");
        }
        showFragment(profileFragment);
        currentFragment = profileFragment;
        if (updateNavBtn) {
            mBinding.mainNav.checkNav(4);
        }
        refreshTabFragment(profileFragment);
    }

    /**
     * 显示Fragment
     * @param fragment
     * @return
     */
    public final Fragment showFragment(Fragment fragment) {
        // A null or already visible fragment causes no transaction, so a repeated tap changes
        // nothing here; the caller still refreshes the tab.
        if (fragment == null || fragment.isVisible()) {
            Logger.debug("%s is null or visible", fragment == null ? "Fragment" : fragment.getClass().getSimpleName());
            return null;
        }
        if (currentFragment != null) {
            FragmentUtils.showHide(fragment, currentFragment);
        } else {
            FragmentUtils.show(fragment);
        }
        return fragment;
    }

    /**
     * Only fragments that implement TabRefreshable are refreshed, and their errors are swallowed
     * so the tab switch still completes.
     */
    public final void refreshTabFragment(Fragment fragment) {
        try {
            if (fragment != null && fragment instanceof TabRefreshable) {
                ((TabRefreshable) fragment).tabChangedRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
