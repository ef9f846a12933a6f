/*
 * Loads exchange records page by page for a LifecycleListView and keeps the accumulated list its
 * adapter shows. loadRecords reads the view's offset, requests PAGE_SIZE records from
 * TransactionServiceApi on the io scheduler, and on the main thread replaces the list (offset 0)
 * or appends to it before calling onBusinessSuccess. Failures go to ResponseHandler, whose
 * returned message is passed to onBusinessFailed. Both callbacks return early while isInactive
 * reports true.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class ExchangeRecordPresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<ExchangeRecord> {

    /**
     * One final list instance returned by getItems and changed only in place, so any holder of the
     * reference sees the current records.
     */
    public final ArrayList<ExchangeRecord> records;
    public final BaseContract.LifecycleListView<ExchangeRecord> view;
    public Subscription requestSubscription;

    public ExchangeRecordPresenter(BaseContract.LifecycleListView<ExchangeRecord> view) {
        super(view.getLifecycle());

        this.view = view;
        records = new ArrayList<>();
    }

    @Override
    public List<ExchangeRecord> getItems() {
        return records;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(requestSubscription);
    }

    public void loadRecords() {
        // Each load first hands the previous subscription to unsubscribeAll, so a refresh during a
        // load-more starts a fresh request.
        unsubscribeAll(requestSubscription);

        // Captured before the request, so the clear below uses the offset the request was made
        // with, even if the view's offset changes meanwhile.
        final int offset = view.getItemOffset();
        requestSubscription = ServiceCache.get(TransactionServiceApi.class)
                .getExchangeRecordList(offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<ExchangeRecord>() {
                    @Override
                    public void onResponseSucceed(ListResponse<ExchangeRecord> resp) {
                        super.onResponseSucceed(resp);
                        // A null response changes nothing and the view is not called. A null list is
                        // a page with no records, so the view still finishes its refresh or load-more.
                        if (isInactive() || resp == null) {
                            return;
                        }
                        // Offset 0 is a first load or refresh: old records, including a tip item
                        // the view appended, are dropped before the new page is added.
                        if (offset == 0) {
                            records.clear();
                        }
                        if (resp.getList() != null) {
                            records.addAll(resp.getList());
                        }
                        view.onBusinessSuccess(records);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);

                        if (isInactive()) {
                            return;
                        }
                        // handleCodeMsg returns the message that the view receives.
                        String errMsg = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onBusinessFailed(errMsg);
                    }
                });
    }
}
