/*
 * Gson-mapped price and session data for a call: per-mode prices and durations, free and discount
 * minutes, room and session ids, a stream id and an Agora token. Field names differ from JSON keys
 * where SerializedName says so, for example rid maps to roomId and sid to sessionId.
 */
package app.call.invite;

import com.google.gson.annotations.SerializedName;

/**
 * 通话价格数据
 *
 * @description 包含视频/语音通话价格和语音时长等信息
 */
public class CallPriceData {

    @SerializedName("videoPrice")
    public int videoPrice;

    @SerializedName("voicePrice")
    public int voicePrice;

    @SerializedName("voiceTime")
    public int voiceTime;

    @SerializedName("videoTime")
    public int videoTime;

    @SerializedName("price")
    public int price;

    @SerializedName("oneDiscountTime")
    public int oneDiscountTime;

    @SerializedName("rid")
    public long roomId;

    @SerializedName("sid")
    public long sessionId;

    @SerializedName("agoraToken")
    public String agoraToken;

    @SerializedName("streamId")
    public long streamId;

    @SerializedName("type")
    public int type;
    /**
     * 状态：1=可用
     */
    public int status;

    @SerializedName("videoFreeMinutes")
    public int videoFreeMinutes;

    @SerializedName("voiceFreeMinutes")
    public int voiceFreeMinutes;

    @SerializedName("oneDiscountMinutes")
    public int oneDiscountMinutes;

    /**
     * The JSON key newDepositBoy fills this field, which isNewRechargeBoy returns.
     */
    @SerializedName("newDepositBoy")
    public boolean newRechargeBoy;

    public boolean isNewRechargeBoy() {
        return newRechargeBoy;
    }

    /**
     * 是否可用
     *
     * @return true 表示可用，false 表示不可用
     */
    public boolean isAvailable() {
        // status has no SerializedName; any value other than 1, including the default 0 when
        // nothing sets it, makes this false.
        return status == 1;
    }
}
