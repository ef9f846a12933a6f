/*
 * Turns each poll tick into one config request and passes the tick value to a new
 * ConfigFetchSubscriber. That subscriber reads this subscriber's manager and listener reference
 * when the response arrives on the main thread.
 */
package com.zebra.common.system;

import com.zebra.biz_common.system.SystemConfig;
import java.lang.ref.SoftReference;

import app.api.ServiceCache;

import app.scheduler.Observer2;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class ConfigPollSubscriber extends Observer2<Long> {
    public final ConfigManager configManager;
    public final SoftReference reference;

    public ConfigPollSubscriber(final ConfigManager configManager, final SoftReference reference) {
        super();
        this.configManager = configManager;
        this.reference = reference;
    }

    @Override
    public void onNext(final Long aLong) {
        super.onNext(aLong);
        try {
            // getBaseUrl is read on every tick, so a changed base URL applies to the next request;
            // a throw here is printed, and only that tick is lost.
            ServiceCache.getCached(ConfigManager.getBaseUrl(), ConfigService.class).fetchSystemConfig().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigFetchSubscriber(this, aLong));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
