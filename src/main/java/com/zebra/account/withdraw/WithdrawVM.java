/*
 * Holds the withdraw screen's state: loads a product's payment options and splits them into an
 * Alipay LiveData and a bank LiveData, and submits a withdraw whose outcome is published as a
 * ResultHolder. Both requests subscribe on the IO scheduler and deliver on the main thread. Each
 * keeps its Subscription, so a repeat call cancels the earlier one and onCleared cancels both.
 * Results arriving after the view model is cleared are dropped.
 */
package com.zebra.account.withdraw;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.account.withdraw.model.WithdrawReq;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;

import app.placeholder.Placeholder;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import app.picturepicker.EventBusUtil;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class WithdrawVM extends BaseViewModel {

    /**
     * Payment codes matched against WithdrawInfo.payment and sent as atmType; the activity also
     * stores them as the remembered choice.
     */
    public static final int PAYMENT_ALIPAY = 1;
    public static final int PAYMENT_BANK = 2;

    public Subscription withdrawSubscription;
    public Subscription configSubscription;

    public final MutableLiveData<WithdrawInfo> alipayInfo = new MutableLiveData<>();    //支付宝取现
    public final MutableLiveData<WithdrawInfo> bankInfo = new MutableLiveData<>();    //银行卡取现
    public final MutableLiveData<ResultHolder<Void>> withdrawResult = new MutableLiveData<>();


    /**
     * True only when bank info is loaded and its account is non-empty; the activity uses this to
     * decide whether a click selects the option or starts binding.
     */
    public boolean hasBankAccount() {
        return bankInfo.getValue() != null && !TextUtils.isEmpty(bankInfo.getValue().account);
    }

    public boolean hasAlipayAccount() {
        return alipayInfo.getValue() != null && !TextUtils.isEmpty(alipayInfo.getValue().account);
    }

    /**
     * Cancels any earlier config request first so an older response cannot overwrite newer
     * options.
     */
    public void loadWithdrawConfig(String productId) {
        unsubscribeAll(configSubscription);
        configSubscription = ServiceCache.get(WithdrawApi.class).getWithdrawConfig(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<WithdrawInfo>() {
                    @Override
                    public void onResponseSucceed(ListResponse<WithdrawInfo> response) {
                        super.onResponseSucceed(response);
                        // Each entry is routed by its payment code; other codes are ignored, two
                        // entries with the same code leave the later one, and an empty list leaves
                        // both LiveData unset.
                        if (response != null && response.getList() != null) {
                            if (isCleared()) return;
                            for (WithdrawInfo info : response.getList()) {
                                if (info.payment == PAYMENT_ALIPAY) {
                                    alipayInfo.setValue(info);
                                }else if (info.payment == PAYMENT_BANK) {
                                    bankInfo.setValue(info);
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                    }
                });
    }

    public void submitWithdraw(int payment, String productId) {
        WithdrawReq req = new WithdrawReq();
        req.atmType = payment;
        req.productId = productId;
        // Bank (2) maps to channel "bls"; any other code, Alipay (1) included, maps to "alipay".
        req.channel = payment == 2?"bls":"alipay";
        // Cancels a withdraw still pending so only the latest submission publishes a result.
        unsubscribeAll(withdrawSubscription);
        withdrawSubscription = ServiceCache.get(WithdrawApi.class).withdrawCNY(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void result) {
                        super.onResponseSucceed(result);
                        if (isCleared()) return;
                        ResultHolder<Void> holder = new ResultHolder<>();
                        holder.status = ResultHolder.ResultStatus.SUCCESS;
                        withdrawResult.setValue(holder);

                        // After success is published, a Placeholder event is posted through
                        // EventBusUtil for its subscribers.
                        EventBusUtil.post(new Placeholder());
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isCleared()) return;
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);

                        // Publishing FAILED lets the activity's observer show its failure toast.
                        ResultHolder<Void> holder = new ResultHolder<>();
                        holder.status = ResultHolder.ResultStatus.FAILED;
                        withdrawResult.setValue(holder);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops both pending requests so their callbacks no longer reach this cleared view model.
        unsubscribeAll(configSubscription, withdrawSubscription);
    }
}
