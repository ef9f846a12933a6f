/*
 * Holds the last system config fetched from the server and answers feature flags, timeouts and
 * texts from it, with built-in defaults while none is stored. fetchConfig registers a listener and
 * starts a ConfigPollSubscriber interval that requests config every 5 s from the static baseUrl.
 * ConfigFetchSubscriber then stores the result, stops the poll and notifies the waiting listeners.
 * baseUrl and useStaging are static and shared. config, the poll and the waiting list belong to
 * each instance, usually the one from getInstance.
 */
package com.zebra.common.system;

import com.zebra.biz_common.system.SystemConfig;
import android.text.TextUtils;

import com.zebra.biz_common.response.ModelResponseSubscriber;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ServiceCache;

import app.contract.NameProvider;

import app.media.LogUploader;

import app.picturepicker.AesCipher;

import service.ServiceLocator;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

/**
 * 系统配置管理器
 */

public class ConfigManager {
    /**
     * ConfigFetchSubscriber compares getBaseUrl against this; once baseUrl equals it, a
     * homeControl response is stored rather than redirected again.
     */
    public static final String stagingUrl = "https://staging.example:8710/";
    /**
     * Set by ConfigFetchSubscriber and cleared only by reloadConfig, so every fetchConfig in
     * between polls stagingUrl.
     */
    public static boolean useStaging = false;
    public static boolean enabled = true;
    /**
     * When true, accost, banners and sign-in are shown on the primary channel only.
     */
    public static boolean restrictedMode = false;
    /**
     * When true, the developer-mode check (DeviceSecurity) is skipped.
     */
    public static boolean runInDebug = false;
    /**
     * Read by each poll tick through getBaseUrl. fetchConfig picks stagingUrl when useStaging is
     * set, otherwise the NameProvider name when there is one; with neither it keeps its last
     * value.
     */
    public static String baseUrl = "https://api.example:8710/";

    /**
     * Null until a response is stored, and again after reloadConfig; while null, each getter below
     * returns its built-in default.
     */
    public SystemConfig config;// 系统配置
    /**
     * The interval fetchConfig started last; the next fetchConfig cancels it, and a stored
     * response unsubscribes it.
     */
    public Subscription pollSubscription;
    /** The listeners of every fetchConfig since the last stored config. */
    public final List<SoftReference<ConfigListener>> waiting = new ArrayList<>();
    /**
     * Epoch milliseconds of the last uploadLog attempt, used for the 3000 ms gap.
     */
    public long lastLogUploadTime = 0L;

    public static volatile ConfigManager instance;

    public ConfigManager() {

    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * onConfigLoaded reaches every waiting listener on success, while onConfigFailed reaches only
     * the listener of the poll whose request failed; the empty defaults let implementers override
     * only what they need.
     */
    public interface ConfigListener {
        void onConfigLoaded(final SystemConfig config);

        default void onConfigFailed() {
            // empty implementation
        }

        default void onReady() {
        }
    }

    /**
     * 获取配置
     * <p>
     * 每隔5秒请求一次，成功则停止轮询
     *
     * @param reference 监听器
     */
    public void fetchConfig(final SoftReference<ConfigListener> reference) {
        // Cancel any running poll so only one interval is active. fetchConfig is also re-entered
        // from ConfigFetchSubscriber when switching to staging. The cancelled poll's listeners
        // still wait: the first config stored tells every waiting listener.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        synchronized (waiting) {
            // SoftReference does not override equals, so contains matches only the same reference
            // object: one reference passed twice keeps one entry, but two references to one
            // listener are both kept and that listener is told twice. A null reference is not
            // stored, yet the poll still runs.
            if (reference != null && !waiting.contains(reference)) {
                waiting.add(reference);
            }
        }

        final NameProvider nameProvider = ServiceLocator.getService(NameProvider.class);
        if(useStaging){
            baseUrl = stagingUrl;
        } else if (nameProvider != null && nameProvider.getName() != null) {
            baseUrl = nameProvider.getName();
        }
        // The first tick fires at once and later ones every 5000 ms on the io scheduler; ticks
        // keep sending requests while earlier ones are pending, until a stored response or the
        // next fetchConfig unsubscribes.
        pollSubscription = Observable.interval(0, 5000, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new ConfigPollSubscriber(this, reference));

    }

