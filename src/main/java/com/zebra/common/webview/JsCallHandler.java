/*
 * Receives callHandler calls from page script and dispatches each one by its service name to a
 * JsActionListener. Where the listener method takes them, it passes on the param, the callback
 * name and the weakly held web view. The shorter callHandler overloads fill the missing arguments
 * with null and delegate to the four-argument one. The constants are the service names recognised,
 * and unknown names are ignored.
 */
package com.zebra.common.webview;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.log2.Logger;

public class JsCallHandler {
    /**
     * 关闭Web
     */
    public static final String CLOSE_WINDOW = "closeWindow";
    /**
     * 通过WebView渲染页面
     */
    public static final String OPEN_URL = "openUrl";
    /**
     * 以Dialog模式打开线上页面
     */
    public static final String POPUP_VIEW = "popupView";
    /**
     * Dialog方式打开页面
     */
    public static final String POPUP_URL = "popupUrl";
    /**
     * 显示动画效果
     */
    public static final String SHOW_ANIMATION = "showAnimation";
    /**
     * 动态页面之间交互
     */
    public static final String GOTO = "goto";
    /**
     * 销毁当前H5页面回到之前打开的页面
     */
    public static final String DESTROY_H5 = "destroyH5";

    /**
     * 分享
     */
    public static final String SHARE = "share";

    public WeakReference<WebView> viewRef;
    /**
     * Held weakly, so something else must keep the listener alive; once it is collected, every
     * call is dropped silently.
     */
    public WeakReference<JsActionListener> listenerRef;

    public JsCallHandler(JsActionListener listener, WebView view) {
        this.viewRef = new WeakReference<>(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Callable from page script but does nothing.
     */
    @JavascriptInterface
    public void setTitleBar(int type, int backStyle) {
        // Ignored
    }

    /**
     * sign is only logged. popupView and popupUrl both open as a popup with height 0.66, while
     * openUrl passes no popup and 0.
     */
    @JavascriptInterface
    public void callHandler(String service, String param, String callback, String sign) {
        Logger.logDebug("Web callHandler", "service:"+service+", data:"+param+", jsCallback:"+callback+", extra:"+sign);
        JsActionListener listener = listenerRef == null ? null : listenerRef.get();
        if (listener != null) {
            if (CLOSE_WINDOW.equals(service)) {
                listenerRef.get().closeWindow();
            } else if (OPEN_URL.equals(service)) {
                listener.openUrl(param, false, 0f);
            } else if (POPUP_VIEW.equals(service) || POPUP_URL.equals(service)) {
                listener.openUrl(param, true, 0.66f);
            } else if (SHOW_ANIMATION.equals(service)) {
                listener.showAnimation(SHOW_ANIMATION, param);
            } else if (SHARE.equals(service)) {
                // The view may already have been collected, in which case the listener receives
                // null.
                listener.share(param, callback, viewRef.get());
            } else if (GOTO.equals(service)) {
                listener.goTo(param, callback, viewRef.get());
            } else if (DESTROY_H5.equals(service)) {
                listener.finishPage(null, null, null);
            } else if ("openAppRoute".equals(service)) {
                listener.openAppRoute(param, null);
            }
        }
    }

    @JavascriptInterface
    public void callHandler(String service, String param, String callback) {
        callHandler(service, param, callback, null);
    }

    @JavascriptInterface
    public void callHandler(String service, String param) {
        callHandler(service, param, null, null);
    }

    @JavascriptInterface
    public void callHandler(String service) {
        callHandler(service, null, null, null);
    }


    /**
     * Implemented by AbstractJsActionListener. Each method answers one service name in
     * callHandler, except openUrl, which serves three of them.
     */
    public interface JsActionListener {

        void share(String param, String callback, WebView view);
        void goTo(String param, String jsCallback, WebView view);
        void finishPage(String param, String callback, WebView view);
        void openUrl(String url, boolean popup, float height);
        void closeWindow();
        void showAnimation(String service, String data);

        void openAppRoute(String s, WebView view);
    }
}
