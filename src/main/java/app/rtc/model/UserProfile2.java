/*
 * Gson model of a user's call status, prices, price limits and certification fields. The isOpened
 * and skipStatus ints are read through small helper methods and the constants below, and
 * toggleOpened rewrites isOpened in place.
 */
package app.rtc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户通话状态及价格信息
 */
public class UserProfile2 {
    /**
     * 认证状态
     */
    @Expose
    @SerializedName("certStatus")
    public int certStatus;

    /**
     * 认证手机号
     */
    @Expose
    @SerializedName("certPhone")
    public String certPhone;

    /**
     * 所需经验值
     */
    @Expose
    @SerializedName("needExperiences")
    public long needExperiences;

    /**
     * 亲密度等级
     */
    @Expose
    @SerializedName("chatLevel")
    public String chatLevel;

    /**
     * 电话通话的钻石金额
     */
    @Expose
    @SerializedName("radioPrice")
    public int radioPrice;

    /**
     * Compared against the STATUS_ constants below: 0 idle, 1 online, 2 in a call, 3 performing.
     */
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * 视频通话的钻石金额
     */
    @Expose
    @SerializedName("videoPrice")
    public int videoPrice;

    /**
     * 电话价格限制
     */
    @Expose
    @SerializedName("radioPriceLimit")
    public int radioPriceLimit;

    /**
     * 视频价格限制
     */
    @Expose
    @SerializedName("videoPriceLimit")
    public int videoPriceLimit;

    /**
     * 1=视频 通话通道是否开启，0=视频 关闭，2=隐身
     */
    @Expose
    @SerializedName("isOpened")
    public int isOpened;

    /**
     * 0=需要审核，1=直接通过
     */
    @Expose
    @SerializedName("skipStatus")
    public int skipStatus;

    /**
     * True only when isOpened equals OPEN_YES, which is 2, the value the isOpened field comment
     * lists as hidden.
     */
    public boolean isOpenedYes() {
        return isOpened == OPEN_YES;
    }

    /**
     * Compares against OPEN_NO + 1, which is 1, so a stored 0 or 2 both give false.
     */
    public boolean isOpenedNo() {
        return isOpened == OPEN_NO + 1;
    }

    /**
     * Matches the literal 1, the same value as SKIP_YES; SKIP_MAYBE (2) gives false.
     */
    public boolean isSkipped() {
        return skipStatus == 1;
    }

    /**
     * 在线中
     */
    public static final int STATUS_ACTIVE = 1;

    /**
     * 通话中
     */
    public static final int STATUS_BUSY = 2;

    /**
     * 表演中
     */
    public static final int STATUS_DONE = 3;

    public static final int STATUS_IDLE = 0;

    public static final int OPEN_NO = 0;
    /**
     * 隐身
     */
    public static final int OPEN_YES = 2;

    /**
     * 真人认证
     */
    public static final int CERT_YES = 1;

    /**
     * 头像真人认证
     */
    public static final int CERT_ONE = 1;

    public static final int SKIP_NO = 0;
    public static final int SKIP_YES = 1;
    /**
     * 需要审核
     */
    public static final int SKIP_MAYBE = 2;

    /**
     * 切换视频通话状态
     */
    public void toggleOpened() {
        // Flips between 1 and 0. A value of 1 becomes 0, while 0 and 2 both become 1, so toggling
        // a hidden profile (2) sets it to 1.
        if (isOpenedNo()) {
            this.isOpened = OPEN_NO;
        } else {
            this.isOpened = OPEN_NO + 1;
        }
    }
}
