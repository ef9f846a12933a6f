package app.router.init;

import app.AppContextBase;

import app.analytics.EventTracker;
import app.analytics.UmengInitializer;

import callback.AnalyticsTracker;
import app.callback3.Task;

import routing.RouteRegistry;

public class UmengServicesRegistrar {
  public static void register() {
    // The same "umeng_app" key and UmengInitializer are also registered under AppContextBase
    // below, so keep both in step.
    RouteRegistry.addRoute(Task.class,"umeng_app",UmengInitializer.class,true);
    RouteRegistry.addRoute(AnalyticsTracker.class,"com.solrodex.umeng.LogAgent",EventTracker.class,true);
    RouteRegistry.addRoute(AppContextBase.class,"umeng_app",UmengInitializer.class,true);
  }
}
