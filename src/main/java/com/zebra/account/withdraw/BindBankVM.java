/*
 * View model for the bind screen: it holds the LiveData the activity observes (display name, bind
 * outcome and two image-upload results) and runs the bind request. bindBank builds a request,
 * cancels any earlier call and calls WithdrawApi on the io scheduler. It delivers the outcome on
 * the main thread as SUCCESS or FAILED into bindResult, and onCleared drops the subscription.
 */
package com.zebra.account.withdraw;

import android.net.Uri;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.withdraw.model.BindWithdrawInfoReq;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public class BindBankVM extends BaseViewModel {
    /**
     * Written by the activity with the real name from its intent and observed back to fill the
     * name label.
     */
    public final MutableLiveData<String> accountData = new MutableLiveData<>();
    public final MutableLiveData<ResultHolder<Void>> bindResult = new MutableLiveData<>();

    public void prepare() {
    }

    /**
     * The single in-flight bind call; each bindBank call replaces it.
     */
    public Subscription bindSubscription;
    public SubscriptionList subscriptions;

    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribeAll(bindSubscription);
        unsubscribeAll(subscriptions);
    }

    /**
     * The activity passes a trimmed account and a phone without spaces; for Alipay the phone field
     * is hidden, so the phone is normally empty.
     */
    public void bindBank(int type, String account, String phone) {
        BindWithdrawInfoReq input = new BindWithdrawInfoReq();
        input.type = type;
        input.account = account;
        input.phone = phone;
        // Cancelling the previous call means repeated taps post only the latest request's outcome.
        unsubscribeAll(bindSubscription);
        bindSubscription = ServiceCache.get(WithdrawApi.class)
                .bindBank(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        // Skips posting once the view model is cleared, in case a response arrives
                        // after unsubscription.
                        if (isCleared()) return;
                        postData(bindResult, ResultHolder.ResultStatus.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isCleared()) return;
                        // Turns the error code and server message into the text carried in the
                        // FAILED result.
                        String showMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        postWithStatus(bindResult, ResultHolder.ResultStatus.FAILED, code, showMsg);
                    }
                });
    }

    /**
     * Each holds a Pair whose first flag names the slot (true for portrait) and whose second is
     * the image string the activity loads.
     */
    public final MutableLiveData<ResultHolder<Pair<Boolean, String>>> firstUploadResult = new MutableLiveData<>();
    public final MutableLiveData<ResultHolder<Pair<Boolean, String>>> secondUploadResult = new MutableLiveData<>();

    /**
     * Called by the activity right after cropping, with first true for the portrait slot and false
     * for the back slot.
     */
    public void onImageSelected(boolean first, final Uri resultUri) {

    }
}
