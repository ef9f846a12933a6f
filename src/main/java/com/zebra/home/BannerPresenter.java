/*
 * Fetches the banner list through the cached HomeService and hands it to a view bound to a
 * lifecycle. loadBanner and onDestroy share the single subscription field. Each new load cancels
 * the previous request, and destruction cancels whatever is still running.
 */
package com.zebra.home;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.common.model.BannerData;
import com.zebra.home.api.HomeService;

import java.util.List;

import app.api.ServiceCache;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * Loads banner data off the main thread and delivers it to the given view on the main thread,
 * tied to the view's lifecycle.
 */
public class BannerPresenter extends BaseLifecyclePresenter {
    public final BaseContract.LifecycleView<List<BannerData>> lifecycleOwner;

    public Subscription subscription;

    public BannerPresenter(BaseContract.LifecycleView<List<BannerData>> lifecycleOwner) {
        super(lifecycleOwner.getLifecycle());
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(subscription);
    }

    public void loadBanner() {
        // Cancelling first means repeated calls leave only one request alive, so only the latest
        // load can reach the view.
        unsubscribeAll(subscription);
        subscription = ServiceCache.get(HomeService.class)
                .getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<BannerData>() {
                    @Override
                    public void onResponseSucceed(ListResponse<BannerData> response) {
                        super.onResponseSucceed(response);
                        // A response that arrives after the presenter has become inactive is
                        // dropped, so the view is never updated once its lifecycle has ended.
                        if (BannerPresenter.this.isInactive()) {
                            return;
                        }
                        lifecycleOwner.onBusinessSuccess(response.getList());
                    }
                });
    }


}
