package com.zebra.p2p.model;

import androidx.annotation.Keep;

import com.zebra.common.model.UserInfo;

import java.util.List;

/**
 * The summary shown after a call ends, for the man (rating, recharge) or the woman (income).
 */
@Keep
public class SettlementInfo {
    public long manUid;
    public long womanUid;
    public String name;
    public String avatar;
    public String videoTime;
    public String reason;
    public boolean showRecharge;
    public boolean followed;
    public String discountTip;
    public String badAppraiseRemark;
    public List<String> reportReasons;
    public int level;
    public String nextLevelNeedTime;
    public String tooShortTip;
    public double videoIncome;
    public double giftIncome;
    public List<UserInfo> userRecommendList;

    /** The other side of the call, seen by a man (isMale) or a woman. */
    public long getUid(boolean isMale) {
        return isMale ? womanUid : manUid;
    }
}
