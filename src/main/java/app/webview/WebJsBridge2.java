package app.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import app.log2.Logger;
import app.media.WebUrlUtils;
import app.router.AppRouter;
import app.share.ShareUtil;

/**
 * What a web page of the app may ask of its screen through the bridge: open another page, close
 * this one, go to an app page (a route), and share a link to WeChat.
 */
public class WebJsBridge2 implements WebJsBridge.BridgeCallback {
    private static final String TAG = "WebJsBridge2";
    public final Activity activity;

    public WebJsBridge2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openUrl(String url, boolean isPopup, float alpha) {
        if (!TextUtils.isEmpty(url)) {
            activity.runOnUiThread(() -> WebUrlUtils.openWebView(activity, url, null, null));
        }
    }

    @Override
    public void closeWindow() {
        activity.runOnUiThread(activity::finish);
    }

    /** There is no animation player for web pages here; the request is only logged. */
    @Override
    public void showAnimation(String type, String animUrl) {
        Logger.logDebug(TAG, "showAnimation " + type + " " + animUrl);
    }

    /** paramString is a route object such as {"name": "...", ...}. */
    @Override
    public void goTo(String paramString, String jsCallbackJson, WebView webView) {
        try {
            JSONObject route = new JSONObject(paramString);
            if (!TextUtils.isEmpty(route.optString("name"))) {
                activity.runOnUiThread(() -> AppRouter.INSTANCE.routeUri(activity, "route", route, 0L));
            }
        } catch (Exception e) {
            Logger.logWarn(TAG, "goTo: " + e.getMessage());
        }
    }

    /** paramString holds title, desc, url, image and scene ("0" chat, "1" moments, "2" favourites). */
    @Override
    public void share(String paramString, String jsCallbackJson, WebView webView) {
        try {
            JSONObject share = new JSONObject(paramString);
            if (!ShareUtil.isWechatInstalled()) {
                Logger.logWarn(TAG, "share: WeChat is not installed");
                return;
            }
            ShareUtil.shareLinkWithImageUrl(share.optString("title"), share.optString("desc"),
                    share.optString("url"), share.optString("image"),
                    app.webbridge.WebJsBridge.parseShareScene(share.optString("scene")));
        } catch (Exception e) {
            Logger.logWarn(TAG, "share: " + e.getMessage());
        }
    }

    @Override
    public void destroyH5(String data, String jsCallback, WebView extra) {
        closeWindow();
    }
}
