/*
 * Configures a WebView and wires up its clients, progress display and JavaScript bridge. The
 * constructor stores its arguments and then calls initWebView, which sets WebSettings and installs
 * a WebViewClient and a WebChromeClient. These clients forward page events to overridable hooks,
 * log when logging is on, cancel SSL errors and send market and intent links through
 * shouldOverrideUrl. initWebView also registers the supplied bridge or a WebJsBridge. Callers feed
 * progress values to updateProgress, and destroyWebView tears the view down, leaving the field
 * null.
 */
package app.webview;

import androidx.annotation.RequiresApi;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zebra.biz_common.web.BaseJSBridge;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.log2.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebController
{
    public static final String TAG = "WebController";
    public static final String INTENT_SCHEME = "intent";
    public static final String MARKET_SCHEME = "market";
    public final ProgressBar progressBar;
    public WebView webView;
    public int lastProgress;
    /**
     * Set by parseWebType when the page declares the welfare web type and cleared by reload;
     * volatile because parseWebType can run on the JavaScript bridge thread.
     */
    public volatile boolean welfare = false;

    public WebJsBridge.BridgeCallback callback;
    public BaseJSBridge jsBridge;
    public String bridgeName;
    /**
     * Off by default; it gates resource, error and console logging in the clients installed by
     * initWebView.
     */
    public boolean logEnabled;

    public WebController(WebView webView, ProgressBar progressBar, WebJsBridge.BridgeCallback callback)
    {
        // A null bridge and name make initWebView register a WebJsBridge built from callback.
        this(webView, progressBar, null, null, callback);
    }

    public WebController(WebView webView, ProgressBar progressBar, BaseJSBridge jsBridge, String bridgeName, WebJsBridge.BridgeCallback callback)
    {
        this.progressBar = progressBar;
        this.lastProgress = 0;
        this.webView = webView;
        this.callback = callback;
        this.jsBridge = jsBridge;
        this.bridgeName = bridgeName;
        // Called last because the installed clients and bridge read callback, jsBridge and
        // bridgeName.
        initWebView();
    }

    public static boolean hasStoragePermission(Context activity)
    {
        // Passes when either the calling process or this app holds the write permission.
        return activity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void reload()
    {
        // Cleared first so the reloaded page must declare the welfare type again.
        welfare = false;
        if (null != webView)
        {
            webView.reload();
        }
    }

    /**
     * Pull-parses source as XML, looking for a meta element whose name is webType and whose
     * content is welfare. The scan stops at the first match or at the end of the document. Input
     * the parser rejects ends the scan with the stack trace printed and welfare unchanged. If
     * welfare is already true, the loop stops after the first event.
     */
    public final void parseWebType(final String source)
    {
        InputStream in = new ByteArrayInputStream(source.getBytes());
        try
        {
            // 获得pull解析器对象
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            // 指定解析的文件和编码格式
            parser.setInput(in, "utf-8");
            int eventType = parser.getEventType();
            // 判断当前事件是否是文档结束事件
            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                switch (eventType)
                {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        if (TextUtils.equals("meta", tag))
                        {
                            // The empty namespace matches unprefixed attributes; a missing
                            // attribute gives null, which TextUtils.equals treats as unequal.
                            String item = parser.getAttributeValue("", "name");
                            String value = parser.getAttributeValue("", "content");
                            if (TextUtils.equals(item, "webType") && TextUtils.equals(value, "welfare"))
                            {
                                welfare = true;
                            }
                        }
                }
                // Checked after every event so that scanning stops right after the matching tag.
                if (welfare)
                {
                    break;
                }
                eventType = parser.next();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hook run from the installed client before the handler is cancelled; the client cancels
     * whatever the hook does.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {

    }

    /**
     * Hooks run after the default WebViewClient handling of page start and finish; empty here so
     * subclasses can override them.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {

    }

    public void onPageFinished(WebView view, String url)
    {

    }

    public void loadUrl(String url)
    {
        // Ignored after destroyWebView has cleared the field.
        if (null != webView)
        {
            webView.loadUrl(url);
        }
    }

    /**
     * Shows the page and hides the bar once progress reaches 90. The bar reappears only when
     * progress drops below the last value, which marks a new load. For example, 30 then 95 hides
     * the bar, and a following 10, being below 95, shows it again. Reports from another WebView
     * are ignored.
     */
    public void updateProgress(WebView view, int newProgress)
    {
        if (null != progressBar && view == webView)
        {
            // 等到加载到了一定的程度才显示html页面
            if (newProgress >= 90)
            {
                if (null != webView)
                {
                    webView.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
            }
            else if (lastProgress > newProgress)
            {
                progressBar.setVisibility(View.VISIBLE);
            }
            lastProgress = newProgress;
        }
    }

    /**
     * Loads a blank page, frees memory and pauses timers, which affects every WebView in the
     * process. It then detaches the view, destroys it and nulls the field, so loadUrl and reload
     * become no-ops. Any exception, such as a missing parent, is logged and leaves the field set.
     */
    public void destroyWebView()
    {
        try
        {
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.pauseTimers();
            ViewGroup vg = (ViewGroup) (webView.getParent());
            vg.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }

    public void initWebView()
    {
        try
        {
            WebSettings settings = webView.getSettings();
            //扩大比例的缩放
            settings.setUseWideViewPort(true);
            //自适应屏幕
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            settings.setBlockNetworkImage(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setSaveFormData(true);

            //https页面只允许http的图片、音视频等被动内容，脚本等主动内容被拦截
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Undoes a pauseTimers from an earlier destroyWebView, since timers are shared by
            // every WebView in the process.
            webView.resumeTimers();

            settings.setMediaPlaybackRequiresUserGesture(false);

            // Each client method calls super first, then forwards to this controller's hooks or
            // logs.
            webView.setWebViewClient(new WebViewClient()
            {
                @Override
                public void onPageFinished(WebView view, String url)
                {
                    super.onPageFinished(view, url);
                    WebController.this.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon)
                {
                    super.onPageStarted(view, url, favicon);
                    WebController.this.onPageStarted(view, url, favicon);
                }

                @Override
                public void onLoadResource(WebView view, String url)
                {
                    super.onLoadResource(view, url);
                    if (logEnabled)
                    {
                        Log.d(TAG, "onLoadResource: " + url);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (logEnabled)
                    {
                        Logger.error("onReceivedError() --> errorCode:%d, url:%s, description:%s", errorCode, failingUrl, description);
                    }
                }

                @Override
                public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error)
                {
                    super.onReceivedError(view, request, error);
                    if (error == null)
                    {
                        return;
                    }

                    if (logEnabled)
                    {
                        int errorCode = error.getErrorCode();
                        // The request or its URL may be null, in which case the URL is logged as
                        // null.
                        String url = request == null || request.getUrl() == null ? null : request.getUrl().toString();
                        CharSequence description = error.getDescription();

                        Logger.error("onReceivedError() --> errorCode:%d, url:%s, description:%s", errorCode, url, description);
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse)
                {
                    super.onReceivedHttpError(view, request, errorResponse);
                    if (logEnabled)
                    {
                        Logger.error("onReceivedHttpError(): StatusCode: %d, ReasonPhrase: %s", errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
                    }
                }


                // Both overloads share shouldOverrideUrl, so market and intent links are handled
                // the same way on every API level.
                @Override
                @RequiresApi(api = 21)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                {
                    return shouldOverrideUrl(view, request.getUrl());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    return shouldOverrideUrl(view, Uri.parse(url));
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
                {
                    super.onReceivedSslError(view, handler, error);
                    WebController.this.onReceivedSslError(view, handler, error);
                    // The handler is cancelled after the hook runs, so a page with a certificate
                    // error does not continue loading.
                    try
                    {
                        handler.cancel();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    if (logEnabled)
                    {
                        Logger.error("onReceivedSslError(): %s", error.toString());
                    }
                }
            });

            webView.setWebChromeClient(new WebChromeClient()
            {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage)
                {
                    // When logging is on, messages map by level to Log.e, Log.w or Log.i; the
                    // super result is returned either way.
                    if (logEnabled)
                    {
                        ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
                        switch (level)
                        {
                            case ERROR:
                                Log.e(TAG, consoleMessage.message());
                                break;
                            case WARNING:
                                Log.w(TAG, consoleMessage.message());
                                break;
                            default:
                                Log.i(TAG, consoleMessage.message());
                                break;
                        }
                    }
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public void onCloseWindow(WebView window)
                {
                    super.onCloseWindow(window);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult jsResult)
                {
                    // Confirms every alert at once and returns true, so no dialog appears and the
                    // page's script goes on.
                    jsResult.confirm();
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title)
                {
                    super.onReceivedTitle(view, title);
                }
            });

            // The custom bridge needs both an object and a name; otherwise a WebJsBridge with the
            // constructor's callback is exposed under a fixed name.
            if (jsBridge != null && bridgeName != null)
            {
                webView.addJavascriptInterface(jsBridge, bridgeName);
            }
            else
            {
                webView.addJavascriptInterface(new WebJsBridge(callback, webView), "MeMeApp");
            }

            // Storage is enabled last, so an earlier exception in this try skips it and is only
            // logged.
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }

    /**
     * Inner class whose showSource method, callable from JavaScript, hands page HTML to
     * parseWebType. Bridge methods run off the UI thread.
     */
    public class SourceBridge
    {
        @JavascriptInterface
        public void showSource(String html)
        {
            parseWebType(html);
        }
    }

    public void setLogEnabled(final boolean enabled)
    {
        logEnabled = enabled;
    }

    /**
     * Returns true when the link was handed to another activity, so the WebView does not load it;
     * false lets the WebView load it. The view's context must be an Activity for the casts to
     * succeed.
     */
    public boolean shouldOverrideUrl(final WebView view, Uri uri)
    {
        if (MARKET_SCHEME.equalsIgnoreCase(uri.getScheme()))
        {
            //打开应用市场
            try
            {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(uri);
                ((Activity) view.getContext()).startActivity(marketIntent);
                return true;
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
                // With no app to handle the market link, false lets the WebView try to load it.
                return false;
            }
        }
        else if (INTENT_SCHEME.equalsIgnoreCase(uri.getScheme()))
        {
            //打开其他app
            Activity activity = (Activity) view.getContext();
            try
            {
                Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the activity is resolved only by action,
                // data and the browsable category, and it is started only if one resolves.
                intent.setComponent(null);
                intent.setSelector(null);

                PackageManager packageManager = view.getContext().getPackageManager();
                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (info != null)
                {
                    activity.startActivity(intent);
                    return true;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
}
