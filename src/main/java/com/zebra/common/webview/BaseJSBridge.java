/*
 * Exposes destroyH5 to page script and gives Java code two ways to call page functions:
 * exeJsInternal posts the call to the view's message queue, while exeJsInternalImmediately
 * evaluates it on the calling thread. Both build a javascript:fn(a,b); string from their
 * arguments, and the jsString overloads quote values so they arrive in the page as JS strings.
 * @Keep stops shrinking tools from removing or renaming the class, whose method names page script
 * depends on.
 */
package com.zebra.common.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

@Keep
public class BaseJSBridge {
    /**
     * Uses the runtime class name, so subclasses log under their own tag.
     */
    public String TAG = getClass().getSimpleName();
    public Context mContext;
    private WebView mWebView;

    public BaseJSBridge(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * The only method in this class that page script can call.
     */
    @JavascriptInterface
    public void destroyH5() {
        onCloseWebView();
    }

    /**
     * Each argument is appended through its string form without quoting, so text must go through
     * jsString first: onResult with jsString("a") and 3 gives javascript:onResult('a',3);, and a
     * null argument becomes null.
     */
    @SuppressLint("DefaultLocale")
    public void exeJsInternal(String jsFuncName, Object... params) {
        StringBuilder finalArgs = new StringBuilder();
        if (params != null && params.length > 0) {
            for (int i = 0, len = params.length; i < len; i++) {
                Object arg = params[i];
                finalArgs.append(arg);
                if (i < len - 1) {
                    finalArgs.append(",");
                }
            }
        }

        String finalJsFuncString = String.format("javascript:%s(%s);", jsFuncName, finalArgs.toString());
        executeJS(finalJsFuncString, null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.i(TAG, "onReceiveValue: " + s);
            }
        });
    }

    /**
     * Builds the same string as exeJsInternal, but evaluates it at once on the calling thread
     * instead of posting it.
     */
    @SuppressLint("DefaultLocale")
    public void exeJsInternalImmediately(String jsFuncName, Object... params) {
        StringBuilder finalArgs = new StringBuilder();
        if (params != null && params.length > 0) {
            for (int i = 0, len = params.length; i < len; i++) {
                Object arg = params[i];
                finalArgs.append(arg);
                if (i < len - 1) {
                    finalArgs.append(",");
                }
            }
        }

        String finalJsFuncString = String.format("javascript:%s(%s);", jsFuncName, finalArgs.toString());
        executeJSImmediately(finalJsFuncString, null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.i(TAG, "onReceiveValue: " + s);
            }
        });
    }

    /**
     * Posting hands evaluateJavascript to the view's UI thread. Failures both when posting and
     * when running are logged and swallowed, and extra_info is not used.
     */
    @SuppressLint("DefaultLocale")
    public void executeJS(String js, String extra_info, ValueCallback<String> resultCallback) {
        if (mWebView != null) {
            try {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseJSBridge.this.mWebView.evaluateJavascript(js, resultCallback);
                        } catch (Exception e) {
                            Log.w(TAG, "evaluateJavascript: ", e);
                        }
                    }
                });
            } catch (Exception e) {
                Log.w(TAG, "executeJS: ", e);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public void executeJSImmediately(String js, String extraInfo, ValueCallback<String> resultCallback) {
        if (mWebView != null) {
            try {
                mWebView.evaluateJavascript(js, resultCallback);
            } catch (Exception e) {
                try {
                    Log.w(TAG, "evaluateJavascript: ", e);
                } catch (Exception e2) {
                    Log.w(TAG, "executeJS: ", e2);
                }
            }
        }
    }

    /**
     * Backslashes are escaped first so the backslashes added for quotes and line breaks are not
     * doubled: it's becomes 'it\'s'. A null value is formatted as the quoted text 'null'.
     */
    public String jsString(String value) {
        String escaped = value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        return String.format("'%s'", escaped);
    }

    /**
     * Numbers are quoted too, so 42 reaches the page as the string '42'.
     */
    public String jsString(long value) {
        return String.format("'%d'", value);
    }

    public String jsString(int value) {
        return String.format("'%d'", value);
    }

    /**
     * Finishes only an Activity context; with any other context nothing happens.
     */
    public void onCloseWebView() {
        if (mContext != null && mContext instanceof Activity) {
            ((Activity)mContext).finish();
        }
    }
}