    /**
     * 检查对账户的心跳分数是否低于最低线
     * @param heartScore 心跳分数
     * @return 是否低于最低线
     */
    public boolean isBelowMinHeartScore(final double heartScore) {
        // Before any config the threshold is 1.0, so 0.8 is below it; with a config whose
        // minHeartScore is null, the result is false for any score.
        if (config == null) {
            return heartScore < 1.0;
        }

        return config.minHeartScore != null
                && heartScore < config.minHeartScore;
    }

    /**
     * Same rule with a 0.5 fallback: before any config, 0.4 is below it and 0.6 is not.
     */
    public boolean isBelowMinIMHeartScore(final double imHeartScore) {
        if (config == null) {
            return imHeartScore < 0.5;
        }

        return config.minIMHeartScore != null
                && imHeartScore < config.minIMHeartScore;
    }

    /**
     * 上传app日志到服务器
     */
    public final void uploadLog() {
        //3秒内不重复调用
        if((System.currentTimeMillis() -lastLogUploadTime) < 3000) {
            return;
        }

        try{
            // The time is stored before the upload, so an upload that throws still blocks calls
            // for 3000 ms; calls at 10000 and 12500 ms run only the first.
            lastLogUploadTime = System.currentTimeMillis();
            LogUploader.getInstance().uploadLogs("" + AesCipher.getTimestamp(), null, true);
        }catch (Exception e) {
            //ignore
        }
    }

    /**
     * The config value is returned as stored, without the scaling by 1000 that the getters below
     * apply.
     */
    public long getCallAutoCancelTimeout() {
        if(config == null) {
            return 20; //callAutoCancelTimeout
        }

        return config.callAutoCancelTimeout;
    }

    public String getCallReceiverFemaleTip() {
        if(config != null && config.freeTimeTips != null
                && !TextUtils.isEmpty(config.freeTimeTips.callReceiverFemaleTip)) {
            return config.freeTimeTips.callReceiverFemaleTip;
        }

        return "新用户通话体验卡，认真接听加速曝光";//callReceiverFemaleTip
    }

    public String getCallSenderFemaleTip() {
        if(config != null && config.freeTimeTips != null
                && !TextUtils.isEmpty(config.freeTimeTips.callSenderFemaleTip)) {
            return config.freeTimeTips.callSenderFemaleTip;
        }

        return "新用户通话体验卡，认真接听加速曝光";//callSenderFemaleTip
    }

    public String getCallSenderMaleTip() {
        if(config != null && config.freeTimeTips != null
                && !TextUtils.isEmpty(config.freeTimeTips.callSenderMaleTip)) {
            return config.freeTimeTips.callSenderMaleTip;
        }

        return "（本次首分钟通话免费）";//callSenderMaleTip
    }

    public String getCallSenderMaleDiscountOneTip() {
        if(config != null && config.freeTimeTips != null
                && !TextUtils.isEmpty(config.freeTimeTips.callSenderMaleDiscountOneTip)) {
            return config.freeTimeTips.callSenderMaleDiscountOneTip;
        }

        return "（使用一元特惠拨打）";//callSenderMaleDiscountOneTip
    }

    public long getChatListHeartLimitTime() {
        if(config == null) {
            // Config holds seconds, scaled by 1000L in long arithmetic; the 30-day default is
            // 2,592,000,000 ms, above Integer.MAX_VALUE, so the product must be long. Three days
            // below gives 259,200,000 ms.
            return 30 * 24 * 3600L * 1000L; //chatListHeartLimitTime
        }

        return config.chatListHeartLimitTime * 1000L;
    }

    public long getChatListNormalLimitTime() {
        if(config == null) {
            return 3 * 24 * 3600L * 1000L; //chatListNormalLimitTime
        }

        return config.chatListNormalLimitTime * 1000L;
    }

    public int getFemaleCloseTooShortTime() {
        // A zero or negative config value also falls back to 30.
        if(config != null && config.femaleCloseTooShortTime > 0) {
            return config.femaleCloseTooShortTime;
        }

        return 30;
    }

    public String getFemaleCloseTooShortAlert() {
        if(config != null && !TextUtils.isEmpty(config.femaleCloseTooShortAlert)) {
            return config.femaleCloseTooShortAlert;
        }

        return "通话时间过短\n现在挂断将不会得到收益";
    }

