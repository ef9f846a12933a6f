/*
 * Links an Android WebView to page JavaScript in both directions. The page calls destroyH5, which
 * routes to the onCloseWebView hook that subclasses override. Java calls page functions by name:
 * both exeJs methods join the arguments with commas into "javascript:method(args);" and differ
 * only in whether evaluation is posted to the WebView's thread or runs on the calling thread. The
 * jsString helpers quote values as JavaScript string literals for use as those arguments.
 */
package com.zebra.biz_common.web;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Keep;

@Keep
public class BaseJSBridge {
    public String TAG = getClass().getSimpleName();
    public Context mContext;
    private WebView mWebView;

    public BaseJSBridge(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * Invoked by page script on the WebView's JavaScript thread rather than the main thread, so
     * onCloseWebView overrides that touch views must switch threads.
     */
    @JavascriptInterface
    public void destroyH5() {
        onCloseWebView();
    }

    public void onCloseWebView() {
    }

    /**
     * 调用 js 内部方法
     */
    public void exeJsInternal(String method, Object... args) {

        // Each argument is appended via its toString form, not encoded, so strings must be quoted
        // first, for example with jsString: method f with args 1 and jsString("a") gives
        // "javascript:f(1,'a');".
        StringBuilder jsonArgs = new StringBuilder();
        if (null != args && args.length > 0) {
            int length = args.length;
            for (int i = 0; i < length; i++) {
                jsonArgs.append(args[i]);
                if (i < length - 1)
                    jsonArgs.append(",");
            }
        }

        executeJS(String.format("javascript:%s(%s);", method, jsonArgs), null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i(TAG, "onReceiveValue: " + value);
            }
        });
    }

    /**
     * 调用 js 内部方法
     */
    public void exeJsInternalImmediately(String method, Object... args) {

        StringBuilder jsonArgs = new StringBuilder();
        if (null != args && args.length > 0) {
            int length = args.length;
            for (int i = 0; i < length; i++) {
                jsonArgs.append(args[i]);
                if (i < length - 1)
                    jsonArgs.append(",");
            }
        }
        executeJSImmediately(String.format("javascript:%s(%s);", method, jsonArgs.toString()), null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i(TAG, "onReceiveValue: " + value);
            }
        });
    }

    /**
     * evaluateJavascript must run on the WebView's thread; post queues it there, so this method
     * can be called from any thread. Failures are logged, not thrown.
     */
    public void executeJS(final String script, String url, final ValueCallback<String> callback) {
        if (mWebView == null) return;
        try {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mWebView.evaluateJavascript(script, callback);
                    } catch (Exception ex) {
                        Log.w(TAG, "evaluateJavascript: ", ex);
                    }
                }
            });
        } catch (Exception ex) {
            Log.w(TAG, "executeJS: ", ex);
        }
    }

    /**
     * Evaluates on the current thread, so the caller must already be on the WebView's UI thread.
     */
    public void executeJSImmediately(final String script, String url, final ValueCallback<String> callback) {
        if (mWebView == null) return;
        try {
            mWebView.evaluateJavascript(script, callback);
        } catch (Exception ex) {
            try {
                Log.w(TAG, "evaluateJavascript: ", ex);
            } catch (Exception e) {
                Log.w(TAG, "executeJS: ", e);
            }
        }
    }

    /**
     * Backslashes are escaped first so that the backslashes added for quotes and line breaks are
     * not doubled; for example it's becomes 'it\'s'. A null input is formatted as 'null'.
     */
    public String jsString(String str) {
        String escaped = str == null ? null : str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        return String.format("'%s'", escaped);
    }

    /**
     * Numbers are quoted as well, so the script receives a string: 42 becomes '42'.
     */
    public String jsString(long num) {
        return String.format("'%d'", num);
    }

    public String jsString(int num) {
        return String.format("'%d'", num);
    }
}
