/*
 * Application setup that fixes the app-wide pull-to-refresh header and footer when the class
 * loads. In every process, onCreate then starts logging, the router, the key-value store, the base
 * class and the HTTP client. In the main process only, it adds the lifecycle callback, crash
 * handler, Glide and the X5 web core, and then sets the initialized flag. The order matters:
 * initNetwork reads AppSettings through ServiceLocator, which ensureRouter sets up first. Memory
 * callbacks clear Glide's memory cache.
 */
package com.valvatec.social;

import androidx.annotation.NonNull;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ProcessUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import app.network.DownloaderHolder;
import app.network.HttpConfig;
import app.network.HttpEventListener;

import app.api.AppSettings;

import app.util2.CommonUtils;
import app.util2.GsonHelper;

import app.media.LogUploader;

import appender.LogAppenders;

import app.log2.LogConfig;
import app.log2.Logger;

import app.lifecycle.ProcessKillPreventer;
import app.lifecycle.ReInitGuard;

import app.picturepicker.MmkvStore;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.channel.ChannelHelper;

import crash.report.CrashHandler;

import com.sankuai.waimai.router.common.DefaultRootUriHandler;

import service.ServiceLocator;

import com.sankuai.waimai.router.core.Debugger;

import okhttp3.logging.HttpLoggingInterceptor;

public class ZebraApplication extends ReInitGuard {
    /**
     * Set true only at the end of main-process setup, so it stays false in other processes.
     */
    public boolean initialized;

    // 全局默认的下拉刷新头与上拉加载尾
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context);
                // The header's color pair depends on the channel, and each pair uses one color
                // twice.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    header.setColorSchemeColors(-179834, -179834);
                } else {
                    header.setColorSchemeColors(-3844097, -3844097);
                }
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                // Footer finish duration is 200.
                footer.setFinishDuration(200);
                return footer;
            }
        });
    }

    @Override
    public boolean isMainProcess() {
        // Used by onCreate to decide whether main-process-only setup runs.
        return CommonUtils.isMainProcess(this);
    }

    public void initGlide() {
        GlideBuilder builder = new GlideBuilder();
        // Memory cache is 5 * 1024 * 1024 = 5,242,880 bytes. The disk cache in the internal cache
        // folder "glide-disk-cache" holds 100 * 1024 * 1024 = 104,857,600 bytes.
        builder.setMemoryCache(new LruResourceCache(5 * 1024 * 1024));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(this, "glide-disk-cache", 100 * 1024 * 1024));
        Glide.init(this, builder);
    }

    public final void initLogger() {
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        final LogConfig config = new LogConfig(this);
        // Console output is off; the key and both folders must be set before Logger.init reads the
        // config.
        config.consoleLogOpen = false;
        config.publicKey =  "1ea6bea38301229e83ed47ec91b0dcc3ca8b25a20e56586d4d3bc3aa395670b3105dc3fc09826168264a91f2a53a548f9dbcbcc037803aeee6efe11593388992";
        // Both the cache and log folders sit under the app's external cache folder.
        config.cacheDir = getExternalCacheDir() + "/log/cache/";
        config.logDir = getExternalCacheDir() + "/log/log_folder/";
        Logger.init(config, currentProcessName);

        LogUploader.getInstance().init(this);
        LogAppenders.addAppender(new LogAppenders.Appender());
    }

    public void initNetwork() {
        // Timeouts are in milliseconds: connect 10,000 (10 s), read and write 60,000 (60 s). HTTP
        // body logging is off. Interceptors and converter factories come from AppSettings through
        // ServiceLocator.
        HttpConfig httpConfig = new HttpConfig.Builder()
                .setConnectTimeout(10 * 1000)
                .setDebug(false)
                .setReadTimeout(60 * 1000)
                .setWriteTimeout(60 * 1000)
                .setLogLevel(HttpLoggingInterceptor.Level.NONE)
                .setGson(GsonHelper.getGson())
                .setEventListenerFactory(HttpEventListener.FACTORY)
                .setInterceptors(ServiceLocator.getService(AppSettings.class).getInterceptors())
                .setConverterFactories(ServiceLocator.getService(AppSettings.class).getConverterFactories(GsonHelper.getGson()))
                .build();
        DownloaderHolder.setDownloader(httpConfig);
    }

    public void initPlugins() {
        MmkvStore.getInstance().init(this);
    }

    /**
     * Initializes the router when getRouter returns null and also when it throws, so a
     * not-yet-set-up locator gets initialized either way.
     */
    public void ensureRouter() {
        try {
            if (ServiceLocator.getRouter() == null) {
                initRouter();
            }
        } catch (Exception e) {
            initRouter();
        }
    }

    public final void initRouter() {
        DefaultRootUriHandler config = new DefaultRootUriHandler(this);
        // Router logging stays on even though the router's debug mode is off.
        Debugger.setEnableLog(true);
        config.setDefaultScheme(DefaultRootUriHandler.DEFAULT_SCHEME);
        ServiceLocator.init(config);
    }

    public void initOptional() {
        CrashHandler.getInstance().init(this);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initX5WebView() {
        // Lets the X5 core download without Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", Boolean.TRUE);
        map.put("use_dexloader_service", Boolean.TRUE);

        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Logger.logDebug("ZebraApplication", "onCoreInitFinished()");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Logger.logDebug("ZebraApplication", "onViewInitFinished(isX5:" + isX5 + ")");
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }

    @Override
    public void onCreate() {
        // Runs first so that every later step can log.
        initLogger();
        // Debug mode is set off before the router is built.
        Debugger.setEnableDebug(false);
        ensureRouter();
        initPlugins();
        // Runs after the router and the key-value store are ready.
        super.onCreate();
        // Runs in every process, not only the main one.
        initNetwork();
        if (isMainProcess()) {
            registerActivityLifecycleCallbacks(new ProcessKillPreventer());
            initOptional();
            initGlide();
            initX5WebView();
            this.initialized = true;
        }
        // Runs last, in every process.
        Utils.init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.logDebug("ZebraApp", "onLowMemory");

        // Dropping Glide's memory cache frees image memory at once.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.logDebug("ZebraApp", "onTrimMemory: level=" + level);

        // Clears at every trim level, not only the severe ones.
        Glide.get(this).clearMemory();
    }
}
