/*
 * Common request fields with custom JSON names. They are serialized through GsonHelper and
 * AES-encrypted into one string by getEncodedParams.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.picturepicker.AesCipher;

import com.blankj.utilcode.util.AppUtils;
import app.util2.GsonHelper;

public class CommonRequestParams {


    @SerializedName("language")
    @Expose
    public String language = "zh-CN";


    @SerializedName("X-MeMe-Platform")
    @Expose
    private String platform = "android";


    /**
     * Holds the app's version code as text, taken once when the object is constructed.
     */
    @SerializedName("X-MeMe-Version")
    @Expose
    private String version = String.valueOf(AppUtils.getAppVersionCode());


    /**
     * Final and initialised to null, so getSessionToken always returns null.
     */
    @SerializedName("sessionToken")
    @Expose
    private final String sessionToken = null;


    @SerializedName("channel")
    @Expose
    private int channel = 0;


    /**
     * Serializes first, then encrypts, so the encrypted text carries the same field names as
     * toJsonString.
     */
    public String getEncodedParams() {
        return AesCipher.encryptString(toJsonString());
    }


    public String getSessionToken() {
        return sessionToken;
    }

    public String toJsonString() {
        return GsonHelper.toJson(this);
    }


}
