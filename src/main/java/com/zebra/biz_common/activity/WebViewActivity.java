/*
 * Activity that shows one URL in a WebView, with an optional title bar, a JavaScript bridge built
 * by reflection and a file picker for page uploads. onCreate reads the launch extras from the
 * launching intent, or from the intent saved under "data" by onSaveInstanceState. It then inflates
 * the layout, sets up the top bar, creates the bridge and wraps everything in a WebController that
 * loads the page. Back presses and the home button go through goBack, which walks the WebView
 * history but treats the start URL as the end.
 */
package com.zebra.biz_common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.webview.WebController;
import app.webview.WebJsBridge2;

import com.ixdeza.widget.R2;
import com.zebra.biz_common.ResourceIds;
import com.zebra.biz_common.web.BaseJSBridge;

import java.lang.reflect.Constructor;

public class WebViewActivity<JSBridge extends BaseJSBridge> extends BaseActivity {
    @Nullable
    public WebView webView;
    @Nullable
    public Toolbar toolbar;
    @Nullable
    public View topAppBar;
    /**
     * Built in onCreate after the bridge exists; it stays null if onCreate returned early, which
     * onResume checks.
     */
    public WebController pageHelper;
    /**
     * Null unless a bridge class name was passed; see createJsBridge.
     */
    public JSBridge jsBridge;
    public String jsBridgeClassName;
    /**
     * Name handed to WebController with the bridge; its default is set in readIntentExtras or
     * createJsBridge.
     */
    public String jsBridgeName;

    /**
     * Turns on WebController logging and WebView content debugging in onCreate.
     */
    public boolean debuggable;

    /**
     * Start URL from NOTIFICATION_EXTRA; goBack compares history entries against it.
     */
    public String url;
    /**
     * Read in onCreate to decide whether the top bar is shown and whether page titles replace the
     * toolbar title; subclasses set it before calling super.onCreate.
     */
    public boolean updateTitle = true;
    /**
     * When true, back closes the activity without stepping through WebView history.
     */
    public boolean goBackDirect = false;
    /**
     * -1 means the activity was not started for a result; any other value makes finish report
     * RESULT_OK.
     */
    public int requestCode = -1;

    public static final String REQUEST_CODE_EXTRA = "request_code";
    public static final String TITLE_EXTRA = "EXTRA_TITLE";
    public static final String GO_BACK_DIRECT_EXTRA = "GO_BACK_DIRECT";
    public static final String NOTIFICATION_EXTRA = "extra_notification";

