/*
 * Drives the home recommendation list and the sollatix action, running requests on Rx io threads
 * and delivering results to the view callbacks on the main thread. loadHomeList, reached through
 * the home and nearby tab methods, fetches one page at listView's offset and page size, drops
 * entries already held on later pages, then replaces or extends recommendList, dispatches online
 * states and hands the list and response extras to listView. sollatix posts bus events, shows
 * toasts, keeps a counter and maps some failure codes to navigation. Every callback returns early
 * once isInactive reports true, and onDestroy cancels the list request.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.online.OnlineRep;
import com.zebra.common.system.ConfigManager;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.api.HomeService;
import com.zebra.home.model.HomeResp;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import service.ServiceLocator;

import app.api.ServiceCache;

import app.media.VerifyHelper;

import app.response.ResponseHandler;

import app.online.OnlineStatusManager;

import app.callback3.UserApi;

import app.ui2.CustomToast;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.picturepicker.AesCipher;

import app.message.wrapper.MessageWrappers;

import rx.functions.Func1;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

public class HomePresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<HomeData> {

    /**
     * Receives list and sollatix results and supplies the item offset and page size that each list
     * request and callback reads.
     */
    public final HomeCallbacks.HomePresenterView listView;

    public final HomeCallbacks.LifecycleProvider chatUpView;

    /**
     * Gets the chat-up config of each first page and a visibility call after each non-null list
     * success.
     */
    public final HomeCallbacks.ChatUpListener headerView;
    /**
     * Accumulated items across pages, one instance for the presenter's life; getItems and
     * onBusinessSuccess hand out this same list, so holders see later clears and appends.
     */
    public final ArrayList<HomeData> recommendList;

    /**
     * Holds only the home-list request. sollatix() does not store its subscription here.
     */
    public Subscription subscription;

    public HomePresenter(HomeCallbacks.HomePresenterView listView, HomeCallbacks.LifecycleProvider chatUpView, HomeCallbacks.ChatUpListener headerView) {
        super(listView.getLifecycle());

        this.listView = listView;
        this.chatUpView = chatUpView;
        this.headerView = headerView;

        this.recommendList = new ArrayList<>();
    }

    @Override
    public List<HomeData> getItems() {
        return recommendList;
    }

    /**
     * Sends a sollatix request for user rid and reports the outcome to listView; while the
     * ConfigManager flag is off nothing is sent and no callback fires.
     */
    public void sollatix(final long rid) {
        if (!ConfigManager.getInstance().isEnabled()) {
            return;
        }
        SollatixReq sollatixReq = new SollatixReq();
        sollatixReq.setRid(rid);
        ServiceCache.get(SollatixApi.class)
                .sollatixUser(sollatixReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SollatixResultBean>() {
                    @Override
                    public void onResponseSucceed(SollatixResultBean data) {
                        super.onResponseSucceed(data);
                        // Results arriving after the presenter is inactive are dropped before any
                        // view or bus work.
                        if (isInactive()) {
                            return;
                        }
                        // The bus event carries a one-element list holding only rid.
                        List<Long> rids = new ArrayList<>();
                        rids.add(rid);
                        EventBusUtil.post(new MessageWrappers.IdBatch(rids));
                        listView.onBusinessSuccess(data);
                        // Server toast text wins when non-empty; otherwise a fixed default message
                        // is shown.
                        if (!TextUtils.isEmpty(data.getToast())) {
                            CustomToast.showText(BaseApplication.getInstance(), data.getToast());
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), "搭讪成功");
                        }
                        UserInfo info = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
                        // Only a cached user who is a woman and fully verified gets the counter; a
                        // null cached user skips it.
                        if (info != null && info.isWoman() && info
                                .isFullVerify()) {
                            // The key is a fixed prefix plus AesCipher.getTimestamp(), so each
                            // distinct timestamp value starts from 0; e.g. a stored 2 becomes 3,
                            // is written back and posted in a CountHolder.
                            int count = MmkvStore.getInstance()
                                    .getInt("main_sollatix_time_" + AesCipher
                                            .getTimestamp(), 0) + 1;
                            MmkvStore.getInstance()
                                    .putInt("main_sollatix_time_" + AesCipher.getTimestamp(), count);
                            EventBusUtil.post(new MessageWrappers.CountHolder(count));
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isInactive()) {
                            return;
                        }
                        // The text is first rewritten by ResponseHandler for this code, and the
                        // rewritten text is what gets toasted and reported.
                        message = ResponseHandler.instance.handleCodeMsg(code, message);
                        // Codes 60003 and 40005 open a route on the current top activity, 20008
                        // posts the text instead of toasting it, and 40006 calls
                        // VerifyHelper.isVerified(); other codes go straight to the toast step.
                        if (code == 60003) {
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/recharge");
                        } else if (code == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(message));
                            // Clearing the text suppresses the toast and makes onBusinessFailed
                            // receive an empty string.
                            message = "";
                        } else if (code == 40005) {
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                        } else if (code == 40006) {
                            VerifyHelper.isVerified();
                        }
                        // Null or empty text means no toast, but listView is still told of the
                        // failure.
                        if (message != null && message.length() > 0) {
                            CustomToast.showText(BaseApplication.getInstance(), message);
                        }
                        listView.onBusinessFailed(message);
                    }
                });
    }

    @NonNull
    public static HomeData mockHomeData(String nickName, String signature, int uid) {
        HomeData homeData = new HomeData();
        homeData.age = 20;
        homeData.portrait = "https://images.unsplash.com/photo-1682685796852-aa311b46f50d?ixlib=rb-4.0.3&ixid=M3wxMjA3fDF8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D&auto=format&fit=crop&w=2070&q=80";
        homeData.gender = 0;
        homeData.hasHeart = 1;
        homeData.nickName = nickName;
        homeData.online = 1;
        homeData.humanVerify = 1;
        homeData.namedVerify = 1;
        homeData.signature = signature;
        homeData.uid = uid;
        return homeData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the list request is passed to unsubscribeAll; a running sollatix request still
        // reaches its callbacks, which rely on their isInactive check.
        unsubscribeAll(subscription);
    }

    public void loadHomeTab() {
        loadHomeList("home");
    }

    public void loadNearbyTab() {
        loadHomeList("nearby");
    }

    /**
     * Fetches one page of mode at the view's current offset and page size; offset 0 replaces
     * recommendList and any other offset appends to it.
     */
    public void loadHomeList(String mode) {
        // The previous list subscription is passed to unsubscribeAll before the new one replaces
        // the field.
        unsubscribeAll(subscription);
        subscription = ServiceCache.get(HomeService.class)
                .getHomeList(listView.getItemOffset(), listView.getPageSize(), mode)
                .flatMap(new Func1<ResultResponse<HomeResp>, Observable<ResultResponse<HomeResp>>>() {
                    @Override
                    public Observable<ResultResponse<HomeResp>> call(ResultResponse<HomeResp> homeRespResultResponse) {
                        // On later pages, drop items that are already in the list
                        if (recommendList != null && listView.getItemOffset() != 0) {
                            if (homeRespResultResponse != null && homeRespResultResponse.result != null && homeRespResultResponse.result.recommend != null && !homeRespResultResponse.result.recommend.isEmpty()) {
                                List<HomeData> newItems = new ArrayList<>();
                                for (HomeData item : homeRespResultResponse.result.recommend) {
                                    // Duplicates are judged by HomeData's equals as inherited;
                                    // e.g. the list holds A and B and the page returns B and C, so
                                    // only C is kept.
                                    if (!recommendList.contains(item)) {
                                        newItems.add(item);
                                    }
                                }
                                // The filtered list replaces the response's own list, so the
                                // success callback counts and appends only the new items.
                                homeRespResultResponse.result.recommend = newItems;
                                return Observable.just(homeRespResultResponse);
                            }
                        }
                        return Observable.just(homeRespResultResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<HomeResp>() {
                    @Override
                    public void onResponseSucceed(HomeResp homeResp) {
                        super.onResponseSucceed(homeResp);
                        if (isInactive()) {
                            return;
                        }

                        // A null body still reports success, with the unchanged list, zero new
                        // items, null extras, -1 boom values and editInfo 0.
                        if (homeResp == null) {
                            listView.onBusinessSuccess(recommendList, 0, null, null, null, -1, -1, 0);
                            return;
                        }

                        // The offset is read again at callback time; 0 marks the first page, which
                        // forwards the chat-up config and replaces the list even when the page has
                        // no items.
                        if (listView.getItemOffset() == 0) {
                            headerView.onChatUpConfigLoaded(homeResp.chatUpConf);

                            recommendList.clear();
                            if (homeResp.recommend != null) {
                                recommendList.addAll(homeResp.recommend);
                            }
                        } else if (homeResp.recommend != null) {
                            recommendList.addAll(homeResp.recommend);
                        }

                        // Online states are dispatched as uid and online pairs for this page's
                        // items only, not for the whole accumulated list.
                        if (homeResp.recommend != null && !homeResp.recommend.isEmpty()) {
                            List<OnlineRep> list = new ArrayList<>();
                            for (int i = 0; i < homeResp.recommend.size(); i++) {
                                list.add(new OnlineRep(homeResp.recommend.get(i).uid, homeResp.recommend.get(i).online));
                            }
                            OnlineStatusManager.getInstance().dispatchStatuses(list);
                        }
                        if (headerView != null) {
                            headerView.onChatUpVisibilityChanged(true);
                        }
                        // newCount is this page's size after filtering; e.g. a later page of 3
                        // with 1 duplicate appends 2 and reports 2, while the list passed holds
                        // every item so far.
                        int newCount = homeResp.recommend != null ? homeResp.recommend.size() : 0;
                        listView.onBusinessSuccess(recommendList, newCount, homeResp.bannerList, homeResp.headerData, homeResp.newOnlineList, homeResp.boomTime, homeResp.boomMoreSecond, homeResp.editInfo);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (isInactive()) {
                            return;
                        }

                        // Failures leave recommendList untouched and only report the handled
                        // message.
                        message = ResponseHandler.instance.handleCodeMsg(code, message);
                        listView.onBusinessFailed(message);
                    }
                });
    }
}
