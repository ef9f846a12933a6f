/*
 * Loads one page of transactions at a time through the service API and keeps the rows gathered so
 * far in one list that the view and adapter both read. Each load cancels the previous request,
 * reads the offset from the view, runs the call on an IO thread and delivers results on the main
 * thread. A zero offset replaces the list and any other offset appends to it.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.Transaction;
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

public class TransactionPresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<Transaction> {

    public final BaseContract.LifecycleListView<Transaction> view;
    public final ArrayList<Transaction> transactions;
    public Subscription subscription;

    public TransactionPresenter(BaseContract.LifecycleListView<Transaction> view) {
        super(view.getLifecycle());
        this.view = view;
        transactions = new ArrayList<>();
    }

    @Override
    public List<Transaction> getItems() {
        return transactions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late response from reaching a destroyed view.
        unsubscribeAll(subscription);
    }

    public void loadTransactions(boolean income) {
        // Only the newest request stays subscribed, so a refresh and a load-more fired together
        // cannot both append their pages.
        unsubscribeAll(subscription);
        // The offset is captured once per call, and the callback below compares this value, not a
        // later one, to decide whether to clear the list.
        int offset = view.getItemOffset();
        subscription = ServiceCache.get(TransactionServiceApi.class)
                .getTransactionList(income ? "income" : "consume", offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<Transaction>() {
                    @Override
                    public void onResponseSucceed(ListResponse<Transaction> result) {
                        super.onResponseSucceed(result);
                        // When isInactive() is true the response is dropped, so the view is not
                        // touched.
                        if (isInactive()) {
                            return;
                        }

                        // A null list is a page with no rows; the view is still called so that it
                        // finishes its refresh or load-more.
                        if (null != result) {
                            if (offset == 0) {
                                transactions.clear();
                            }
                            if (null != result.getList()) {
                                transactions.addAll(result.getList());
                            }
                            view.onBusinessSuccess(transactions);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isInactive()) {
                            return;
                        }
                        // The raw code and message are passed through ResponseHandler before the
                        // view sees them.
                        message = ResponseHandler.INSTANCE.handleCodeMsg(code, message);
                        view.onBusinessFailed(message);
                    }
                });

    }
}
