/*
 * Loads the recharge product list for a given location and hands it to the view. loadProducts
 * drops any earlier request, fetches on the io scheduler and delivers on the main thread. A
 * non-null result goes to view.onBusinessSuccess only while the presenter is still active.
 * onDestroy unsubscribes the pending request; the presenter is bound to the view's lifecycle
 * through the base class.
 */
package com.zebra.account.recharge;

import com.zebra.account.recharge.api.RechargeService;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import app.api.ServiceCache;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * @Description: 商品加载业务层
 */
public class ProductPresenter extends BaseLifecyclePresenter {

    public final RechargeContract.ProductView view;

    public Subscription productsSubscription;

    /**
     * Sent as the location query parameter of the product request and set once in the constructor.
     */
    public int location;

    public ProductPresenter(RechargeContract.ProductView view, int location) {
        super(view.getLifecycle());
        this.view = view;
        this.location = location;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(productsSubscription);
    }

    public void loadProducts() {
        unsubscribeAll(productsSubscription);

        productsSubscription = ServiceCache.get(RechargeService.class).getProductsList("10001", location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Products>() {
                    @Override
                    public void onResponseSucceed(Products result) {
                        super.onResponseSucceed(result);
                        // Skips delivery when isInactive reports the presenter inactive. A null
                        // result is also dropped, so the view only ever receives a non-null
                        // product list.
                        if (isInactive()) {
                            return;
                        }
                        if (result != null) {
                            view.onBusinessSuccess(result);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                    }
                });
    }
}
