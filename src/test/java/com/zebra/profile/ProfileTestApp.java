package com.zebra.profile;

import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.AppContextBase;
import app.BaseApplication;
import app.api.AppSettings;
import app.callback3.FragmentProvider;
import app.config5.DomainConfigService;
import app.contract.NameProvider;
import app.network.DownloaderHolder;
import app.network.HttpConfig;
import app.network.HttpEventListener;
import app.picturepicker.MmkvStore;
import app.util2.GsonHelper;
import service.ServiceLocator;

/**
 * The parts of the application's start (ZebraApplication: plugins, the server name binding,
 * network) that the profile screens need, while ZebraApplication is not in the build yet.
 */
public class ProfileTestApp extends BaseApplication {

    @Override
    public boolean isMainProcess() {
        return true;
    }

    @Override
    public void onCreate() {
        MmkvStore.getInstance().init(this);
        super.onCreate();
        AppContextBase.sAppContext = this;
        // The device id header: a device has an ANDROID_ID, Robolectric has none.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ServiceLoader.put(NameProvider.class, "com.valvatec.social.network.FlavorConfig", DomainConfigService.class, true);
        AppSettings settings = ServiceLocator.getService(AppSettings.class);
        DownloaderHolder.setDownloader(new HttpConfig.Builder()
                .setConnectTimeout(10 * 1000).setReadTimeout(60 * 1000).setWriteTimeout(60 * 1000)
                .setGson(GsonHelper.getGson()).setEventListenerFactory(HttpEventListener.FACTORY)
                .setInterceptors(settings.getInterceptors())
                .setConverterFactories(settings.getConverterFactories(GsonHelper.getGson()))
                .build());
        // The user's moment list (the moments lane's MomentListProviderImpl, not in the build yet).
        ServiceLoader.put(FragmentProvider.class, "com.zebra.moment.MomentServiceImpl", EmptyMoments.class, false);
    }

    public static class EmptyMoments implements FragmentProvider {
        @Override
        public Fragment createFragmentById(long id) {
            return new Fragment();
        }
    }
}
