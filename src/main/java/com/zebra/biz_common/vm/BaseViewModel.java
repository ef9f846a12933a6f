/*
 * Gives view models helpers to cancel RxJava subscriptions and to publish ResultHolder values into
 * LiveData, plus a flag recording that onCleared has run.
 */
package com.zebra.biz_common.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.Subscription;

public class BaseViewModel extends ViewModel {

    /**
     * Set only by onCleared, so pending work can check it before publishing results.
     */
    public boolean cleared;

    /**
     * A null array returns at once; null entries and subscriptions already unsubscribed are
     * skipped.
     */
    public void unsubscribeAll(Subscription... launches) {
        if (launches == null)
            return;
        for (int i = 0; i < launches.length; i++) {
            Subscription launch = launches[i];
            if (launch != null && !launch.isUnsubscribed()) {
                launch.unsubscribe();
            }
        }
    }

    public boolean isCleared() {
        return cleared;
    }

    /**
     * Uses setValue, which LiveData requires on the main thread; leaves data null, while postData
     * leaves code at 0 and message null.
     */
    public <T> void postWithStatus(MutableLiveData<ResultHolder<T>> liveData, ResultHolder.ResultStatus status, int code, String message) {
        ResultHolder<T> result = new ResultHolder<>();
        result.status = status;
        result.message = message;
        result.code = code;
        liveData.setValue(result);
    }

    public <T> void postData(MutableLiveData<ResultHolder<T>> liveData, ResultHolder.ResultStatus status, T data) {
        ResultHolder<T> result = new ResultHolder<>();
        result.data = data;
        result.status = status;
        liveData.setValue(result);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cleared = true;
    }
}
