/*
 * Drives a profile screen by sending network requests on the IO scheduler, delivering results on
 * the Android main thread and forwarding them to the SollatixView. Every request follows the same
 * shape. The response subscriber first runs its base handler, then returns early when isInactive()
 * is true, and otherwise maps failure codes through ResponseHandler and reports to the view. Only
 * the profile fetch is kept in the shared subscription field, which is cancelled before each new
 * fetch and again in onDestroy. The Sollatix request also branches on specific failure codes to
 * navigate, post an event or show a toast.
 */
package com.zebra.profile;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.system.ConfigManager;
import com.zebra.profile.model.ProfileBanReq;

import app.BaseApplication;

import service.ServiceLocator;

import app.api.ServiceCache;

import app.media.VerifyHelper;

import app.response.ResponseHandler;

import app.callback3.UserApi;

import app.ui2.CustomToast;

import app.picturepicker.EventBusUtil;

import app.message.wrapper.MessageWrappers;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class ProfilePresenter extends BaseLifecyclePresenter implements ProfileContract.ProfileBanPresenter {

    /**
     * Holds the subscription of the latest onUserLiked fetch only; the blacklist, Sollatix and ban
     * requests are not stored here.
     */
    public Subscription subscription;
    /**
     * Receives every success and failure callback, and also supplies the lifecycle handed to the
     * base presenter.
     */
    public final ProfileContract.SollatixView view;

    /**
     * view must be non-null, because its lifecycle is read for the super call before the field is
     * assigned.
     */
    public ProfilePresenter(ProfileContract.SollatixView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onUserLiked(long profileId) {
        // Cancelling the previous fetch first means only the most recent profile id can reach
        // onBusinessSuccess, so a slow older response cannot overwrite a newer one.
        unsubscribeAll(subscription);
        subscription = ServiceCache.get(ProfileApi.class).getProfile(profileId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserProfile>() {
                    @Override
                    public void onResponseSucceed(UserProfile data) {
                        super.onResponseSucceed(data);
                        // The base handler still runs before this check; only the view callback is
                        // skipped when isInactive() is true.
                        if (isInactive()) {
                            return;
                        }
                        view.onBusinessSuccess(data);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        // The raw server message is replaced by whatever ResponseHandler returns
                        // for this code before the view sees it.
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onBusinessFailed(msg);
                    }
                });
    }

    /**
     * 取消拉黑
     */
    @Override
    public void onUserFollowed(long profileId) {
        // The first argument is the uid of the cached current user, so cached user info must be
        // present when this is called. The resulting subscription is not stored, so onDestroy does
        // not cancel it.
        ServiceCache.get(ProfileApi.class).cancelBlack(ServiceLocator.getService(UserApi.class).getCachedUserInfo().uid, profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        // false tells the view the profile is no longer blacklisted.
                        view.onBlackStateChanged(false);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onBusinessFailed(msg);
                    }
                });
    }

    /**
     * 拉黑
     */
    @Override
    public void onUserUnfollowed(long profileId) {
        // Mirrors onUserFollowed but calls addBlack and reports true on success.
        ServiceCache.get(ProfileApi.class).addBlack(ServiceLocator.getService(UserApi.class).getCachedUserInfo().uid, profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        view.onBlackStateChanged(true);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onBusinessFailed(msg);
                    }
                });
    }

    /**
     * 打招呼功能被关闭的时候，直接退出
     */
    @Override
    public void onUserBlocked(long profileId) {
        // When ConfigManager reports disabled, the method returns before any request, so the view
        // gets neither a success nor a failure callback.
        if (!ConfigManager.getInstance().isEnabled()) {
            return;
        }
        SollatixReq req = new SollatixReq();
        req.setRid(profileId);
        ServiceCache.get(SollatixApi.class).sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SollatixResultBean>() {
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        // 这里要特殊处理
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // The message has already been mapped at this point. 60003 and 40005 show
                        // a toast regardless of the message, 20008 and 40006 show none, and the
                        // final branch shows one only for a non-empty message.
                        if (code == 60003) {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/recharge");
                            // The toast sits at the top with a y offset of four fifths of the
                            // screen height. The division is done first in integers, so 2340 / 5 =
                            // 468, then times 4 gives 1872 pixels.
                            new CustomToast(BaseApplication.getContext(),
                                    msg,
                                    Gravity.TOP,
                                    0,
                                    ScreenUtils.getScreenHeight() / 5 * 4).show();
                        } else if (code == 20008) {
                            // The mapped message goes to EventBus subscribers instead of a toast.
                            EventBusUtil.post(new MessageWrappers.NameHolder(msg));
                            // Clearing it means the view's onBusinessFailed receives an empty
                            // string for this code.
                            msg = "";
                        } else if (code == 40005) {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/custom_message");
                            new CustomToast(BaseApplication.getContext(),
                                    msg,
                                    Gravity.TOP,
                                    0,
                                    ScreenUtils.getScreenHeight() / 5 * 4).show();
                        } else if (code == 40006) {
                            // The return value is discarded; msg reaches the view unchanged and no
                            // toast is shown.
                            VerifyHelper.isVerified();
                        } else if (!TextUtils.isEmpty(msg)) {
                            new CustomToast(BaseApplication.getContext(),
                                    msg,
                                    Gravity.TOP,
                                    0,
                                    ScreenUtils.getScreenHeight() / 5 * 4).show();
                        }
                        // Reached for every code, including the navigation branches, so the view
                        // hears of the failure after any toast or navigation has started.
                        view.onBusinessFailed(msg);
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        // Success passes the SollatixResultBean through the same onBusinessSuccess
                        // callback used for the profile fetch.
                        view.onBusinessSuccess(data);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the profile fetch is cancelled here. Requests started by the other methods keep
        // running, and their subscribers return early through the isInactive() check.
        unsubscribeAll(subscription);
    }

    @Override
    public void ban(ProfileBanReq req) {
        // The request object is sent as given, and success reports the same blacklisted state
        // (true) as addBlack.
        ServiceCache.get(ProfileApi.class).ban(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (isInactive()) {
                            return;
                        }
                        view.onBlackStateChanged(true);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onBusinessFailed(msg);
                    }
                });
    }
}
