package app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * A module of the app, bound under a "..._app" key: BaseApplication creates every one, hands it
 * the Application and forwards the application's lifecycle to it.
 */
public abstract class AppContextBase {
    /** The Application, set when BaseApplication starts the modules. */
    public static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public void setApplication(Application application) {
        sAppContext = application;
    }

    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