    public String getGirlDefaultPortrait() {
        if (config != null && !TextUtils.isEmpty(config.girlDefaultPortrait)) {
            return config.girlDefaultPortrait;
        }else {
            return "https://assets.example/sys/default/default.png";
        }
    }

    public double getMinHeartScore() {
        if(config == null || config.minHeartScore == null) {
            return 1;
        }

        return config.minHeartScore;
    }

    /**
     * Config holds seconds and the result is int milliseconds, so 13 gives the 13,000 ms default;
     * the two getters below scale the same way.
     */
    public int getInviteMatchAutoCancelTimeout() {
        if(config == null) {
            return 13 * 1000;
        }

        return config.inviteMatchAutoCancelTimeout * 1000;
    }

    public int getInvite1v1AutoCancelTimeout() {
        if(config == null) {
            return 17 * 1000;
        }

        return config.invite1v1AutoCancelTimeout * 1000;
    }

    public int getManHomeMsgPopInterval() {
        if(config == null) {
            return 5 * 1000;
        }

        return config.manHomeMsgPopInterval * 1000;
    }

    /**
     * The 1000L operand makes the product long before the multiplication.
     */
    public long getManMatchTimeout() {
        if(config == null) return 16 * 1000;

        return 1000L * config.manMatchTimeout;
    }

    public List<Integer> getOnlineNumbers() {
        // A null, missing or empty list gives a new default list on each call; otherwise the
        // config's own list is returned, so a caller that changes it changes the stored config.
        if(config == null || config.onlineNumbers == null || config.onlineNumbers.isEmpty()) {
            List<Integer> defaults = new ArrayList<>();
            defaults.add(1023);
            defaults.add(1045);
            defaults.add(1103);
            defaults.add(1195);
            defaults.add(1230);

            return defaults;
        }

        return config.onlineNumbers;
    }

    public double getMinIMHeartScore() {
        if(config == null || config.minIMHeartScore == null) {
            return 1.0;
        }

        return config.minIMHeartScore;
    }

    public String getOtherAlreadyVerifyMsgTip() {
        if(config == null) {
            return "对方已通过认证，可放心交友，祝遇有缘人~";
        }

        return config.otherAlreadyVerifyMsgTip;
    }

    public String getProfileTip() {
        if(config == null || config.freeTimeTips == null
                || TextUtils.isEmpty(config.freeTimeTips.profileTip)) {
            return "首分钟免费！"; //profileTip
        }

        return config.freeTimeTips.profileTip;
    }

    public String getP2pMsgTip() {
        if(config == null || config.freeTimeTips == null
                || TextUtils.isEmpty(config.freeTimeTips.p2pMsgTip)) {
            return "视频通话首分钟免费！快来体验吧！"; //p2pMsgTip
        }

        return config.freeTimeTips.p2pMsgTip;
    }

    public float getRiskWarnAlpha() {
        // Only values in (0, 1] are used: 0.6 stays 0.6, while 0 or 1.5 give 1.0f.
        if(config == null || config.riskWarnAlpha <= 0 || config.riskWarnAlpha > 1) {
            return 1.0f;
        }

        return config.riskWarnAlpha;
    }

    public String getRiskWarnOtherSideTip() {
        if(config == null || TextUtils.isEmpty(config.riskWarnOtherSideTip)) {
            return "对方违规，请文明沟通！";
        }

        return config.riskWarnOtherSideTip;
    }

    public int getSendSmsCountDownSecond() {
        if(config == null) {
            return 90;
        }

        return config.sendSmsCountDownSecond;
    }

    public int getRiskWarnTime() {
        // A zero or negative value falls back to 10 as well.
        if(config == null || config.riskWarnTime <= 0) {
            return 10;
        }

        return config.riskWarnTime;
    }

    public String getRiskWarnTip() {
        if(config == null || TextUtils.isEmpty(config.riskWarnTip)) {
            return "请注意文明沟通！";
        }

        return config.riskWarnTip;
    }

    public boolean isManImShowLimit() {
        if(config == null) return true; //manImShowLimit

        return config.manImShowLimit;
    }

    /**
     * Gives the same result as getMinHeartScore.
     */
    public double getMinHeartScoreRaw() {
        if(config == null || config.minHeartScore == null) {
            return 1.0;
        }

        return config.minHeartScore;
    }

