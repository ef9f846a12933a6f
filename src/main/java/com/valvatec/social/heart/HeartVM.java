/*
 * Runs the network calls for sending hearts and for listing the users and hello messages used to
 * send them. Each call runs on the io scheduler, delivers on the main thread and posts a
 * ResultHolder with SUCCESS or FAILED to its LiveData. Each kind of request keeps its
 * Subscription, cancels the previous one of the same kind before starting, and is cancelled again
 * in onCleared. Every callback also returns early once the model is cleared. The heart user list
 * is fetched once and cached; loadHeartUsers then hands it out page by page through pageOffset and
 * sliceHeartUsers. Once the cache is used up, the next call fetches again. decrementFreeHeartCount
 * lowers and stores the count held in heartCountLiveData.
 */
package com.valvatec.social.heart;

import static com.zebra.biz_common.vm.ResultHolder.ResultStatus.FAILED;
import static com.zebra.biz_common.vm.ResultHolder.ResultStatus.SUCCESS;

import androidx.lifecycle.MutableLiveData;

import com.solrodex.im.model.HeartReq;

import app.api.ServiceCache;
import app.heart.item.UserSummary;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.response.ResponseHandler;

import com.valvatec.social.api.AppApi;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.vm.BaseViewModel;
import com.zebra.biz_common.vm.ResultHolder;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.profile.ProfileApi;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class HeartVM extends BaseViewModel {
    public final MutableLiveData<ResultHolder<List<UserSummary>>> heartUsersLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingHeartLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultHolder<List<CustomMessage>>> helloListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultHolder<Void>> heartResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> heartCountLiveData = new MutableLiveData<>();

    public Subscription heartUsersSubscription;  //获取心动列表 订阅关系
    public Subscription heartSubscription; //发送心动 订阅关系
    public Subscription customMsgSubscription;  //Hello的列表

    /**
     * Full list from the last successful fetch; null until then. Pages posted to
     * heartUsersLiveData are views into this list.
     */
    public List<UserSummary> heartUsers;

    /**
     * Index of the first cached user not yet posted; it is set to 0 before and after each fetch.
     */
    public int pageOffset = 0;

    public void sendHeart(int wordId, List<Long> ridList) {

        // The request carries one word id and the receiver ids. Because any heart request still
        // running is cancelled first, only the latest call posts to heartResultLiveData.
        HeartReq req = new HeartReq();
        req.wordId = wordId;
        req.ridList = ridList;

        //取消上一个HEART
        unsubscribeAll(heartSubscription);
        heartSubscription = ServiceCache.get(AppApi.class).heartUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void result) {
                        super.onResponseSucceed(result);
                        if (isCleared()) return;
                        postData(heartResultLiveData, SUCCESS, null);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);

                        //错误码转化
                        errMsg = ResponseHandler.INSTANCE.handleCodeMsg(errCode, errMsg);
                        if (isCleared()) return;
                        // For code 20008 the mapped message is sent as a
                        // MessageWrappers.NameHolder event. Observers of heartResultLiveData still
                        // get FAILED with that code, but with an empty message.
                        if (errCode == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errMsg));
                            errMsg = "";
                        }
                        postWithStatus(heartResultLiveData, FAILED, errCode, errMsg);
                    }
                });
    }

    /**
     * Follows the same flow as sendHeart, but sends a list of hello word ids through heartUserNew.
     * Both methods share heartSubscription, so either call cancels a request the other still has
     * running.
     */
    public void sendNewHeart(List<Integer> helloWordList, List<Long> ridList) {
        HeartReq req = new HeartReq();
        req.helloWordList = helloWordList;
        req.ridList = ridList;

        //取消上一个HEART
        unsubscribeAll(heartSubscription);
        heartSubscription = ServiceCache.get(AppApi.class).heartUserNew(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void result) {
                        super.onResponseSucceed(result);
                        if (isCleared()) return;
                        postData(heartResultLiveData, SUCCESS, null);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);

                        //错误码转化
                        errMsg = ResponseHandler.INSTANCE.handleCodeMsg(errCode, errMsg);
                        if (isCleared()) return;
                        if (errCode == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errMsg));
                            errMsg = "";
                        }
                        postWithStatus(heartResultLiveData, FAILED, errCode, errMsg);
                    }
                });

    }

    public void subscribeHelloList() {
        unsubscribeAll(customMsgSubscription);
        customMsgSubscription = ServiceCache.get(ProfileApi.class).getCustomMsgDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMsgData>() {
                    @Override
                    public void onResponseSucceed(CustomMsgData result) {
                        super.onResponseSucceed(result);
                        if (isCleared()) return;
                        // Only approved messages are posted. A null result posts nothing, so
                        // observers of helloListLiveData get no update in that case.
                        if (result != null) {
                            List<CustomMessage> list = new ArrayList<>();
                            for (CustomMessage message : result.helloList) {
                                if (message.isApproved()) {
                                    list.add(message);
                                }
                            }
                            postData(helloListLiveData, SUCCESS, list);
                        }
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);
                        //错误码转化
                        errMsg = ResponseHandler.INSTANCE.handleCodeMsg(errCode, errMsg);
                        if (isCleared()) return;
                        postWithStatus(helloListLiveData, FAILED, errCode, errMsg);
                    }
                });
    }


    /**
     * 加载心动用户页面数据
     */
    public void loadHeartUsers(int pageSize) {

        // Pages are cut from the cached list while any users remain beyond the offset; the last
        // page may be shorter than pageSize. With 20 users and pageSize 10: the first call serves
        // 0..9, the next serves 10..19, and only then is the list fetched again.
        if (heartUsers != null && pageOffset < heartUsers.size()) {  //先判断是否还有缓存数据
            try {
                sliceHeartUsers(Math.min(pageSize, heartUsers.size() - pageOffset));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        //初始化参数
        pageOffset = 0;

        // Cancelling first keeps an earlier, slower fetch from replacing heartUsers after this
        // one.
        unsubscribeAll(heartUsersSubscription);
        heartUsersSubscription = ServiceCache.get(AppApi.class).getHeartUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<UserSummary>() {

                    @Override
                    public void onResponseSucceed(ListResponse<UserSummary> result) {
                        super.onResponseSucceed(result);
                        if (isCleared()) return;
                        if (result != null) {
                            heartUsers = result.getList();
                            pageOffset = 0;
                            // A fetched list of at least pageSize is posted one page at a time. A
                            // shorter or null list is posted whole, and pageOffset stays 0. For
                            // example, with 3 users and pageSize 10, the next call finds 0 < 3 and
                            // slices those same 3 users again from the cache.
                            if (heartUsers != null && heartUsers.size() >= pageSize) {
                                sliceHeartUsers(pageSize);
                                return;
                            }
                            postData(heartUsersLiveData, SUCCESS, heartUsers);
                        }
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);
                        //错误码转化
                        errMsg = ResponseHandler.INSTANCE.handleCodeMsg(errCode, errMsg);
                        if (isCleared()) return;
                        // Code 20008 is handled as in sendHeart: its message goes out as a
                        // NameHolder event, and the LiveData failure carries an empty message.
                        if (errCode == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errMsg));
                            errMsg = "";
                        }
                        postWithStatus(heartUsersLiveData, FAILED, errCode, errMsg);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels all three kinds of request together, so none of their callbacks posts to this
        // cleared model.
        unsubscribeAll(heartUsersSubscription, heartSubscription, customMsgSubscription);
    }

    /**
     * Posts pageSize users starting at pageOffset, then advances pageOffset by that count. The
     * caller must keep pageOffset + pageSize within the list size; loadHeartUsers does this with
     * Math.min. The page is a subList view backed by heartUsers, not a copy.
     */
    public final void sliceHeartUsers(int pageSize) {
        List<UserSummary> userSummaries = heartUsers.subList(pageOffset, pageOffset + pageSize);
        pageOffset = pageOffset + pageSize;
        postData(heartUsersLiveData, SUCCESS, userSummaries);
    }

    /**
     * Lowers the count by one but never below 0, so 1 becomes 0 and 0 stays 0. It then saves the
     * new count and the current time in MmkvStore, under keys ending in AesCipher.getTimestamp(),
     * and publishes the count. With no count set yet, it does nothing. setValue requires the main
     * thread.
     */
    public void decrementFreeHeartCount() {
        Integer currentCount = heartCountLiveData.getValue();
        if (currentCount == null) {
            return;
        }
        int nextCount = currentCount - 1;
        if (nextCount < 0) {
            nextCount = 0;
        }
        MmkvStore.getInstance().putInt("free_heart_count_" + AesCipher.getTimestamp(), nextCount);
        MmkvStore.getInstance().putLong("last_free_heart_count_" + AesCipher.getTimestamp(),
                System.currentTimeMillis());
        heartCountLiveData.setValue(nextCount);
    }
}
