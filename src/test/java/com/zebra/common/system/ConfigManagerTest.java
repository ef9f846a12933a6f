package com.zebra.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.zebra.biz_common.system.SystemConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.api.AppSettings;
import app.config5.DomainConfigService;
import app.contract.NameProvider;
import app.media.WebUrls;
import app.network.DownloaderHolder;
import app.network.HttpConfig;
import app.util2.AppUtils;
import app.util2.GsonHelper;
import server.StubServer;
import service.ServiceLocator;

/** The config poll against the stub server, and the fixed H5 pages under its h5Domain. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void configPollLoadsTheServerConfigAndTheFixedPagesAreServedUnderItsH5Domain() throws Exception {
        int[] ports = StubServer.start(0, 0);
        // the binding app/router/init/PrivacySocialRegistrar makes, until that registrar joins the build
        ServiceLoader.put(NameProvider.class, "com.valvatec.social.network.FlavorConfig", DomainConfigService.class, true);
        // the network set-up of ZebraApplication.initNetwork, until the start lane's Application joins the build
        Utils.init(RuntimeEnvironment.getApplication());
        new AppUtils().setApplication(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c0a9d2b7e4c11");
        AppSettings settings = ServiceLocator.getService(AppSettings.class);
        DownloaderHolder.setDownloader(new HttpConfig.Builder().setGson(GsonHelper.getGson())
                .setInterceptors(settings.getInterceptors())
                .setConverterFactories(settings.getConverterFactories(GsonHelper.getGson())).build());
        SystemConfig[] loaded = new SystemConfig[1];
        ConfigManager.ConfigListener listener = new ConfigManager.ConfigListener() {
            @Override public void onConfigLoaded(SystemConfig config) { loaded[0] = config; }
        };
        ConfigManager manager = ConfigManager.getInstance();

        manager.fetchConfig(new SoftReference<>(listener));
        for (int i = 0; i < 200 && loaded[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(loaded[0]);
        assertEquals(ports[1], (int) manager.getConfig().linkDomain.port);
        assertTrue(manager.pollSubscription.isUnsubscribed());
        for (String url : new String[]{WebUrls.getAgreementUrl(), WebUrls.getPolicyUrl(), WebUrls.getRechargeUrl(),
                WebUrls.getMemberUrl(), WebUrls.getFemaleRankUrl()}) {
            assertTrue(url, url.startsWith(StubServer.baseUrl()));
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, page.getResponseCode());
            try (InputStream in = page.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("<html>"));
            }
        }
    }
}
