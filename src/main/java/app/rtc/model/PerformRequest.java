/*
 * Request body naming the performUid target. At construction it is stamped with the current seqId
 * from the CallChainHelper singleton.
 */
package app.rtc.model;

import com.google.gson.annotations.SerializedName;

import app.model2.CommonRequestParams;

import app.p2p.CallChainHelper;

public class PerformRequest extends CommonRequestParams {
    // 用户id
    @SerializedName("performUid")
    public long performUid;

    @SerializedName("seqId")
    public String seqId;

    public PerformRequest(long performUid) {
        this.performUid = performUid;
        this.seqId = CallChainHelper.getInstance().getSeqId();
    }
}
