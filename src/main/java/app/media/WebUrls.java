/*
 * Builds links to the app's web pages by joining a base domain with a fixed path. The base comes
 * from the system config's h5Domain when the config and the domain both exist, and otherwise from
 * a channel-dependent default. Each getter falls back to its own constant if buildUrl yields null.
 */
package app.media;

import androidx.annotation.Nullable;
import app.channel.ChannelHelper;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;

public class WebUrls {

    public static final int version = 6;

    public static final String rechargeUrl = "https://www.app-host.example/recharge";
    public static final String policyUrl = "https://www.app-host.example/policy";
    public static final String policyUrlBackup = "http://alt.app-host.example/policy";
    public static final String agreementUrl = "https://www.app-host.example/agreement";
    public static final String agreementUrlBackup = "http://alt.app-host.example/agreement";

    public static final String cancellationUrl = "https://www.app-host.example/cancellation";

    public static final String femaleRankUrl = "https://www.app-host.example/h5/#/female-rank";
    public static final String maleRankUrl = "https://www.app-host.example/h5/#/male-rank";

    public static final String memberUrl = "https://www.app-host.example/member";

    public static String getBaseUrl() {
        SystemConfig config = ConfigManager.getInstance().getConfig();
        String url = null;
        // A null config or a null h5Domain both lead to the channel default, while an empty
        // h5Domain is used as it is.
        if (config != null && config.h5Domain != null) {
            url = config.h5Domain;
        }
        if (url == null) {
            url = ChannelHelper.INSTANCE.isTargetChannel() ? "https://www.app-host.example" : "http://alt.app-host.example";
        }
        return url;
    }

    @Nullable
    public static String buildUrl(String path) {
        String baseUrl = getBaseUrl();
        if (baseUrl == null) return null;
        // Plain concatenation: a domain that ends in "/" gives a double slash before the path.
        return baseUrl + path;
    }

    public static String getCancellationUrl() {
        String url = buildUrl("/cancellation");
        if (url == null) return cancellationUrl;
        return url;
    }

    public static String getFemaleRankUrl() {
        String url = buildUrl("/h5/#/female-rank");
        if (url == null) return femaleRankUrl;
        return url;
    }

    public static String getMaleRankUrl() {
        String url = buildUrl("/h5/#/male-rank");
        if (url == null) return maleRankUrl;
        return url;
    }

    public static String getPolicyUrl() {
        String url = buildUrl("/policy");
        if (url == null) {
            // The policy and agreement fallbacks follow the channel, like the base default; the
            // other getters fall back to one fixed constant.
            url = ChannelHelper.INSTANCE.isTargetChannel() ? policyUrl : policyUrlBackup;
        }
        return url;
    }

    public static String getRechargeUrl() {
        String url = buildUrl("/recharge");
        if (url == null) return rechargeUrl;
        return url;
    }

    public static String getAgreementUrl() {
        String url = buildUrl("/agreement");
        if (url == null) {
            url = ChannelHelper.INSTANCE.isTargetChannel() ? agreementUrl : agreementUrlBackup;
        }
        return url;
    }

    public static String getMemberUrl() {
        String url = buildUrl("/member");
        if (url == null) return memberUrl;
        return url;
    }

}
