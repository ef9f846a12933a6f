/*
 * Helpers for H5 pages: building and reading query strings, and opening URLs either in
 * WebViewActivity directly or through the app router.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.common.webview.BaseJSBridge;
import com.zebra.common.webview.WebViewActivity;

import service.ServiceLocator;
import app.router.AppRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class WebUrlUtils {

    /**
     * 拼接url参数，如 ?a=1&b=2
     */
    public static String appendParams(String url, Pair<String, String>... params) {
        // Keys and values are joined exactly as given, with no URL encoding.
        StringBuilder p = new StringBuilder();
        int size = 0;
        if (params != null && (size = params.length) > 0) {
            for (int i = 0, l = size; i < l; i++) {
                Pair<String, String> pair = params[i];
                p.append(pair.first).append('=').append(pair.second);
                if (i < size - 1) {
                    p.append("&");
                }
            }
        }
        StringBuilder urlBuilder = new StringBuilder(url.trim());
        // Example: "page?a=1" with (b,2),(c,3) gives "page?a=1&b=2&c=3", while "page" with no
        // pairs gives "page?".
        if (url.contains("?")) {
            //已包含了部分参数，再次添加
            if (url.endsWith("&")) {
                urlBuilder.append(p);
            } else if (url.endsWith("?")) {
                urlBuilder.append(p);
            } else {
                urlBuilder.append("&").append(p);
            }
        } else {
            //不包含参数
            urlBuilder.append("?").append(p);
        }
        return urlBuilder.toString();
    }

    /**
     * url解析参数
     */
    public static ArrayMap<String, String> parseParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        //以 ? 号分割，取最后一段
        String[] urlParams = url.split("\\?");
        if (urlParams == null || urlParams.length < 2) {
            return null;
        }
        String paramsStr = urlParams[urlParams.length - 1];
        //按照 & 分隔各个参数
        String[] params = paramsStr.split("&");
        if (params == null || params.length == 0) {
            return null;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        for (String param : params) {
            String[] kv = param.split("=");
            if (kv != null && kv.length == 2) {
                final String k = kv[0];
                final String v = kv[1];
                map.put(k, v);
            }

        }
        return map;
    }

    /**
     * 打开带 js bridge 的网页
     */
    public static void openBridgeWebView(Context context, String url) {
        if (context == null) {
            return;
        }
        // The bridge class registered as "zbJsBridge" is passed by name with the bridge name
        // "WebViewJavascriptBridge"; the lookup must not return null, since getName is called on
        // its result.
        context.startActivity(WebViewActivity.createIntent(context, url, ServiceLocator.getServiceClass(BaseJSBridge.class, "zbJsBridge").getName(), "WebViewJavascriptBridge", false));
    }

    /**
     * 跳转h5
     */
    public static void sendWebLink(Context context, String url) {
        // context is only checked for null. Routing goes through ActivityUtils.getTopActivity(), and the url is
        // sent under the key "link".
        if (context == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("link", url);
            AppRouter.INSTANCE.routeUri(ActivityUtils.getTopActivity(), "web", json, 0L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openWebView(Context context, String url, String title, String group) {
        if (context == null) {
            return;
        }
        // title and group pass straight to createIntent; unlike openBridgeWebView, no bridge class
        // is looked up.
        context.startActivity(WebViewActivity.createIntent(context, url, title, group, false));
    }
}