    /**
     * Request code shared by the chrome client's picker launch and onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 2398;
    public static final String JS_BRIDGE_CLASS_EXTRA = "JSBridgeClass";
    public static final String JS_BRIDGE_NAME_EXTRA = "JSBridgeName";
    public static final String DEBUGGABLE_EXTRA = "debuggable";

    /**
     * Builds a new-task intent that also names a bridge class, the name it is exposed under and
     * the debug flag.
     */
    public static Intent createWithBridgeIntent(final Context context,
                                                final String url,
                                                final String jsBridgeClassName,
                                                final String jsBridgeName,
                                                final boolean debuggable){
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(NOTIFICATION_EXTRA, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(JS_BRIDGE_CLASS_EXTRA, jsBridgeClassName);
        intent.putExtra(JS_BRIDGE_NAME_EXTRA, jsBridgeName);
        intent.putExtra(JS_BRIDGE_NAME_EXTRA, jsBridgeName);
        intent.putExtra(DEBUGGABLE_EXTRA, debuggable);
        return intent;
    }
    /**
     * Intent for startActivityForResult; with requestCode set, finish returns RESULT_OK.
     */
    public static Intent createRequestIntent(final Context context,
                                             final String url,
                                             final int requestCode) {
        final Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(NOTIFICATION_EXTRA, url)
                .putExtra(REQUEST_CODE_EXTRA, requestCode);
        return intent;
    }

    /**
     * New-task intent with only the URL, for starting from a context that is not an activity.
     */
    public static Intent createNotificationIntent(final Context context, final String url){
        return new Intent(context, WebViewActivity.class)
                .putExtra(NOTIFICATION_EXTRA, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void finish() {
        if (requestCode != -1) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    /**
     * Always returns true, so callers treat back as handled.
     */
    public final boolean goBack() {
        if (!goBackDirect && webView != null) {
            final WebBackForwardList backForwardList = webView.copyBackForwardList();
            // A missing history list counts as index -1, so the activity finishes just as it does
            // on the first page at index 0.
            final int index = backForwardList == null ? -1 : backForwardList.getCurrentIndex();

            // nothing to go back to
            if(index <= 0){
                finish();
                return true;
            }

            // already on the start url
            if(url.equals(webView.getUrl())){
                finish();
                return true;
            }

            // previous page is the start url: load it again instead of going back
            if(index > 0 && url.equals(backForwardList.getItemAtIndex(index - 1).getUrl())){
                // Example: history [start, B] with B current gives index 1; entry 0 matches url,
                // so the start page is loaded afresh rather than going back.
                loadUrl();
                return true;
            }

            // Otherwise step back one entry in the WebView's own history.
            webView.goBack();

        } else {
            finish();
        }
        return true;
    }

    /**
     * Without an intent or a NOTIFICATION_EXTRA the activity finishes, and false tells onCreate to
     * stop.
     */
    public final boolean readIntentExtras(Intent intent) {
        if (intent == null || !intent.hasExtra(NOTIFICATION_EXTRA)) {
            finish();
            return false;
        }
        this.url = intent.getStringExtra(NOTIFICATION_EXTRA);
        this.goBackDirect = intent.getBooleanExtra(GO_BACK_DIRECT_EXTRA, false);
        this.requestCode = intent.getIntExtra(REQUEST_CODE_EXTRA, -1);

        this.jsBridgeClassName = intent.getStringExtra(JS_BRIDGE_CLASS_EXTRA);
        // A bridge name is only read when a bridge class is given; without a class the name is
        // fixed to "MeMeApp".
        if (this.jsBridgeClassName != null) {
            this.jsBridgeName = intent.getStringExtra(JS_BRIDGE_NAME_EXTRA);
        } else {
             this.jsBridgeName = "MeMeApp";
        }
        this.debuggable = intent.getBooleanExtra(DEBUGGABLE_EXTRA, false);
        return true;
    }

    /**
     * Does nothing when no class name was given. The class needs a public constructor taking
     * Context and WebView, so webView must already be looked up. If the name was null, the class's
     * simple name becomes jsBridgeName. Any failure, from a missing class to a throwing
     * constructor, falls back to a plain BaseJSBridge.
     */
    public final void createJsBridge() {
        if (this.jsBridgeClassName == null) {
            return;
        }
        try {
            final Class<?> bridgeClass = Class.forName(this.jsBridgeClassName);
            final Constructor<?> constructor = bridgeClass.getConstructor(Context.class, WebView.class);
            //noinspection unchecked
            this.jsBridge = (JSBridge) constructor.newInstance(this, this.webView);
            String methodName = this.jsBridgeName == null ? bridgeClass.getSimpleName() : this.jsBridgeName;
            this.jsBridgeName = methodName;
        } catch (final Throwable e) {
            // fall back to the base bridge
            this.jsBridge = (JSBridge) new BaseJSBridge(this, webView);
        }
    }

    /**
     * Loads the start URL through pageHelper, so onCreate must have built pageHelper first.
     */
    public void loadUrl() {
        pageHelper.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker started by the chrome client is handled; other request codes just go to
        // super.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null) {
                return;
            }

            // Cancelled, failed or empty picks give null, and a picked file gives a one-element
            // array.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // a cancelled pick must still be reported, or the page cannot open the chooser again
            filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            // Cleared so the next chooser stores a fresh callback.
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the intent saved by onSaveInstanceState replaces the current one, so
        // extras and the title come from the original launch.
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
            final Intent intent = savedInstanceState.getParcelable("data");
            setIntent(intent);
            if (!this.readIntentExtras(intent)) {
                return;
            }
        } else if (!this.readIntentExtras(this.getIntent())) {
            return;
        }

        // An empty URL, or a finish called in readIntentExtras, ends setup before any layout is
        // inflated.
        if (TextUtils.isEmpty(this.url) || this.isFinishing()) {
            return;
        }
        this.setContentView(ResourceIds.LayoutIds.activity_webview);
        this.webView = findViewById(ResourceIds.ViewIds.web_view_promotion);
        this.toolbar = findViewById(R2.id.toolbar);
        this.topAppBar = findViewById(R2.id.top_appbar);
        // Without a top_appbar view in the layout the toolbar is left untouched.
        if (this.topAppBar != null) {
            if (this.updateTitle) {
                String title = getIntent().getStringExtra(TITLE_EXTRA);
                title = title == null ? "" : title;
                setupToolbar(this.toolbar, title);
                // The right-hand image becomes a close button that finishes the activity.
                setRightImageResource(ResourceIds.DrawableIds.btn_close_black_nor);
                setRightImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                this.topAppBar.setVisibility(View.VISIBLE);
            } else {
                this.topAppBar.setVisibility(View.GONE);
            }
        }


        this.createJsBridge();
        // finishCallback and chromeClient are field initialisers, so they already exist here
        // although pageHelper is only built now.
        this.pageHelper = new WebController(this.webView, null, this.jsBridge, this.jsBridgeName, this.finishCallback) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (webView != null && updateTitle) {
                    try {
                        String updateTitle = webView.getTitle();
                        // Empty titles and those starting with "http", such as a URL shown as the
                        // title, keep the current toolbar title.
                        if (!TextUtils.isEmpty(updateTitle) && !updateTitle.startsWith("http")) {
                            setupToolbar(toolbar, updateTitle);
                        }
                    } catch (Exception ignore) {
                    }
                }

                this.webView.performClick();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Hands the start of each page to the overridable onFaviconReceived hook.
                onFaviconReceived(url, bitmap);
            }
        };
        this.pageHelper.setLogEnabled(this.debuggable);
        // This switch is static and applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(this.debuggable);

        if (this.webView != null) {
            // Installed before loadUrl so progress and file-chooser events from the first page
            // reach this client.
            this.webView.setWebChromeClient(this.chromeClient);
        }
        this.loadUrl();
    }

