package com.zebra.common.system;

import com.zebra.common.model.GiftInfo;

import java.util.List;

/**
 * The server's system configuration (api config), with the fields ConfigManager and the screens
 * read. Boxed fields stay null when the server leaves them out.
 */
public class SystemConfig {

    public DomainConfig domain;
    public DomainConfig linkDomain;
    public String h5Domain;
    public UpgradeInfo upgradeInfo;
    public FreeTimeTips freeTimeTips;
    public GiftInfo guideGift;

    public Integer chatUpInterval;
    public Integer chatUpTop;
    public List<String> nickLib;
    public List<String> nickLibGirl;
    public List<Integer> onlineNumbers;
    public Double minHeartScore;
    public Double minIMHeartScore;

    public long callAutoCancelTimeout;
    public int inviteMatchAutoCancelTimeout;
    public int invite1v1AutoCancelTimeout;
    public int manMatchTimeout;
    public int womanMatchTimeout;
    public int womanVideoMatchPrice;
    public int womanVoiceMatchPrice;
    public int chatListHeartLimitTime;
    public int chatListNormalLimitTime;
    public int manHomeMsgPopInterval;
    public int femaleCloseTooShortTime;
    public String femaleCloseTooShortAlert;
    public String girlDefaultPortrait;
    public String otherAlreadyVerifyMsgTip;
    public float riskWarnAlpha;
    public int riskWarnTime;
    public String riskWarnTip;
    public String riskWarnOtherSideTip;
    public int sendSmsCountDownSecond;
    public int replyTime;
    public int curReplyNum;
    public boolean manImShowLimit;
    public boolean forbidFullScreen;
    public boolean locationShowControl;
    public boolean msgHiShow;
    public boolean manShowSollatixInBanner;
    public boolean womanShowSollatixInBanner;
    public boolean womanShowSollatixInHome;
    public boolean womanShowClearUnreadButton;
    public int girlLevelShow;
    public int show1v1CallFreeTip;
    public int gardenShow;
    public int inviteShow;
    public int personalDataShow;
    public int homeControl;
    public boolean showUploadLog;
    public boolean needAutoUploadLog;

    public static class DomainConfig {
        public String domain;
        public Integer port;
    }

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
}
