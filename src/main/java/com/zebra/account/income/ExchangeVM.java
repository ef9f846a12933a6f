/*
 * View model for an exchange screen that loads CNY and gold product lists and exchange rules,
 * submits gold exchange requests, and publishes each outcome through LiveData. Every request is
 * subscribed on the io scheduler and observed on the Android main thread, so its callback runs
 * where setValue may be called. Each success callback checks isCleared before writing, and the
 * four Subscription fields let onCleared cancel whatever is still running.
 */
package com.zebra.account.income;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.income.model.ExchangeGoldReq;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;

import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

public class ExchangeVM extends BaseViewModel {
    /**
     * Filled only by subscribeList, and only on a successful, non-null response; a failed load
     * leaves the previous list in place.
     */
    public final MutableLiveData<List<ExchangeItem>> cnyList = new MutableLiveData<>();
    public final MutableLiveData<List<ExchangeItem>> goldList = new MutableLiveData<>();
    /**
     * The ResultHolder is SUCCESS with no message, or FAILED with the message from
     * ResponseHandler.
     */
    public final MutableLiveData<ResultHolder<Void>> exchangeResult = new MutableLiveData<>();
    public final MutableLiveData<ExchangeRuleBean> exchangeRule = new MutableLiveData<>();

    /**
     * Kept as fields so onCleared can pass all four to unsubscribeAll.
     */
    public Subscription cnyListSubscription;
    public Subscription goldListSubscription;
    public Subscription exchangeSubscription;
    public Subscription ruleSubscription;


    public void exchange(ExchangeItem item) {
        ExchangeGoldReq req = new ExchangeGoldReq();

        req.productId = item.productId;

        // The earlier exchange subscription is handed to unsubscribeAll before the field is
        // overwritten, because once replaced onCleared could no longer reach it.
        unsubscribeAll(exchangeSubscription);
        exchangeSubscription = ServiceCache.get(ExchangeApi.class).exchangeGold(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void value) {
                        super.onResponseSucceed(value);

                        // The request can finish after the view model is cleared, so nothing is
                        // posted to LiveData then.
                        if (ExchangeVM.this.isCleared())
                            return;

                        ResultHolder<Void> rh = new ResultHolder<>();
                        rh.status = ResultHolder.ResultStatus.SUCCESS;
                        exchangeResult.setValue(rh);
                    }

                    @Override
                    public void onResponseFailed(int code, String error) {
                        super.onResponseFailed(code, error);

                        if (ExchangeVM.this.isCleared())
                            return;

                        // The server code and raw text become the message that observers show
                        // through rh.message.
                        error = ResponseHandler.INSTANCE.handleCodeMsg(code, error);

                        ResultHolder<Void> rh = new ResultHolder<>();
                        rh.status = ResultHolder.ResultStatus.FAILED;
                        rh.message = error;
                        exchangeResult.setValue(rh);
                    }
                });
    }

    public void loadRule() {
        ruleSubscription = ServiceCache.get(ExchangeApi.class).exchangeRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<ExchangeRuleBean>() {
                    @Override
                    public void onResponseSucceed(ExchangeRuleBean value) {
                        super.onResponseSucceed(value);

                        if (ExchangeVM.this.isCleared())
                            return;

                        // Unlike the exchange request, a failure here sets no LiveData, so
                        // exchangeRule keeps its last value.
                        exchangeRule.setValue(value);
                    }

                    @Override
                    public void onResponseFailed(int code, String error) {
                        super.onResponseFailed(code, error);
                        error = ResponseHandler.INSTANCE.handleCodeMsg(code, error);
                    }
                });
    }

    public void loadCnyList() {
        cnyListSubscription = subscribeList(
                ServiceCache.get(ExchangeApi.class).exchangeCNYList(),
                cnyList);
    }

    /**
     * The CNY and gold requests are started together and complete independently, each filling only
     * its own LiveData.
     */
    public void loadAllLists() {
        loadCnyList();
        goldListSubscription = subscribeList(
                ServiceCache.get(ExchangeApi.class).exchangeGoldList(),
                goldList);
    }

    /**
     * Shared by both list loads: the caller's observable is run off the main thread, and the
     * response's list is written into the given target, so one subscriber class serves cnyList and
     * goldList.
     */
    public final Subscription subscribeList(Observable<ListResponse<ExchangeItem>> observable, MutableLiveData<List<ExchangeItem>> target) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<ExchangeItem>() {
                    @Override
                    public void onResponseSucceed(ListResponse<ExchangeItem> value) {
                        super.onResponseSucceed(value);
                        // A null response or a cleared view model leaves the target untouched.
                        if (value != null && !ExchangeVM.this.isCleared()) {
                            target.setValue(value.getList());
                        }
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels requests still in flight so their callbacks no longer run against this view
        // model.
        unsubscribeAll(cnyListSubscription,
                goldListSubscription,exchangeSubscription,ruleSubscription);
    }


}