    /**
     * Bridge callback given to WebController; closeWindow finishes the activity on the UI thread,
     * whichever thread calls it.
     */
    public WebJsBridge2 finishCallback = new WebJsBridge2(this) {
        private void finishActivity() {
            WebViewActivity.this.finish();
        }

        @Override
        public void closeWindow() {
            WebViewActivity.this.runOnUiThread(() -> finishActivity());
        }

    };

    /**
     * Holds the page's pending upload callback between openFileChooserInternal and
     * onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public static void setFilePathCallback(WebViewActivity webViewActivity, ValueCallback filePathCallback) {
        webViewActivity.filePathCallback = filePathCallback;
    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        // Returning true takes over the chooser, so the callback must later be answered, which
        // onActivityResult does.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserInternal(filePathCallback, null, null);
            return true;
        }

        @Override
        public void onCloseWindow(WebView view) {
            super.onCloseWindow(view);
            // A page closing its window closes the activity.
            finish();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes to pageHelper, which onCreate builds before installing this client.
            pageHelper.updateProgress(view, newProgress);
        }

        // Adapts a single-Uri callback: the first picked Uri is passed on, and a null or empty
        // result leaves the old callback uncalled.
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            this.openFileChooserInternal(new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] uris) {
                    if (uris == null || uris.length == 0) {
                        return;
                    }

                    filePathCallback.onReceiveValue(uris[0]);
                }
            }, null, null);
        }

        // Same adaptation as the one-argument form, with acceptType passed along.
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
            this.openFileChooserInternal(new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] uris) {
                    if (uris == null || uris.length == 0) {
                        return;
                    }
                    filePathCallback.onReceiveValue(uris[0]);
                }
            }, acceptType, null);
        }

        public void openFileChooserInternal(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture) {
            setFilePathCallback(WebViewActivity.this, filePathCallback);
            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            WebViewActivity.this.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }
    };

    /**
     * Empty hook called from onPageStarted with each page's URL and favicon; subclasses may
     * override it.
     */
    public void onFaviconReceived(String url, Bitmap icon) {
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy resets the system UI.
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button follows the same rules as the back key.
        if (item.getItemId() == android.R.id.home) {
            return this.goBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageHelper is null when onCreate stopped early; with its welfare flag set, the page
        // reloads on every resume.
        if (this.pageHelper != null && this.pageHelper.welfare) {
            this.pageHelper.reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the launch intent under "data", which onCreate reads back after recreation.
        outState.putParcelable("data", this.getIntent());
    }

    public void setUpdateTitle(boolean updateTitle) {
        this.updateTitle = updateTitle;
    }

}
