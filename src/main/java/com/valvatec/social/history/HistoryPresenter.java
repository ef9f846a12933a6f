/*
 * Loads pages of call history for a view and keeps the accumulated rows in one list, which the
 * view's adapter also displays. loadHistory asks the API for 20 records starting at the view's
 * current item offset, runs the request on an IO thread and delivers results on the main thread. A
 * zero offset replaces the list and any other offset appends to it. Results reach the view only
 * while the presenter's lifecycle is active.
 */
package com.valvatec.social.history;

import com.valvatec.social.api.AppApi;
import com.valvatec.social.history.model.CallHistory;
import com.valvatec.social.history.model.CallHistoryResultBean;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class HistoryPresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<CallHistory> {

    public final HistoryContract.HistoryView view;
    public final List<CallHistory> histories;
    public Subscription subscription;

    public HistoryPresenter(HistoryContract.HistoryView view) {
        super(view.getLifecycle());
        this.view = view;
        this.histories = new ArrayList<>();
    }

    @Override
    public List<CallHistory> getItems() {
        return histories;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(subscription);
    }

    public void loadHistory() {
        // Drops any pending request so only the newest reply changes the list.
        unsubscribeAll(subscription);
        subscription = ServiceCache.get(AppApi.class)
                .callHistory(view.getItemOffset(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CallHistoryResultBean>() {
                    @Override
                    public void onResponseSucceed(CallHistoryResultBean bean) {
                        super.onResponseSucceed(bean);
                        if (isInactive()) return;
                        // Offset 0 means the first page or a refresh. With 40 rows loaded, the
                        // request was callHistory(40, 20) and the new rows are appended instead.
                        if (view.getItemOffset() == 0) {
                            histories.clear();
                        }
                        List<CallHistory> beanList = bean.getRecordList();
                        if (beanList != null) {
                            histories.addAll(beanList);
                        }
                        view.onBusinessSuccess(histories, bean.getUserRecommendList());
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // The code and message are turned into display text before the inactive
                        // check.
                        String error = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        if (isInactive()) return;
                        view.onBusinessFailed(error);
                    }
                });
    }
}
