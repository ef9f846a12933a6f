/*
 * Request body that invites to the live room streamId. masterInvite always starts at 0, and the
 * no-argument constructor sets streamId to 0.
 */
package app.rtc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model2.CommonRequestParams;

public class StreamInviteRequest extends CommonRequestParams {

    // 直播间ID
    @Expose
    @SerializedName("streamId")
    public long streamId;

    @Expose
    @SerializedName("masterInvite")
    public int masterInvite;

    public StreamInviteRequest() {
        // Delegates so that both constructors go through the single path that sets masterInvite.
        this(0);
    }

    public StreamInviteRequest(long streamId) {
        this.masterInvite = 0;
        this.streamId = streamId;
    }

}
