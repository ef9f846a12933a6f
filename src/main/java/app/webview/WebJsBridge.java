/*
 * Receives calls from page JavaScript and dispatches them by action name to a BridgeCallback. The
 * callback and WebView are held weakly, so the bridge does not keep them alive, and once the
 * callback is collected every call is ignored. Each callHandler overload fills missing arguments
 * with null and calls the four-argument form, which compares the action with the constants and
 * calls the matching callback method.
 */
package app.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.log2.Logger;

public class WebJsBridge
{
    public static final String POPUP_URL = "popupUrl";
    public static final String CLOSE_WINDOW = "closeWindow";
    public static final String OPEN_URL = "openUrl";
    public static final String POPUP_VIEW = "popupView";
    public static final String SHARE = "share";
    public static final String GOTO = "goto";
    public static final String SHOW_ANIMATION = "showAnimation";
    public static final String DESTROY_H5 = "destroyH5";

    /**
     * 回调函数
     */
    public WeakReference<BridgeCallback> callbackRef;
    /**
     * The view is held weakly, so share and goto receive null once it is collected.
     */
    public WeakReference<WebView> viewRef;

    public WebJsBridge(final BridgeCallback callback, WebView webView)
    {
        viewRef = new WeakReference<WebView>(webView);
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * Callable from JavaScript but does nothing.
     */
    @JavascriptInterface
    public void setTitleBar(int left_count, int right_count)
    {

    }


    @JavascriptInterface
    public void callHandler(String action, String paramString)
    {
        callHandler(action, paramString, null, null);
    }

    @JavascriptInterface
    public void callHandler(String action)
    {
        callHandler(action, null, null, null);
    }

    @JavascriptInterface
    public void callHandler(String action, String paramString, String jsCallbackJson)
    {
        callHandler(action, paramString, jsCallbackJson, null);
    }

    @JavascriptInterface
    public void callHandler(String action, String paramString, String jsCallbackJson, String tag)
    {
        Logger.debug("callHandler service %s: , data :%s, jsCallback : %s, extra: %s", action, paramString, jsCallbackJson, tag);
        // Read once into a local so the callback stays reachable for the rest of the call.
        final BridgeCallback callback = callbackRef == null ? null : callbackRef.get();
        if (null == callback)
        {
            return;
        }

        // Unknown actions and a null action match no branch and do nothing.
        if (CLOSE_WINDOW.equals(action))
        {
            callbackRef.get().closeWindow();
        }
        else if (OPEN_URL.equals(action))
        {
            callback.openUrl(paramString, false, 0f);
        }
        else if (POPUP_VIEW.equals(action) || POPUP_URL.equals(action))
        {
            // popupView and popupUrl both open as a popup with alpha 0.66; openUrl opens normally
            // with alpha 0.
            callback.openUrl(paramString, true, 0.66f);
        }
        else if (SHOW_ANIMATION.equals(action))
        {
            callback.showAnimation(SHOW_ANIMATION, paramString);
        }
        else if (SHARE.equals(action))
        {
            callback.share(paramString, jsCallbackJson, viewRef.get());
        }
        else if (GOTO.equals(action))
        {
            callback.goTo(paramString, jsCallbackJson, viewRef.get());
        }
        else if (DESTROY_H5.equals(action))
        {
            // Passes only nulls; the parameter, callback and tag arguments are dropped.
            callback.destroyH5(null, null, null);
        }
    }

    /**
     * Implemented by the hosting screen; its methods are called on the JavaScript bridge thread,
     * not the UI thread.
     */
    public interface BridgeCallback
    {
        /**
         * 打开新的URL, isPopup 为 true 时以弹窗方式打开
         */
        void openUrl(String url, boolean isPopup, float alpha);

        /**
         * 关闭Web容器
         */
        void closeWindow();

        /**
         * 启动动画
         */
        void showAnimation(String SHOW_ANIMATION, String anim_url);

        /**
         * 跳转界面
         * @param jsCallbackJson 回调方法
         */
        void goTo(String paramString, String jsCallbackJson, WebView webView);

        /**
         * 分享
         * @param jsCallbackJson 回调方法
         * @param webView 需要回调的webview
         */
        void share(String paramString, String jsCallbackJson, WebView webView);

        /**
         * This bridge passes only null arguments to this method.
         */
        void destroyH5(String data, String jsCallback, WebView extra);
    }
}
