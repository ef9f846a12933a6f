package com.zebra.common.system;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.valvatec.social.MainActivity;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.SoftReference;

import app.AppContextBase;
import app.api.AppSettings;
import app.config5.DomainConfigService;
import app.contract.NameProvider;
import app.network.DownloaderHolder;
import app.network.HttpConfig;
import app.util2.GsonHelper;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/** The start-up config poll reaches the server and hands the stored config to its listener. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    /** Main, destroyed after the test so its image loads end with it. */
    private ActivityController<MainActivity> main;

    @After
    public void stopServer() {
        SignedIn.stop(main);
    }

    @Test
    public void pollLoadsTheServerConfigStoresItAndStops() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // what BaseApplication hands its modules, and the id the device has
        AppContextBase.sAppContext = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        StubServer.start(0, 0);
        // the binding app/router/init/PrivacySocialRegistrar makes, and the client ZebraApplication.initNetwork builds
        ServiceLoader.put(NameProvider.class, "com.valvatec.social.network.FlavorConfig", DomainConfigService.class, true);
        AppSettings settings = ServiceLocator.getService(AppSettings.class);
        DownloaderHolder.setDownloader(new HttpConfig.Builder().setGson(GsonHelper.getGson())
                .setInterceptors(settings.getInterceptors())
                .setConverterFactories(settings.getConverterFactories(GsonHelper.getGson())).build());

        SystemConfig[] loaded = new SystemConfig[2];
        ConfigManager.ConfigListener listener = config -> loaded[0] = config;
        ConfigManager.ConfigListener later = config -> loaded[1] = config;
        ConfigManager manager = ConfigManager.getInstance();
        manager.fetchConfig(new SoftReference<>(listener));
        // a second caller's fetch replaces the running poll, but the first caller still hears the config
        manager.fetchConfig(new SoftReference<>(later));
        SignedIn.await(() -> loaded[0] != null && loaded[1] != null);
        assertEquals(StubServer.baseUrl(), ConfigManager.getBaseUrl());
        assertEquals(StubServer.baseUrl(), manager.getConfig().h5Domain + "/");
        assertEquals(true, ConfigManager.getPollSubscription(manager).isUnsubscribed());
    }

    @Test
    public void mainStartLoadsTheConfigAndReportsTheDevice() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN);
        me.deviceReported = false; // the login reported it already
        ConfigManager.getInstance().config = null; // a new process has none
        main = Robolectric.buildActivity(MainActivity.class).setup();

        SignedIn.await(() -> ConfigManager.getInstance().getConfig() != null && me.deviceReported);
        assertEquals(StubServer.store().socketPort, ConfigManager.getInstance().getConfig().linkDomain.port.intValue());
    }
}
