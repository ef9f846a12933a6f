/*
 * Splits each ResultHolder update from LiveData into an onSuccess or onFailure call; subclasses
 * override these hooks, which do nothing by default.
 */
package com.zebra.biz_common.vm;

import androidx.lifecycle.Observer;

public class FetchResultObserver<T> implements Observer<ResultHolder<T>> {

    public void onFailure(int code, String msg) {

    }

    public void onSuccess(T data) {

    }

    @Override
    public void onChanged(ResultHolder<T> tResultHolder) {
        // A null value counts as a failure with code -1 and no message.
        if (tResultHolder == null) {
            onFailure(-1, null);
            return;
        }
        if (tResultHolder.status == ResultHolder.ResultStatus.SUCCESS) {
            onSuccess(tResultHolder.data);
        } else {
            onFailure(tResultHolder.code, tResultHolder.message);
        }
    }
}
