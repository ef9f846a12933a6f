/*
 * Serves as the base Application for the app. It publishes itself as a static singleton, finds
 * pluggable modules through ServiceLocator, and forwards lifecycle events to them. Subclasses
 * decide whether the current process is the main one, and onReady runs only there.
 */
package app;

import androidx.annotation.NonNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import service.ServiceLocator;

import com.sankuai.waimai.router.service.IFactory;

public abstract class BaseApplication extends Application {

    public AppExecutors appExecutors;
    public final List<AppContextBase> modules = new ArrayList<>();

    /**
     * Set in attachBaseContext and again in onCreate. Static getters return null until the
     * framework attaches the application.
     */
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {

        return instance;
    }

    public static BaseApplication getApp() {
        return instance;
    }


    public abstract boolean isMainProcess();

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }


    public void initModules() {
        // Each AppContextBase implementation is built by reflection through its public no-argument
        // constructor.
        ServiceLocator.getAllServices(AppContextBase.class,
                new IFactory() {
                    @NonNull
                    @Override
                    public <T> T create(@NonNull Class<T> type) throws Exception {
                        return type.newInstance();
                    }
                }).forEach(i -> {
            // The try covers each module on its own, so an exception from one module is printed
            // and the next module still starts.
            try {
                // The module is added before setApplication and onCreate run. A module whose
                // onCreate throws stays in the list and still receives the later callbacks.
                modules.add(i);
                i.setApplication(this);
                i.onCreate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the executors and the static instance already
        // exist for code that runs before onCreate.
        appExecutors = new AppExecutors();
        instance = this;

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (AppContextBase contextBase : modules) {
            contextBase.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        initModules();
        // Modules start in every process, but onReady runs only where the subclass reports the
        // main process.
        if (isMainProcess()) {
            onReady();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (AppContextBase contextBase : modules) {
            contextBase.onLowMemory();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppContextBase contextBase : modules) {
            contextBase.onTerminate();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (AppContextBase contextBase : modules) {
            contextBase.onTrimMemory(level);
        }
    }

    /**
     * An empty hook that subclasses override for work meant for the main process only.
     */
    public void onReady() {
    }
}
