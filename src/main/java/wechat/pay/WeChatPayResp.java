/*
 * Gson-mapped payment response. Each field takes its value from the JSON key named in
 * @SerializedName, and @Expose keeps the field when Gson is set to exclude fields without that
 * annotation. toString lists every field.
 */
package wechat.pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeChatPayResp {

    @Expose
    @SerializedName("partnerid")
    public String partnerId;

    @Expose
    @SerializedName("sign")
    public String sign;

    @Expose
    @SerializedName("appid")
    public String appId;

    @Expose
    @SerializedName("timestamp")
    public String timestamp;

    @Expose
    @SerializedName("noncestr")
    public String nonceStr;

    @Expose
    @SerializedName("prepayid")
    public String prepayId;

    @Expose
    @SerializedName("package")
    public String packageValue;

    @Expose
    @SerializedName("status_check_url")
    public String statusCheckUrl;

    @Override
    public String toString() {
        // Labels use the JSON key names except for packageValue and statusCheckUrl; some values
        // are quoted and others are not.
        return "WeChatResp{" +
                "partnerid=" + partnerId +
                ", sign='" + sign + '\'' +
                ", appid='" + appId + '\'' +
                ", timestamp=" + timestamp +
                ", noncestr=" + nonceStr +
                ", prepayid='" + prepayId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", statusCheckUrl='" + statusCheckUrl + '\'' +
                '}';
    }
}
