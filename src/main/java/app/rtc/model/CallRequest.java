/*
 * Request body for placing a call to callUid. Each instance takes the current seqId from the
 * CallChainHelper singleton when it is built. The static factories set acceptType to 0, 1 or 2,
 * and the two is… checks read that value back.
 */
package app.rtc.model;

import com.google.gson.annotations.SerializedName;

import app.model2.CommonRequestParams;

import app.p2p.CallChainHelper;

public class CallRequest extends CommonRequestParams {
    // 通话类型 0=关闭电话来流 1=视频通话来流 2=电话通话来流
    @SerializedName("acceptType")
    public int acceptType;

    // 用户id
    @SerializedName("callUid")
    public long callUid;

    @SerializedName("seqId")
    public String seqId;

    public CallRequest(long callUid) {
        this.callUid = callUid;
        // seqId is read once at construction, so a request built before the chain's id changes
        // keeps the old value.
        this.seqId = CallChainHelper.getInstance().getSeqId();
    }

    public static CallRequest createVideoCall(long uid) {
        CallRequest request = new CallRequest(uid);
        request.acceptType = 1;
        return request;
    }

    public static CallRequest createRadioCall(long uid) {
        CallRequest request = new CallRequest(uid);
        request.acceptType = 2;
        return request;
    }

    public static CallRequest createIdleCall(long uid) {
        CallRequest request = new CallRequest(uid);
        request.acceptType = 0;
        return request;
    }


    /**
     * True only for acceptType 2, which is what createRadioCall sets.
     */
    public boolean isRadioCall() {
        return this.acceptType == 2;
    }

    public boolean isVideoCall() {
        return this.acceptType == 1;
    }
}
