/*
 * Gson-mapped response that holds one token string, read from the agoraToken key.
 */
package app.rtc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model2.AbstractJsonModel;

public class AgoraTokenInfo extends AbstractJsonModel {

    @Expose
    @SerializedName("agoraToken")
    public String agoraToken;
}
