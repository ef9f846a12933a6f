/*
 * Hosts one web page in its own activity: it reads the page address and options from the launching
 * intent, builds the page view, an optional script bridge and a WebViewManager, then loads the
 * page. The static factories write the extras that parseIntent reads, and onSaveInstanceState
 * stores the whole intent under "data" so onCreate can parse it again after recreation. The
 * toolbar close button, a page's close request and back presses that cannot go further all end in
 * finish, which reports RESULT_OK only when a request code was supplied. File requests from the
 * page open a system content picker, and onActivityResult hands the choice back through
 * filePathCallback.
 */
package com.zebra.common.webview;

import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zebra.biz_common.ResourceIds;
import com.zebra.biz_common.activity.BaseActivity;

import com.ixdeza.widget.R2;

import app.log2.Logger;

import app.media.AppIds;

import app.call.constant.AppResources;

import app.common.callback.ItemChangeListener;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * JSBridge is the bridge type that initJsBridge builds by reflection from the class name in the
 * intent.
 */
public class WebViewActivity<JSBridge extends BaseJSBridge> extends BaseActivity implements ItemChangeListener {
    public static final String EXTRA_JS_BRIDGE_CLASS = "JSBridgeClass";
    public static final String EXTRA_JS_BRIDGE_NAME = "JSBridgeName";
    public static final String EXTRA_DEBUGGABLE = "debuggable";
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE";
    public static final String EXTRA_GO_BACK_DIRECT = "GO_BACK_DIRECT";
    /**
     * Every factory stores the page address under this key, and parseIntent treats its presence as
     * the sign that the intent is usable.
     */
    public static final String EXTRA_NOTIFICATION = "extra_notification";
    public static final String EXTRA_REQUEST_CODE = "request_code";
    /**
     * Request code for the content picker, matched in onActivityResult.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x95e;
    @Nullable
    public WebView webView;
    @Nullable
    public Toolbar toolbar;
    @Nullable
    public View topAppBar;
    /**
     * Set in onCreate only after the intent parses and the address is non-empty, so it stays null
     * when the activity finishes early; onResume checks for that.
     */
    public WebViewManager webViewController;
    public JSBridge jsBridge;
    public String jsBridgeClassName;
    public String jsBridgeName;
    public boolean debuggable;
    public String url;
    public boolean showTitleBar = true;
    public boolean goBackDirect = false;
    /**
     * -1 means the activity was not started for a result.
     */
    public int requestCode = -1;
    /**
     * Pending picker callback: stored before the picker opens and cleared after one delivery.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * The new-task flag lets this intent be started from a context that is not an activity.
     */
    public static Intent createIntent(Context context, String url, String jsBridgeClassName, String jsBridgeName, boolean debuggable) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_JS_BRIDGE_CLASS, jsBridgeClassName);
        intent.putExtra(EXTRA_JS_BRIDGE_NAME, jsBridgeName);
        intent.putExtra(EXTRA_JS_BRIDGE_NAME, jsBridgeName);
        intent.putExtra(EXTRA_DEBUGGABLE, debuggable);
        return intent;
    }

    /**
     * Carries no bridge class, so parseIntent falls back to the name "MeMeApp" and initJsBridge
     * creates no bridge.
     */
    public static Intent createUrlIntent(Context context, String url) {
        return new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_NOTIFICATION, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // Moves the top spacer below the system bars and, with a visible navigation bar, lifts the bottom spacer above it
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        int topSpaceId = AppIds.Id.topSpace;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) findViewById(topSpaceId).getLayoutParams();
        layoutParams.topMargin = insets.top;
        if (BarUtils.isNavBarVisible(this)) {
            int bottomSpaceId = AppIds.Id.bottomSpace;
            ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) findViewById(bottomSpaceId).getLayoutParams();
            // The bottom margin takes the navigation bar height from BarUtils rather than from the
            // insets.
            bottomParams.bottomMargin = BarUtils.getNavBarHeight();
            findViewById(bottomSpaceId).setLayoutParams(bottomParams);
        }
        // Returning CONSUMED stops the insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * The stored request code is what makes finish report RESULT_OK.
     */
    public static Intent createIntentForResult(Context context, String url, int requestCode) {
        return new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_NOTIFICATION, url)
                .putExtra(EXTRA_REQUEST_CODE, requestCode);
    }

    /**
     * Posts finish to the main thread, whatever thread calls closeWindow.
     */
    public AbstractJsActionListener closeCallback = new AbstractJsActionListener(this) {

        private void finishActivity() {
            finish();
        }

        @Override
        public void closeWindow() {
            runOnUiThread(this::finishActivity);
        }

    };

    @Override
    public void finish() {
        // setResult must come before super.finish for the result to reach the caller.
        if (requestCode != -1) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    /**
     * The two openFileChooser overloads wrap a single-Uri callback in an array callback: only the
     * first chosen Uri is forwarded, and a null or empty result never reaches the old callback.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        public void openFileChooser(final ValueCallback<Uri> uploadMsg) {
            openFileChooserForResult(new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] uris) {
                    if (uris == null || uris.length == 0) {
                        return;
                    }
                    uploadMsg.onReceiveValue(uris[0]);
                }
            }, null, null);
        }

        public void openFileChooser(final ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserForResult(new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] uris) {
                    if (uris == null || uris.length == 0) {
                        return;
                    }
                    uploadMsg.onReceiveValue(uris[0]);
                }
            }, acceptType, null);
        }

        public void openFileChooserForResult(
                ValueCallback<Uri[]> callback,
                String acceptType,
                String capture) {
            // The callback is stored before the picker starts so onActivityResult can find it.
            setFilePathCallback(WebViewActivity.this, callback);
            final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            // The picker is always limited to openable image content.
            i.setType("image/*");
            startActivityForResult(i, REQUEST_FILE_CHOOSER);
        }
        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            finish();
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // webViewController is created in onCreate before this client is attached, so it is
            // set by the time progress arrives.
            webViewController.updateProgress(view, progress);
        }



        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserForResult(filePathCallback, null, null );
            // Returning true tells the page view that the activity takes the chooser and will
            // answer filePathCallback.
            return true;
        }

    };

    /**
     * Hides the loading image; the destroyed check is repeated because the activity can be
     * destroyed between posting and running.
     */
    @Override
    public void onItemChanged() {
        if (isDestroyed()) {
            return;
        }

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                findViewById(AppIds.Id.iv_garden_loading).setVisibility(View.GONE);
            }
        });
    }

    public void onFaviconReceived(String faviconUrl, Bitmap icon) {
    }

    /**
     * Returns false and finishes when the intent is null or lacks the address key. Example: a
     * bridge class "x.Bridge" with no name extra leaves jsBridgeName null here, and initJsBridge
     * later sets it to "Bridge"; with no class, the name is "MeMeApp".
     */
    public final boolean parseIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_NOTIFICATION)) {
            url = intent.getStringExtra(EXTRA_NOTIFICATION);
            goBackDirect = intent.getBooleanExtra(EXTRA_GO_BACK_DIRECT, false);
            requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, -1);
            jsBridgeClassName = intent.getStringExtra(EXTRA_JS_BRIDGE_CLASS);
            if (jsBridgeClassName != null) {
                jsBridgeName = intent.getStringExtra(EXTRA_JS_BRIDGE_NAME);
            } else {
                jsBridgeName = "MeMeApp";
            }
            debuggable = intent.getBooleanExtra(EXTRA_DEBUGGABLE, false);
            // Example: ".../garden/home?x=1" hides the title bar, as does an empty address.
            showTitleBar = !TextUtils.isEmpty(url) && !url.contains("garden/home");
            return true;
        }

        finish();
        return false;
    }

    public void loadUrl() {
        Logger.logDebug("WebViewActivity", "loadPage: " + url);
        webViewController.loadUrl(url);
    }

    /**
     * Always returns true. Example: history [start, A, B] at index 2 with the current page B goes
     * back to A; history [start, A] at index 1 finds start just behind and reloads it instead.
     */
    public final boolean goBackOrFinish() {
        if (goBackDirect || webView == null) {
            finish();
            return true;
        }
        WebBackForwardList list = webView.copyBackForwardList();
        // A missing history list counts as index -1 and finishes.
        int currentIndex = list == null ? -1 : list.getCurrentIndex();
        if (currentIndex <= 0) {
            finish();
            return true;
        }
        // Already on the start page, so there is nothing to go back to.
        if (url.equals(webView.getUrl())) {
            finish();
            return true;
        }
        // Going back would reach the start page, so load it afresh instead
        if (currentIndex > 0 && url.equals(list.getItemAtIndex(currentIndex - 1).getUrl())) {
            loadUrl();
            return true;
        }
        webView.goBack();
        return true;
    }

    /**
     * Must run after webView is assigned, since the bridge constructor takes (Context, WebView).
     * Any failure, such as an unknown class, no matching constructor or a throwing constructor,
     * falls back to a BaseJSBridge; with no class name, jsBridge stays null.
     */
    public final void initJsBridge() {
        if (jsBridgeClassName != null) {
            try {
                Class<?> jsBridgeClass = Class.forName(jsBridgeClassName);
                jsBridge = (JSBridge) jsBridgeClass.getConstructor(Context.class, WebView.class).newInstance(this, webView);
                jsBridgeName = jsBridgeName == null ? jsBridgeClass.getSimpleName() : jsBridgeName;
            } catch (Throwable ex) {
                jsBridge = (JSBridge) new BaseJSBridge(this, webView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (filePathCallback == null) {
                return;
            }
            // The callback receives null when the picker was cancelled or returned no data,
            // otherwise a one-element array; clearing it afterwards stops a later result from
            // reaching the same callback.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setIntent keeps getIntent, used later for the title, in line with the restored intent.
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
            Intent intent = savedInstanceState.getParcelable("data");
            setIntent(intent);
            if (!parseIntent(intent)) {
                return;
            }
        } else if (!parseIntent(getIntent())) {
            return;
        }

        // parseIntent may already have called finish; stop before inflating the layout.
        if (TextUtils.isEmpty(url) || isFinishing()) {
            return;
        }

        setContentView(AppIds.Layout2.activity_webview1);
        this.webView = findViewById(AppIds.Id.web_view_promotion);
        this.toolbar = findViewById(R2.id.toolbar);
        this.topAppBar = findViewById(R2.id.top_appbar);
        if (topAppBar != null) {
            if (showTitleBar) {
                String title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
                setupToolbar(toolbar, title == null ? "" : title);
                setRightImageResource(ResourceIds.DrawableIds.btn_close_black_nor);

                setRightImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                topAppBar.setVisibility(View.VISIBLE);
            } else {
                // With no title bar, the top spacer is hidden too, so the page starts at the top
                // edge.
                setImmersiveMode();
                topAppBar.setVisibility(View.GONE);
                findViewById(AppIds.Id.topSpace).setVisibility(View.GONE);
            }

        }

        // The bridge must exist before the manager, which receives it.
        initJsBridge();
        (webViewController = new WebViewManager(webView, null, jsBridge, jsBridgeName, closeCallback) {

            @Override
            public void onPageLoadFinished(WebView webView, String url) {
                super.onPageLoadFinished(webView, url);
                if (webView != null && showTitleBar) {
                    // The title is set only at full progress, and a title starting with "http" is
                    // skipped so a raw address is not shown as the title.
                    if (webView.getProgress() == 100) {
                        try {
                            String title = webView.getTitle();
                            if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                                setupToolbar(toolbar, title);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                this.webView.performClick();
            }

            @Override
            public void onPageLoadStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageLoadStarted(webView, url, favicon);
                // Passes the page address and favicon to the empty onFaviconReceived hook for
                // subclasses.
                onFaviconReceived(url, favicon);
            }

        }).setDebug(debuggable);

        WebView.setWebContentsDebuggingEnabled(debuggable);
        if (webView != null) {
            // Attached after the manager exists, because onProgressChanged calls into it.
            webView.setWebChromeClient(webChromeClient);
        }

        loadUrl();

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(AppIds.Id.web_root_container_view), (view, insets)
                -> WebViewActivity.this.applyWindowInsets(view, insets));
        if (!TextUtils.isEmpty(url)) {
            // The garden loading image stays visible until onItemChanged hides it.
            if (url.contains("garden/home")) {
                findViewById(AppIds.Id.iv_garden_loading).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(AppIds.Id.iv_garden_loading)).setImageResource(AppResources.DrawableRes.img_garden_loading);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The page view is destroyed before super.onDestroy runs.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? goBackOrFinish() : super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the page each time the activity resumes while the manager's welfarePage flag is
        // set.
        if (webViewController != null && webViewController.welfarePage) {
            webViewController.reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole launching intent, the same "data" key that onCreate restores from.
        outState.putParcelable("data", getIntent());
    }

    /**
     * Stores the callback on the given activity for onActivityResult to answer.
     */
    public static void setFilePathCallback(WebViewActivity webViewActivity, ValueCallback callback) {
        webViewActivity.filePathCallback = callback;
    }
}
