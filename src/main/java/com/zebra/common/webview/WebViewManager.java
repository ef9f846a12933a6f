/*
 * Wraps a Tencent X5 WebView. The constructor stores its collaborators and calls setupWebView,
 * which installs a WebViewClient and a WebChromeClient, registers a JS bridge and applies the view
 * settings. The client forwards page start, page finish and SSL errors to empty hook methods and
 * sends market: and intent: links to other apps through handleExternalScheme. welfarePage is set
 * by parseWelfareMeta, which page script can reach through ShowSourceBridge, and is cleared by
 * reload. destroyWebView tears the view down and sets webView to null, after which loadUrl and
 * reload do nothing.
 */
package com.zebra.common.webview;

import androidx.annotation.RequiresApi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.log2.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebViewManager {
    /**
     * An inner class so that showSource can set welfarePage on its own manager.
     */
    public class ShowSourceBridge {
        @JavascriptInterface
        public void showSource(String html) {
            parseWelfareMeta(html);
        }
    }


    public static final String LOG_TAG = WebViewManager.class.getSimpleName();

    public static final String INTENT_SCHEME = "intent";
    public static final String MARKET_SCHEME = "market";

    public WebView webView;
    public JsCallHandler.JsActionListener listener;
    public String bridgeName;
    public BaseJSBridge jsBridge;
    /**
     * May be null, in which case updateProgress does nothing.
     */
    public final ProgressBar progressBar;
    /**
     * Gates the error, SSL, resource and console logging in the clients; it stays false until
     * setDebug is called.
     */
    public boolean debugEnabled;
    /**
     * volatile so that a write on one thread is seen by reads on another.
     */
    public volatile boolean welfarePage = false;
    /**
     * Last percent passed to updateProgress, compared against the next one to detect a restarted
     * load.
     */
    public int progress;

    public static boolean hasStoragePermission(Context context) {
        return PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void reload() {
        // Cleared first so that only the reloaded page's meta tags can set it again.
        welfarePage = false;
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Reads the page as XML with a pull parser and sets welfarePage once it meets <meta
     * name="webType" content="welfare">; it never sets the flag back to false. A null html throws
     * before the try. HTML that is not well-formed XML, such as an unclosed <br>, stops the scan
     * at that point and the error is printed, so only meta tags before it count.
     */
    public final void parseWelfareMeta(String html) {
        InputStream bis = new ByteArrayInputStream(html.getBytes());
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(bis, "utf-8");
            int event = xmlPullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (TextUtils.equals("meta", xmlPullParser.getName())) {
                            String name = xmlPullParser.getAttributeValue("", "name");
                            String content = xmlPullParser.getAttributeValue("", "content");
                            if (TextUtils.equals(name, "webType") && TextUtils.equals(content, "welfare")) {
                                welfarePage = true;
                            }
                        }
                        break;
                }
                // The earlier break only leaves the switch; this one leaves the loop as soon as
                // the flag is set.
                if (welfarePage) {
                    break;
                }
                event = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * With no bridge or bridge name, setupWebView registers a JsCallHandler for listener instead.
     */
    public WebViewManager(WebView webView, ProgressBar progressBar, JsCallHandler.JsActionListener listener) {
        this(webView, progressBar, null, null, listener);
    }

    public WebViewManager(WebView webView, ProgressBar progressBar, BaseJSBridge jsBridge, String bridgeName, JsCallHandler.JsActionListener listener) {
        this.progressBar = progressBar;
        this.progress = 0;
        this.webView = webView;
        this.listener = listener;
        this.jsBridge = jsBridge;
        this.bridgeName = bridgeName;
        // Runs last because it reads listener, jsBridge and bridgeName.
        setupWebView();
    }

    /**
     * Ignores every view but this one. At 90 or more, the web view is shown and the bar hidden.
     * Below 90, the bar is shown again only when the percent dropped below the last one, as when
     * 100 is followed by 10 for a new load; a rising percent such as 30 then 60 leaves it as it
     * is.
     */
    public void updateProgress(WebView view, int percent) {
        if (progressBar == null)
            return;

        if (view != webView) {
            return;
        }

        if (percent >= 90) {
            if (webView != null) {
                this.webView.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
        } else {
            if (progress > percent) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        this.progress = percent;
    }

    /**
     * Empty hook called from onPageStarted after the default handling; override it to react to a
     * new page.
     */
    public void onPageLoadStarted(WebView view, String url, Bitmap favicon) {

    }

    /**
     * Empty hook called from onPageFinished after the default handling.
     */
    public void onPageLoadFinished(WebView view, String url) {

    }

    /**
     * Loads a blank page, frees memory and pauses timers before detaching and destroying the view.
     * setupWebView calls resumeTimers, so a manager created later undoes this pause. A second call
     * fails on the null webView and is only logged.
     */
    public void destroyWebView() {
        try {
            // 加载空白页面
            webView.loadUrl("about:blank");

            // free memory
            webView.freeMemory();

            // pause timers
            webView.pauseTimers();

            ViewGroup root = (ViewGroup) webView.getParent();
            if (root != null)
                root.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void setupWebView() {
        try {
            webView.setWebViewClient(new WebViewClient() {

                @Override
                @RequiresApi(api = 21)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Uri url = request.getUrl();
                    return handleExternalScheme(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri uri = Uri.parse(url);
                    return handleExternalScheme(view, uri);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    onPageLoadStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    onPageLoadFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (error == null || !debugEnabled)
                        return;
                    int code = error.getErrorCode();
                    String url = null;
                    if (request != null && request.getUrl() != null) {
                        url = request.getUrl().toString();
                    }
                    CharSequence desc = error.getDescription();
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                // The hook runs first, and the cancel below runs whatever the hook did.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    onSslErrorReceived(view, handler, error);
                    try {
                        // Refuse pages whose certificate fails validation
                        handler.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (debugEnabled) {
                        Logger.logVerbose("onReceivedSslError(): %s", error.toString());
                    }
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                    if (debugEnabled) {
                        Log.d(LOG_TAG, "onLoadResource: " + url);
                    }
                }

            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                    // Confirms every alert at once without showing it, so page script continues as
                    // if the user had pressed OK.
                    result.confirm();
                    return true;
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // With debug on, console output is mapped onto Log levels, and every level
                    // other than error and warning is logged as info.
                    if (debugEnabled) {
                        ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
                        switch (level) {
                            case ERROR:
                                Log.e(LOG_TAG, consoleMessage.message());
                                break;
                            case WARNING:
                                Log.w(LOG_TAG, consoleMessage.message());
                                break;
                            default:
                                Log.i(LOG_TAG, consoleMessage.message());
                                break;
                        }
                    }
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                }

                @Override
                public void onCloseWindow(WebView webView) {
                    super.onCloseWindow(webView);
                }

            });

            // Falls back to JsCallHandler under MeMeApp unless both bridge and name are given.
            // JsCallHandler holds the listener weakly, so the listener field here is what keeps it
            // reachable while this manager lives.
            if (jsBridge == null || bridgeName == null) {
                // add JS call handler
                webView.addJavascriptInterface(new JsCallHandler(listener, webView), "MeMeApp");
            } else {
                webView.addJavascriptInterface(jsBridge, bridgeName);
            }

            // setup WebView settings
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            // File URLs may be loaded, but setAllowFileAccessFromFileURLs(false) below stops their
            // script from reading other file URLs.
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            /**
             * 是否允许JS自动打开窗口
             */
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Compatibility mode lets an https page load some http content, such as images.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Undoes a pauseTimers call made by destroyWebView on an earlier view.
            webView.resumeTimers();

            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

            /**
             * 设置 WebView 的缓存模式
             */
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDatabaseEnabled(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void setDebug(boolean debug) {
        debugEnabled = debug;
    }


    /**
     * Empty hook called before the SSL load is cancelled; it receives the same handler and error
     * that the client got.
     */
    public void onSslErrorReceived(WebView view, SslErrorHandler handler, SslError error) {

    }

    /**
     * Handles market: and intent: links outside the WebView.
     */
    public boolean handleExternalScheme(WebView view, Uri url) {
        // Returns true only when an activity was started for the link. Any other scheme, including
        // a null one, returns false, and the view then loads the URL itself. The view's context
        // must be an Activity, because a failed cast is not caught here.
        String scheme = url.getScheme();
        if (MARKET_SCHEME.equalsIgnoreCase(scheme)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                Activity activity = (Activity) view.getContext();
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // No app handles the market: link, so returning false lets the view try to load
                // it.
                e.printStackTrace();
                return false;
            }
        } else if (INTENT_SCHEME.equalsIgnoreCase(scheme)) {
            Activity activity = (Activity) view.getContext();

            Intent intent = null;
            try {
                intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector makes the intent resolve by action, data and
                // category alone, so the link cannot name an exact target. The BROWSABLE category
                // limits it to activities that accept browser links.
                intent.setComponent(null);
                intent.setSelector(null);
                // MATCH_DEFAULT_ONLY matches the DEFAULT category that startActivity needs for
                // implicit intents. With no match, or with a parse failure, the method falls
                // through to false.
                if (view.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
