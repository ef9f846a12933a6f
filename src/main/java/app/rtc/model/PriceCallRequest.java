/*
 * Request body that sets a call price toward performUid. The factories fix callType to 1 for video
 * or 2 for phone and pass sdk through unchanged.
 */
package app.rtc.model;

import com.google.gson.annotations.SerializedName;

import app.model2.CommonRequestParams;

public class PriceCallRequest extends CommonRequestParams {

    /**
     * 通话类型 1=视频通话，2=电话通话
     */
    @SerializedName("callType")
    public int callType;

    /**
     * 对方userid
     */
    @SerializedName("performUid")
    public long performUid;

    /**
     * 价格
     */
    @SerializedName("price")
    public int price;


    @SerializedName("sdk")
    public int sdk;

    /**
     * Leaves callType and sdk at 0. Only the factories fill them in, so build through those unless
     * a zero value is intended.
     */
    public PriceCallRequest(long performUid, int price) {
        this.performUid = performUid;
        this.price = price;
    }

    public static PriceCallRequest createVideoPrice(long userId, int price, int sdk) {
        PriceCallRequest request = new PriceCallRequest(userId, price);
        request.callType = 1;
        request.sdk = sdk;
        return request;
    }

    public static PriceCallRequest createRadioPrice(long userId, int price, int sdk) {
        PriceCallRequest request = new PriceCallRequest(userId, price);
        request.sdk = sdk;
        request.callType = 2;
        return request;
    }
}
