package com.solrodex.im;

import androidx.lifecycle.MutableLiveData;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserInfo;
import com.zebra.login.api.UserServiceApi;
import com.zebra.profile.ProfileApi;

import java.util.List;

import app.api.ServiceCache;
import app.picturepicker.AesCipher;
import app.response.ResponseHandler;
import app.ui2.CustomToast;
import app.BaseApplication;
import immodel.SendImResult;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The state of a chat page: the sender's coins and free messages, the other user's message
 * price, the intimacy (heart score) details, the block state and the recent greetings sent to
 * the other user.
 */
public class ZbImViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> balanceLiveData = new MutableLiveData<>();
    /** Free messages left to the sender. */
    private final MutableLiveData<Integer> imCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultHolder<List<CustomMessage>>> customMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<HeartScoreDetailBean> heartScoreLiveData = new MutableLiveData<>();
    /** true once the other user is blocked, false once unblocked. */
    public final MutableLiveData<Boolean> blackLiveData = new MutableLiveData<>();

    /** The other user's price of a message, in coins. */
    public int imPrice;

    private Subscription userSubscription;
    private Subscription heartSubscription;
    private Subscription blackSubscription;
    private Subscription customMsgSubscription;

    public MutableLiveData<Integer> getBalanceLiveData() {
        return balanceLiveData;
    }

    public MutableLiveData<Integer> getBalanceData() {
        return balanceLiveData;
    }

    public void setBalance(int balance) {
        balanceLiveData.setValue(balance);
    }

    public MutableLiveData<Integer> getImCount() {
        return imCountLiveData;
    }

    public MutableLiveData<Integer> getMsgCountLiveData() {
        return imCountLiveData;
    }

    /** One free message was used; the count never goes below zero. */
    public void decreaseImCount() {
        Integer count = imCountLiveData.getValue();
        if (count != null && count > 0) {
            imCountLiveData.setValue(count - 1);
        }
    }

    public void setImPrice(int imPrice) {
        this.imPrice = imPrice;
    }

    public MutableLiveData<ResultHolder<List<CustomMessage>>> getCustomMsgLiveData() {
        return customMsgLiveData;
    }

    /** The coins and free messages the server reported after a paid send. */
    public void updatePayInfo(SendImResult.PayInfo payInfo) {
        if (payInfo == null) {
            return;
        }
        if (payInfo.balance != null) {
            balanceLiveData.setValue(payInfo.balance);
        }
        if (payInfo.msgCount != null) {
            imCountLiveData.setValue(payInfo.msgCount);
        }
    }

    /** Reloads the signed-in user's coins. */
    public void refreshData() {
        long myUid = AesCipher.getTimestamp();
        if (myUid <= 0) {
            return;
        }
        unsubscribeAll(userSubscription);
        userSubscription = ServiceCache.get(UserServiceApi.class).getUserInfo(myUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserInfo>() {
                    @Override
                    public void onResponseSucceed(UserInfo userInfo) {
                        super.onResponseSucceed(userInfo);
                        if (isCleared() || userInfo == null) {
                            return;
                        }
                        balanceLiveData.setValue(userInfo.balance);
                    }
                });
    }

    public void requestHeartScore(long uid) {
        unsubscribeAll(heartSubscription);
        heartSubscription = ServiceCache.get(ProfileApi.class).getHeartScoreDetail(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<HeartScoreDetailBean>() {
                    @Override
                    public void onResponseSucceed(HeartScoreDetailBean detail) {
                        super.onResponseSucceed(detail);
                        if (isCleared() || detail == null) {
                            return;
                        }
                        heartScoreLiveData.setValue(detail);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        toast(ResponseHandler.INSTANCE.handleCodeMsg(code, msg));
                    }
                });
    }

    public void blockUser(long uid) {
        setBlocked(uid, true);
    }

    public void unblockUser(long uid) {
        setBlocked(uid, false);
    }

    private void setBlocked(long uid, boolean blocked) {
        long myUid = AesCipher.getTimestamp();
        ProfileApi api = ServiceCache.get(ProfileApi.class);
        unsubscribeAll(blackSubscription);
        blackSubscription = (blocked ? api.addBlack(myUid, uid) : api.cancelBlack(myUid, uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (!isCleared()) {
                            blackLiveData.setValue(blocked);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        toast(ResponseHandler.INSTANCE.handleCodeMsg(code, msg));
                    }
                });
    }

    /** The greetings most recently sent to uid, offered as quick messages. */
    public void loadCustomMessages(long uid) {
        unsubscribeAll(customMsgSubscription);
        customMsgSubscription = ServiceCache.get(ProfileApi.class).getRecentCustomMsgDataList(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> messages) {
                        super.onResponseSucceed(messages);
                        if (!isCleared()) {
                            postData(customMsgLiveData, ResultHolder.ResultStatus.SUCCESS, messages);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (!isCleared()) {
                            postWithStatus(customMsgLiveData, ResultHolder.ResultStatus.FAILED, code, msg);
                        }
                    }
                });
    }

    private static void toast(String message) {
        if (message != null && !message.isEmpty()) {
            CustomToast.showText(BaseApplication.getInstance(), message);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        unsubscribeAll(userSubscription, heartSubscription, blackSubscription, customMsgSubscription);
    }
}
