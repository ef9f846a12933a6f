package app.router;

import app.lifecycle.ReInitGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.zebra.common.webview.BaseJSBridge;
import com.zebra.common.webview.WebViewActivity;
import com.zebra.moment.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.media.WebUrls;
import app.message.wrapper.MessageWrappers;
import app.webbridge.WebJsBridge;
import server.StubServer;

/** Server- and H5-driven routing of the "web" kind: the bridge page with the identity parameters. */
@RunWith(RobolectricTestRunner.class)
public class AppRouterWebTest {

    @Test
    public void webKindOpensTheBridgePageWithIdentityAndItsBridgeRoutesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        FragmentActivity banner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AppRouter.INSTANCE.routeUri(banner, "web", new JSONObject().put("link", WebUrls.getBaseUrl() + "/act?id=7"), 0);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("WebViewJavascriptBridge", page.getStringExtra(WebViewActivity.EXTRA_JS_BRIDGE_NAME));
        Uri url = Uri.parse(page.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION));
        assertEquals("7", url.getQueryParameter("id"));
        assertEquals("android", url.getQueryParameter("platform"));
        assertEquals("100", url.getQueryParameter("appversioncode"));
        for (String key : new String[]{"uid", "authInfo", "version", "appChannel", "deviceId", "model", "timemills"}) {
            assertTrue(key, url.getQueryParameterNames().contains(key));
        }

        WebViewActivity<?> web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertTrue(web.jsBridge instanceof WebJsBridge);
        Signals signals = new Signals();
        EventBus.getDefault().register(signals);
        ((WebJsBridge) web.jsBridge).openAppRoute("{\"name\":\"/customer_service\"}");
        EventBus.getDefault().unregister(signals);
        assertEquals(1, signals.customerService);
    }

    /** A link that names its own uid keeps it; the signed-in user goes along as uidMyself. */
    @Test
    public void webLinkWithItsOwnUidKeepsItAndCarriesTheSignedInUidAsUidMyself() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity banner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            AppRouter.INSTANCE.routeUri(banner, "web", new JSONObject().put("link", WebUrls.getBaseUrl() + "/act?uid=42"), 0);

            Uri url = Uri.parse(shadowOf(app).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_NOTIFICATION));
            assertEquals(List.of("42"), url.getQueryParameters("uid"));
            assertEquals(String.valueOf(SignedIn.WOMAN), url.getQueryParameter("uidMyself"));
        } finally {
            StubServer.stop();
        }
    }

    /** A link to another host opens as it is: the session and the device stay with the app's own pages. */
    @Test
    public void webLinkToAnotherHostOpensWithoutTheIdentityParameters() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity banner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            AppRouter.INSTANCE.routeUri(banner, "web", new JSONObject().put("link", "https://h5.test/act?id=7"), 0);

            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://h5.test/act?id=7", page.getStringExtra(WebViewActivity.EXTRA_NOTIFICATION));
        } finally {
            StubServer.stop();
        }
    }

    public static class Signals {
        int customerService;

        @Subscribe
        public void on(MessageWrappers.WaitSignal signal) {
            customerService++;
        }
    }
}
