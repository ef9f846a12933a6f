/*
 * Gives the JS action callbacks default behaviour around a weakly held activity. finishPage
 * finishes that activity unless it is already finishing, openUrl starts either a dialog-style or a
 * full web view activity, and openAppRoute hands a parsed JSON route to the app router. share
 * stores the web view and callback name that callJs later uses to send a result back to the page,
 * so callJs does nothing until share has run with a non-empty param. goTo, closeWindow and
 * showAnimation are left empty.
 */
package com.zebra.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.zebra.biz_common.activity.DialogWebActivity;

import java.lang.ref.WeakReference;

import app.log2.Logger;
import app.router.AppRouter;


import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsActionListener implements JsCallHandler.JsActionListener {

    /**
     * Set only by share and held weakly, so a kept listener does not keep the view alive.
     */
    public WeakReference<WebView> webViewRef;
    public String callbackName;

    public WeakReference<Activity> activityRef;

    public AbstractJsActionListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Inserts param verbatim as the argument, so it must already be a JS expression: callback
     * onShare with param {"ok":1} runs onShare({"ok":1}).
     */
    public void callJs(String param) {
        WebView webView = webViewRef == null ? null : webViewRef.get();
        if (webView == null || callbackName == null) {
            return;
        }
        if (!TextUtils.isEmpty(callbackName)) {
            try {
                String callback = String.format("%s(%s)", callbackName, param);
                Logger.logFormat("invoke JS function %s", callback);
                webView.evaluateJavascript(callback, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void share(String param, String callback, WebView view) {
        // An empty param leaves any earlier view and callback in place.
        if (!TextUtils.isEmpty(param)) {
            webViewRef = new WeakReference<>(view);
            callbackName = callback;
        }
    }

    @Override
    public void goTo(String param, String jsCallback, WebView view) {

    }

    @Override
    public void finishPage(String param, String callback, WebView view) {
        if (null == activityRef || activityRef.get() == null) {
            return;
        }

        if (activityRef.get().isFinishing()) {
            return;
        }

        activityRef.get().finish();
    }

    @Override
    public void openUrl(String url, boolean popup, float height) {
        Activity context = activityRef.get();
        if(null == context){
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Only popup decides which activity opens; height is not used here.
            if(popup) {
                Intent intent = DialogWebActivity.createNotificationIntent(context, url);
                context.startActivity(intent);
            } else {
                Intent intent = WebViewActivity.createUrlIntent(context,url);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void closeWindow() {
    }

    @Override
    public void showAnimation(String service, String data) {
    }

    @Override
    public void openAppRoute(String routeJson, WebView view) {
        Logger.logDebug("WebEventListener", "openAppRoute -> routeJson:" + routeJson);
        if (!TextUtils.isEmpty(routeJson)) {
            try {
                JSONObject jsonObject = new JSONObject(routeJson);
                // A route needs a non-empty name; the whole object is routed from the current top
                // activity rather than from activityRef, and view is unused.
                if (jsonObject.has("name") && !TextUtils.isEmpty(jsonObject.getString("name"))) {
                    AppRouter.INSTANCE.routeUri(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "route", jsonObject, 0L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.logDebug("WebEventListener", "openAppRoute -> error:" + e.getMessage());
            }
        }
    }

    /**
     * Unlike callJs, the view and function name are passed in: param onDone with result true runs
     * onDone(true). A null view throws inside the try and is only printed.
     */
    public final void callJsBoolean(WebView mWebView, String param, boolean result) {
        if (!TextUtils.isEmpty(param)) {
            try {
                String callback = String.format("%1$s(%2$s)", param, Boolean.toString(result));
                Logger.logFormat("invoke JS function %s", callback);
                mWebView.evaluateJavascript(callback, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
