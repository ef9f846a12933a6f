/*
 * Plain data holder that Gson fills from the config response. Fields with SerializedName map to
 * those keys, and the rest map by their own field names; Keep stops a shrinker from renaming or
 * dropping them. Nested types group the domain, upgrade and tip settings. When a key is absent,
 * primitive fields stay at 0 or false and object fields stay null.
 */
package com.zebra.biz_common.system;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务器提供的系统配置
 */
@Keep
public class SystemConfig {

    /**
     * 域名配置
     */
    @SerializedName("domain")
    public DomainConfig domain;

    /**
     * 链接域名配置
     */
    @SerializedName("linkDomain")
    public DomainConfig linkDomain;

    /**
     * Boxed and marked Nullable, so a missing key stays null instead of becoming 0; callers must
     * check for null before unboxing.
     */
    @SerializedName("chatUpInterval")
    @Nullable
    public Integer chatUpInterval;

    @SerializedName("chatUpTop")
    @Nullable
    public Integer chatUpTop;

    @SerializedName("portraitFlag")
    public String portraitFlag;

    /**
     * 昵称库
     */
    @SerializedName("nickLib")
    public List<String> nickLib;

    /**
     * 女性昵称库
     */
    @SerializedName("nickLibGirl")
    public List<String> nickLibGirl;

    /**
     * From here on the fields have no SerializedName, so each JSON key must match the field name
     * exactly.
     */
    public int homeControl;
    public boolean needAutoUploadLog;

    public boolean showProfileCallPrize;
    public boolean showUploadLog;
    public String h5Domain;
    public UpgradeInfo upgradeInfo;
    public com.zebra.common.model.GiftInfo guideGift;
    public List<Integer> onlineNumbers;
    public int sendSmsCountDownSecond;
    /**
     * Boxed Double, so a missing key reads as null, and unboxing it directly would throw
     * NullPointerException.
     */
    public Double minHeartScore;
    public Double minIMHeartScore;
    public long callAutoCancelTimeout;
    public FreeTimeTips freeTimeTips;
    public long chatListHeartLimitTime;
    public long chatListNormalLimitTime;
    public int femaleCloseTooShortTime;
    public String femaleCloseTooShortAlert;
    public String girlDefaultPortrait;
    public int inviteMatchAutoCancelTimeout;
    public int invite1v1AutoCancelTimeout;
    public int manHomeMsgPopInterval;
    public int manMatchTimeout;
    public String otherAlreadyVerifyMsgTip;
    public float riskWarnAlpha;
    public String riskWarnOtherSideTip;
    public int riskWarnTime;
    public String riskWarnTip;
    public boolean manImShowLimit;
    public int womanMatchTimeout;
    public int replyTime;
    public int womanVideoMatchPrice;
    public int womanVoiceMatchPrice;
    public int girlLevelShow;
    public boolean forbidFullScreen;
    public int curReplyNum;
    public boolean locationShowControl;
    public int show1v1CallFreeTip;
    public int gardenShow;
    public int inviteShow;
    public int personalDataShow;
    public boolean msgHiShow;
    public boolean manShowSollatixInBanner;
    public boolean womanShowSollatixInBanner;
    public boolean womanShowSollatixInHome;
    public boolean womanShowClearUnreadButton;

    public static class UpgradeInfo {
        public String lastVersion;
    }

    public static class FreeTimeTips {
        public String callReceiverFemaleTip;
        public String callSenderFemaleTip;
        public String callSenderMaleTip;
        public String callSenderMaleDiscountOneTip;
        public String profileTip;
        public String p2pMsgTip;
    }

    /**
     * Used by both domain and linkDomain; port and slavePort are boxed, so either one is null when
     * the server omits it.
     */
    public static class DomainConfig {
        @SerializedName("domain")
        public String domain;

        /**
         * 默认端口
         */
        @SerializedName("port")
        public Integer port;

        /**
         * 备用服务器端口
         */
        @SerializedName("slavePort")
        public Integer slavePort;
    }
}
