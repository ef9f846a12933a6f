/*
 * Holds the state of the invitation screen as two LiveData streams, one for loading invitation
 * info and one for submitting a code. Each request runs on the io scheduler and its result is
 * delivered on the main thread. The outcome is wrapped in a ResultHolder with a SUCCESS or FAILED
 * status. A new call of either kind first drops the earlier subscription of the same kind, and
 * onCleared drops both. Callbacks that arrive after clearing are ignored.
 */
package com.zebra.account.invitation;

import androidx.lifecycle.MutableLiveData;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class InvitationVM extends BaseViewModel {

    /**
     * Observers of infoLiveData get the outcome of fetchInvitation; failures carry the response
     * code and a message that ResponseHandler builds from that code and the server message.
     */
    public final MutableLiveData<ResultHolder<InvitationData>> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultHolder<InvitationData>> commitLiveData = new MutableLiveData<>();

    /**
     * Kept so that a repeated call or onCleared can unsubscribe the pending request of that kind.
     */
    public Subscription fetchSubscription;
    public Subscription commitSubscription;

    public void fetchInvitation() {
        unsubscribeAll(fetchSubscription);
        fetchSubscription = ServiceCache.get(InvitationApi.class).getInvitation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<InvitationData>() {

                    @Override
                    public void onResponseSucceed(InvitationData data) {
                        super.onResponseSucceed(data);
                        // The ViewModel may have been cleared while the request was in flight, so
                        // posting is skipped once isCleared is true.
                        if (isCleared()) {
                            return;
                        }
                        postData(infoLiveData, ResultHolder.ResultStatus.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isCleared()) {
                            return;
                        }
                        postWithStatus(infoLiveData, ResultHolder.ResultStatus.FAILED, code, ResponseHandler.INSTANCE.handleCodeMsg(code, message));
                    }
                });
    }

    public void submitCode(String code) {
        // The code is wrapped in CommitReq so that Retrofit sends it as the @Body of the POST.
        CommitReq commitReq = new CommitReq();
        commitReq.code = code;
        unsubscribeAll(commitSubscription);
        commitSubscription = ServiceCache.get(InvitationApi.class).commitInvitationCode(commitReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<InvitationData>() {

                    @Override
                    public void onResponseSucceed(InvitationData data) {
                        super.onResponseSucceed(data);
                        if (isCleared()) {
                            return;
                        }
                        postData(commitLiveData, ResultHolder.ResultStatus.SUCCESS, data);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isCleared()) {
                            return;
                        }
                        postWithStatus(commitLiveData, ResultHolder.ResultStatus.FAILED, code, ResponseHandler.INSTANCE.handleCodeMsg(code, message));
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribeAll(fetchSubscription, commitSubscription);
    }
}