    public SystemConfig getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return true;
    }

    public long getWomanMatchTimeout() {
        if(config == null) {
            return 3 * 60 * 1000;
        }

        return 1000L * config.womanMatchTimeout;
    }

    public long getReplyTimeMillis() {
        if(config == null) {
            return 60 * 60 * 1000;
        }

        // Config holds minutes: 30 gives 1,800,000 ms, and the default of 3,600,000 ms is 60
        // minutes.
        return config.replyTime * 60000L;
    }

    public int getWomanVideoMatchPrice() {
        if(config == null) {
            return 600; //womanVideoMatchPrice
        }

        return config.womanVideoMatchPrice;
    }

    public int getWomanVoiceMatchPrice() {
        if(config == null) {
            return 300; //womanVoiceMatchPrice
        }

        return config.womanVoiceMatchPrice;
    }

    public boolean isGirlLevelShow() {
        if(config == null) {
            return false; //girlLevelShow
        }

        // Only the value 1 counts as shown; the int flags below follow the same rule.
        return config.girlLevelShow == 1;
    }

    /**
     * 重新加载配置
     *
     * @param reference 监听器
     */
    public void reloadConfig(final SoftReference<ConfigListener> reference) {
        // Clearing config first sends every getter back to its default until the new config
        // arrives; resetting useStaging and baseUrl undoes a staging switch, though fetchConfig
        // may still replace baseUrl with the NameProvider name.
        useStaging = false;
        this.config = null;
        baseUrl = "https://api.example:8710/";
        this.fetchConfig(reference);
    }

    /**
     * 上传设备信息到服务器
     */
    public void reportDeviceInfo() {
        try {
            // Nothing is reported before a config is stored; the request runs on io, its response
            // goes to a plain ModelResponseSubscriber, and lookup errors are printed rather than
            // thrown.
            if (config == null) return;
            ServiceCache.get(ConfigService.class)
                    .refreshDeviceInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResponseSubscriber<Void>());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isForbidFullScreen() {
        if(config == null) {
            return true;
        }

        return config.forbidFullScreen;
    }

    public void setCurReplyNum(final int num) {
        // Writes into the stored config, so the value is lost when the next response replaces it;
        // before any config it does nothing.
        if(config == null) {
            return;
        }

        config.curReplyNum = num;
    }

    public boolean isLocationShowControl() {
        if(config == null) {
            return false;
        }

        return config.locationShowControl;
    }

    public boolean isShow1v1CallFreeTip() {
        if(config == null) {
            return false;
        }

        return config.show1v1CallFreeTip == 1;
    }

    public boolean isGardenShow(){
        if(config == null){
            return false;
        }
        return config.gardenShow == 1;
    }

    public boolean isInviteShow(){
        if(config == null){
            // Unlike most flags here, this one and isPersonalDataShow default to true without a
            // config.
            return true;
        }
        return config.inviteShow == 1;
    }

    public boolean isPersonalDataShow(){
        if(config == null){
            return true;
        }
        return config.personalDataShow == 1;
    }

    public boolean isMsgHiShow(){
        if(config == null){
            return false;
        }
        return config.msgHiShow;
    }

    /**
     * 首页展示打招呼入口
     * @return true 展示 false 不展示
     */
    public boolean isManShowSollatixInBanner() {
        if(config == null) {
            return false;
        }

        return config.manShowSollatixInBanner;
    }

    /**
     * 是否展示女生打招呼
     */
    public boolean isWomanShowSollatixInBanner() {
        if(config == null) {
            return false;
        }

        return config.womanShowSollatixInBanner;
    }

    /**
     * 首页展示女神招呼
     */
    public boolean isWomanShowSollatixInHome() {
        if(config == null) {
            return false;
        }

        return  config.womanShowSollatixInHome;
    }

    public boolean isWomanShowClearUnreadButton() {
        if(config == null) {
            return true;
        }

        return config.womanShowClearUnreadButton;
    }

    /**
     * Static accessors through which ConfigFetchSubscriber reads and writes a manager's state;
     * requestLogUpload still passes through the uploadLog throttle.
     */
    public static Subscription getPollSubscription(final ConfigManager manager) {
        return manager.pollSubscription;
    }

    public static SystemConfig getConfigOf(final ConfigManager manager) {
        return manager.config;
    }

    public static void setConfig(final ConfigManager manager, final SystemConfig config) {
        manager.config = config;
    }

    public static void requestLogUpload(final ConfigManager manager) {
        manager.uploadLog();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
