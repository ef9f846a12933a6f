/*
 * Loads the order price configuration and sends price and payment changes to ProfileApi. Each
 * request runs on the io scheduler, and its result reaches the contract's View on the main thread.
 * loadConfig keeps the response in orderConfig, and togglePayment reports a failure until it is
 * set. Before each request the earlier subscription of the same kind is dropped, and onDestroy
 * drops all three. Chosen prices are marked by setting isChecked on the matching PriceConfig
 * entries.
 */
package com.zebra.profile.order_manager;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.ordermanager.model.OrderConfig;
import com.zebra.common.ordermanager.model.OrderModifyReq;
import com.zebra.profile.ProfileApi;

import java.util.Iterator;
import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class OrderManagerPresenter extends BaseLifecyclePresenter {
    public final OrderManagerContract.View view;

    public OrderConfig orderConfig;
    /**
     * One live request per kind: the initial load, the payment toggle and the price change.
     */
    public Subscription initSubscription, toggleSubscription, changeSubscription;


    public OrderManagerPresenter(OrderManagerContract.View view) {
        super(view.getLifecycle());
        this.view = view;
    }


    /**
     * Sets isChecked on the first entry whose id equals targetId and stops; other entries keep
     * their flags. For ids [4, 7, 7] and target 7, only the entry at index 1 is marked, while a
     * null list or no match changes nothing.
     */
    public static void markChecked(List<OrderConfig.PriceConfig> prices, int targetId) {
        if (prices == null) {
            return;
        }
        Iterator<OrderConfig.PriceConfig> iterator = prices.iterator();
        while (iterator.hasNext()) {
            OrderConfig.PriceConfig price = iterator.next();
            if (price.id == targetId) {
                price.isChecked = true;
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(initSubscription, toggleSubscription, changeSubscription);
    }

    public void changePrice(boolean isVideo, OrderConfig.PriceConfig config, int index) {
        OrderModifyReq req = new OrderModifyReq();
        int id = config != null ? config.id : 0;
        // isVideo maps to request type 1, otherwise 0; a null config sends price id 0.
        req.type = isVideo ? 1 : 0;
        req.priceId = id;

        // Dropping the earlier change request means only the latest selection's callbacks run.
        unsubscribeAll(changeSubscription);
        changeSubscription = ServiceCache.get(ProfileApi.class)
                .changePaymentPrice(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        // Marks the chosen entry locally before the view moves its selection to
                        // index.
                        if (config != null) {
                            config.isChecked = true;
                        }
                        view.onPriceUpdated(isVideo, index);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        // On failure the server's code and message go to ResponseHandler, then to
                        // the view's onTogglePaymentFailed, which unchecks any tracked radio.
                        ResponseHandler.instance.handleCodeMsg(code, msg);
                        view.onTogglePaymentFailed();
                    }
                });

    }

    /**
     * Marks the IM entry matching imPriceId and the call entry matching videoPriceId; a null
     * config is ignored.
     */
    public final void applyPriceSelections(OrderConfig config) {
        if (config == null) {
            return;
        }
        markChecked(config.imPriceList, config.imPriceId);
        markChecked(config.videoPriceList, config.videoPriceId);

    }

    public void loadConfig() {
        unsubscribeAll(initSubscription);
        initSubscription = ServiceCache.get(ProfileApi.class)
                .initOrderConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<OrderConfig>() {
                    @Override
                    public void onResponseSucceed(OrderConfig data) {
                        super.onResponseSucceed(data);
                        // Responses that arrive after isInactive() turns true, and null payloads,
                        // are dropped before they touch the view.
                        if (isInactive() || data == null) {
                            return;
                        }
                        // Saved before the view binds it, since togglePayment works from this
                        // object and its success handler edits it in place.
                        orderConfig = data;
                        applyPriceSelections(data);
                        view.onBusinessSuccess(data);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        // The text that handleCodeMsg returns becomes the view's failure message.
                        String err = ResponseHandler.instance.handleCodeMsg(code, msg);
                        view.onBusinessFailed(err);
                    }
                });
    }


    @Deprecated
    public void togglePayment(boolean toOpen) {
        // Without a loaded config the view gets onModifyFailed(null), which only shows a toast.
        if (orderConfig == null) {
            view.onModifyFailed(null);
            return;
        }
        unsubscribeAll(initSubscription);
        OrderModifyReq req = new OrderModifyReq();
        int priceId = 0;
        if (toOpen) {
            // Opening sends the id of the first entry in currentPriceConfigs, so ids [12, 15] send
            // 12; closing, or an empty or null list, sends 0.
            priceId = orderConfig.currentPriceConfigs != null && orderConfig.currentPriceConfigs.size() > 0 ? orderConfig.currentPriceConfigs.get(0).id : priceId;
        }
        req.priceId = priceId;
        unsubscribeAll(toggleSubscription);
        toggleSubscription = ServiceCache.get(ProfileApi.class)
                .togglePaymentOption(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        // Mirrors the request in myPriceId: the first current price id after
                        // opening, 0 after closing.
                        if (toOpen && orderConfig != null && orderConfig.currentPriceConfigs != null && orderConfig.currentPriceConfigs.size() > 0) {
                            OrderConfig.PriceConfig config = orderConfig.currentPriceConfigs.get(0);
                            orderConfig.myPriceId = config.id;
                        } else if (!toOpen && orderConfig != null) {
                            orderConfig.myPriceId = 0;
                        }
                        applyPriceSelections(orderConfig);
                        view.onConfigRefreshed(orderConfig);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        ResponseHandler.instance.handleCodeMsg(code, msg);
                        // Passes the kept config back so the view can redraw the IM list from it.
                        view.onModifyFailed(orderConfig);
                    }
                });
    }
}
