package com.zebra.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.zebra.biz_common.activity.DialogWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.media.AppIds;
import app.media.WebUrlUtils;
import app.ui2.CustomToast;
import app.webbridge.WebJsBridge;

/** A page opened without a bridge gets the MeMeApp handler, whose services reach the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void meMeAppHandlerOpensPagesAndPopupsAndClosesTheWindow() {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createUrlIntent(app, "https://h5.test/agreement")).setup().get();
        android.webkit.WebView web = find(page.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("https://h5.test/agreement", shadowOf(web).getLastLoadedUrl());
        JsCallHandler meMeApp = (JsCallHandler) shadowOf(web).getJavascriptInterface("MeMeApp");

        meMeApp.callHandler("openUrl", "https://h5.test/member");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.test/member", next.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION));
        WebViewActivity<?> member = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        ((JsCallHandler) shadowOf(find(member.getWindow().getDecorView())).getJavascriptInterface("MeMeApp")).callHandler("destroyH5");
        assertTrue(member.isFinishing());

        meMeApp.callHandler("popupUrl", "https://h5.test/recharge");
        assertEquals(DialogWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        meMeApp.callHandler("openAppRoute", "{\"name\":\"/main_activity\"}");
        assertEquals(com.valvatec.social.MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        meMeApp.callHandler("closeWindow");
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** The garden page shows its loading picture until its bridge says the page has loaded. */
    @Test
    public void theGardensLoadingPictureGoesWhenTheBridgeSaysLoaded() {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        WebUrlUtils.openBridgeWebView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "https://h5.test/garden/home");
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View loading = page.findViewById(AppIds.Id.iv_garden_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());

        ((WebJsBridge) shadowOf(find(page.getWindow().getDecorView())).getJavascriptInterface("WebViewJavascriptBridge")).loadingFinish();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
    }

    /** The popup a page opens gets WebJsBridge2 behind its MeMeApp bridge: goto routes to an app page, closeWindow closes the popup. */
    @Test
    public void thePopupsBridgeRoutesToAnAppPageAndClosesThePopup() {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createUrlIntent(app, "https://h5.test/member")).setup().get();
        ((JsCallHandler) shadowOf(find(page.getWindow().getDecorView())).getJavascriptInterface("MeMeApp")).callHandler("popupUrl", "https://h5.test/rank");
        DialogWebActivity popup = Robolectric.buildActivity(DialogWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        app.webview.WebJsBridge meMeApp = (app.webview.WebJsBridge) shadowOf(find(popup.getWindow().getDecorView())).getJavascriptInterface("MeMeApp");
        assertTrue(meMeApp.callbackRef.get() instanceof app.webview.WebJsBridge2);

        meMeApp.callHandler("goto", "{\"name\":\"/main_activity\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(com.valvatec.social.MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        meMeApp.callHandler("closeWindow");
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isFinishing());
    }

    /** A bridge page as the program opens it: its download opens the browser for a web link only; a share (link, or saved picture) without WeChat says so. */
    @Test
    public void theBridgesDownloadOpensWebLinksOnlyAndItsShareNeedsWeChat() {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        WebUrlUtils.openBridgeWebView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "https://h5.test/act");
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(find(page.getWindow().getDecorView())).getJavascriptInterface("WebViewJavascriptBridge");

        bridge.downloadFile("https://h5.test/app.apk");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://h5.test/app.apk", view.getDataString());
        bridge.downloadFile("file:///sdcard/app.apk");
        assertNull(shadowOf(app).getNextStartedActivity());

        bridge.onShareLinkToWechat("t", "d", "https://h5.test/act", "", "1");
        assertEquals("未检测到微信", String.valueOf(((CustomToast) ShadowToast.getLatestToast()).messageView.getText()));
        int shown = ShadowToast.shownToastCount();
        bridge.onSaveAndShareToWechat("data:image/png;base64,", "0");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("未检测到微信", String.valueOf(((CustomToast) ShadowToast.getLatestToast()).messageView.getText()));
    }

    /** The bridge's save-image call decodes the page's PNG data URL and stores it in the gallery once storage is granted. */
    @Test
    public void theBridgesSaveImageStoresThePagesPictureInTheGallery() throws Exception {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        WebUrlUtils.openBridgeWebView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "https://h5.test/invite");
        WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(find(page.getWindow().getDecorView())).getJavascriptInterface("WebViewJavascriptBridge");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);

        bridge.onSaveImage("data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP));
        com.zebra.moment.SignedIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", String.valueOf(((CustomToast) ShadowToast.getLatestToast()).messageView.getText()));
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    /** The pages the app's entries open (About's policy and agreement, the recharge terms, the member agreement, the settlement's rank) load from the stub server's H5 domain with the identity parameters. */
    @Test
    public void theEntriesPagesLoadFromTheServerWithTheIdentity() throws Exception {
        server.Store.User me = com.zebra.moment.SignedIn.as(com.zebra.moment.SignedIn.MAN);
        org.robolectric.android.controller.ActivityController<com.valvatec.social.MainActivity> main = null;
        try {
            com.zebra.common.system.ConfigManager.getInstance().config = null;
            main = Robolectric.buildActivity(com.valvatec.social.MainActivity.class).setup();
            com.zebra.moment.SignedIn.await(() -> com.zebra.common.system.ConfigManager.getInstance().getConfig() != null && service.ServiceLocator.getService(app.callback3.UserApi.class).getCachedUserInfo() != null);
            com.valvatec.social.setting.AboutActivity about = Robolectric.buildActivity(com.valvatec.social.setting.AboutActivity.class).setup().get();
            java.util.List<Intent> opened = new java.util.ArrayList<>();
            opened.add(open(about.aboutUsBinding.privacyTv, null));
            opened.add(open(about.aboutUsBinding.userAgreementTv, null));
            opened.add(open(null, Robolectric.buildActivity(com.zebra.account.recharge.ui.RechargeActivity.class).setup().get().binding.paymentUserAgreement));
            opened.add(open(null, Robolectric.buildActivity(com.zebra.account.vip.VipActivity.class).setup().get().mBinding.paymentUserAgreement));
            opened.add(open(Robolectric.buildActivity(com.zebra.p2p.ui.ZbSettlementActivity.class, new Intent().putExtra("streamId", 1L)).setup().get().binding.tvGoddessDesc, null));

            String[] paths = {"policy", "agreement", "recharge", "member", "h5/"};
            for (int i = 0; i < paths.length; i++) {
                WebViewActivity<?> page = Robolectric.buildActivity(WebViewActivity.class, opened.get(i)).setup().get();
                String url = shadowOf(find(page.getWindow().getDecorView())).getLastLoadedUrl();
                assertTrue(url, url.startsWith(server.StubServer.baseUrl() + paths[i]));
                assertTrue(url, url.matches(".*[?&]uid=" + me.uid + "&platform=android&authInfo=[^&]+&.*"));
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                assertEquals(200, http.getResponseCode());
                assertTrue(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<title>" + paths[i] + "</title>"));
            }
        } finally {
            com.zebra.moment.SignedIn.stop(main);
        }
    }

    /** Taps the entry (a view, or the link in a text) and returns the page it starts. */
    private static Intent open(View entry, android.widget.TextView linkText) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        if (entry != null) {
            entry.performClick();
        } else {
            android.text.Spanned text = (android.text.Spanned) linkText.getText();
            text.getSpans(0, text.length(), link.span.LinkClickableSpan.class)[0].onClick(linkText);
        }
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    static android.webkit.WebView find(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
