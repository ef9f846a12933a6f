/*
 * Reads the Play install referrer. scheduleReport checks a persisted "installReferrer_reported"
 * flag and, if it is unset, runs reportInstallReferrer about 2 seconds later on the app's
 * scheduled executor. reportInstallReferrer checks the flag again, connects an
 * InstallReferrerClient, and when the setup succeeds reads the referrer details and parses the
 * referrer string into UTM and click-id parameters. The connection is ended once the callback
 * finishes or the service disconnects.
 */
package app.picturepicker;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.net.URLEncoder;

import app.BaseApplication;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.log.LogBuilder;
import app.log.LogFactory;

/**
 * InstallReferrerReporter class
 */
public class ReferrerReporter {
  public static final String TAG = "InstallReferrerReporter";
  public InstallReferrerClient installReferrerClient;

  /**
   * Static, so the count is shared by all reporter instances for the life of the process.
   */
  public static int referrerRetryCount = 0;

  public void scheduleReport() throws Exception {
    if (MmkvStore.getInstance().getStore("SP_NAME_LOGO_OUT_NOT_CLEAR").getBoolean("installReferrer_reported", false)) {
      return;
    }
    // 延迟执行报告
    BaseApplication.getApp().getAppExecutors().getScheduled().schedule(new Runnable() {
      @Override
      public void run() {
        try {
          reportInstallReferrer();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 2000L); // 延迟2秒执行
  }

  public final void reportInstallReferrer() {
    // The flag is checked again because the state can change during the delay between scheduling
    // and running.
    if (MmkvStore.getInstance().getStore("SP_NAME_LOGO_OUT_NOT_CLEAR").getBoolean("installReferrer_reported", false)) {
      return;
    }

    installReferrerClient = InstallReferrerClient.newBuilder(BaseApplication.getApp()).build();
    installReferrerClient.startConnection(new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        LogBuilder lb = LogFactory.create("InstallReferrer");
        lb.setMessage("onInstallReferrerSetupFinished");
        // Zero is the client's OK response; for any other code the details are skipped and only
        // the connection is closed.
        if (responseCode == 0) {
            try {
              ReferrerDetails response = null;
              try {
                response = installReferrerClient.getInstallReferrer();
              } catch (RemoteException e) {
                e.printStackTrace();
                // A RemoteException is attached to the log builder and leaves response null, so
                // parsing is skipped.
                lb.setThrowable(e);
              }
              if (response != null) {
                final String referrerUrl = response.getInstallReferrer();
                System.out.println("referrerUrl(in InstallReferrerReporter) = " + referrerUrl);
                final long referrerClickTimestampSeconds = response.getReferrerClickTimestampSeconds();
                final long installBeginTimestampSeconds = response.getInstallBeginTimestampSeconds();
                final boolean googlePlayInstantParam = response.getGooglePlayInstantParam();
                final long referrerClickTimestampServerSeconds = response.getReferrerClickTimestampServerSeconds();
                final long installBeginTimestampServerSeconds = response.getInstallBeginTimestampServerSeconds();

                URLEncoder.encode(referrerUrl);

                // 2次 后一切顺其自然
                if (!referrerUrl.contains("utm_source=(not%20set)") || ++referrerRetryCount >= 2) {
                  ArrayMap<String, String> map = parseQueryParams(referrerUrl);
                  if (map != null) {
                    String source = map.get("utm_source");
                    String mdeium = map.get("utm_medium");
                    String campaign = map.get("utm_campaign");
                    String term = map.get("utm_term");
                    String content = map.get("utm_content");
                    String gclid = map.get("gclid");
                    String fbclid = map.get("fbclid");

                  }
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
        }

        // 不要忘记清除连接
        if (installReferrerClient != null) {
          installReferrerClient.endConnection();
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {
        if (installReferrerClient != null) {
          installReferrerClient.endConnection();
        }
      }
    });
  }

  /**
   * Splits the whole string on "&" and then each piece on "=", and keeps only pieces with exactly
   * one "=". Values are not URL-decoded. For example, "utm_source=g&x&a=b=c" gives only
   * {utm_source=g}. Input of "&" alone splits into no pieces and returns null, as empty input
   * does.
   */
  public static ArrayMap<String, String> parseQueryParams(String url) {
    ArrayMap<String, String> map = null;
    try {
      if (TextUtils.isEmpty(url)) {
        return null;
      }
      String[] pairs = url.split("&");
      if (pairs.length == 0) {
        return null;
      }
      map = new ArrayMap<>();
      for (String pair : pairs) {
        String[] keyValue = pair.split("=");
        if (keyValue.length == 2) {
          String key = keyValue[0];
          String value = keyValue[1];
          map.put(key, value);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return map;
  }

}
