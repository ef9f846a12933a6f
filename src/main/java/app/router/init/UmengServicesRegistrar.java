/*
 * Registers analytics startup and event tracking, all as singletons.
 */
package app.router.init;

import app.AppContextBase;

import app.analytics.EventTracker;
import app.analytics.UmengInitializer;

import app.callback3.AnalyticsTracker;
import app.callback3.Task;

import com.sankuai.waimai.router.service.ServiceLoader;

public class UmengServicesRegistrar {
  public static void register() {
    // UmengInitializer is bound twice under umeng_app, once as Task and once as AppContextBase;
    // keys are scoped per interface, so the two entries do not clash.
    ServiceLoader.put(Task.class,"umeng_app",UmengInitializer.class,true);
    ServiceLoader.put(AnalyticsTracker.class,"com.solrodex.umeng.LogAgent",EventTracker.class,true);
    ServiceLoader.put(AppContextBase.class,"umeng_app",UmengInitializer.class,true);
  }
}
