package app.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import java.net.URLDecoder;

import app.log.LogFactory;

import app.picturepicker.MmkvStore;
import app.picturepicker.ReferrerReporter;

/**
 * Reads the "referrer" extra of the incoming broadcast. Any exception is caught and printed, so
 * onReceive never throws.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    public static final String TAG = "InstallReferrerReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String referrerUrl = intent.getStringExtra("referrer");

            // 空对象安全检查
            if (referrerUrl == null) {
                return;
            }

            System.out.println("referrerUrl(in InstallReferrerReceiver) = " + referrerUrl);
            LogFactory.create("InstallReferrer")
                    .addTag(TAG);
            // The one-argument URLDecoder.decode uses the platform default charset. The decoded
            // form is only used for parsing.
            String decodedUrl = URLDecoder.decode(referrerUrl);
            boolean isReferrerReported = MmkvStore.getInstance().getStore("SP_NAME_LOGO_OUT_NOT_CLEAR")
                    .getBoolean("installReferrer_reported", false);
            if (!isReferrerReported) {
                // The not-set check runs on the raw, still-encoded URL, which is why it looks for
                // "%20". Short-circuit: the static retry count only grows when that marker is
                // absent. In that case parsing starts on the second such broadcast within the same
                // process.
                if (referrerUrl.contains("utm_source=(not%20set)") || ++ReferrerReporter.referrerRetryCount >= 2) {
                    try {
                        ArrayMap<String, String> params = ReferrerReporter.parseQueryParams(decodedUrl);
                        // parseQueryParams may return null, in which case nothing is extracted.
                        if (params != null) {
                            String utmSource = params.get("utm_source");
                            String utmMedium = params.get("utm_medium");
                            String utmCampaign = params.get("utm_campaign");
                            String utmTerm = params.get("utm_term");
                            String utmContent = params.get("utm_content");
                            String gclid = params.get("gclid");
                            String fbclid = params.get("fbclid");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
