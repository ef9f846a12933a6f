/*
 * Handles an incoming call invitation: reject reports a refusal to the server, and accept asks the
 * server to accept and, on success, opens the chat screen. Only the accept request is tracked in
 * acceptSubscription, so a new accept cancels the previous one and onDestroy cancels a pending
 * one; reject is not tracked. The accept handlers return early when the presenter is inactive or
 * the activity held by the SoftReference is gone, so nothing is done once that activity has been
 * collected.
 */
package com.zebra.p2p.presenter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.model.AcceptCallReq;
import com.zebra.p2p.model.AcceptCallResp;
import com.zebra.p2p.netty_receiver.NettyInviteData;
import com.zebra.p2p.ui.ZbP2pPrepareMatchingActivity;

import java.lang.ref.SoftReference;

import app.api.ServiceCache;
import app.BaseApplication;
import app.picturepicker.EventBusUtil;
import service.ServiceLocator;
import app.log2.Logger;
import rx.android.schedulers.AndroidSchedulers;
import match.MatchManager;
import app.message.wrapper.MessageWrappers;
import app.p2p.P2PNavigator;
import app.response.ResponseHandler;
import router.Router;
import rx.schedulers.Schedulers;
import app.ui2.CustomToast;
import app.media.VerifyHelper;

import rx.Subscription;

public class ZbAcceptPresenter extends BaseLifecyclePresenter {
    public Subscription acceptSubscription;

    public ZbAcceptPresenter(Lifecycle lifecycle) {
        super(lifecycle);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(acceptSubscription);
    }

    public void reject(NettyInviteData inviteData, boolean isHasCall) {
        // A null invitation sends nothing, and isHasCall is sent as 1 when true and 0 otherwise.
        if (inviteData == null) return;

        ServiceCache.get(P2PApi.class).rejectCalling(inviteData.uid, inviteData.callSource,
                "3.0", isHasCall ? 1 : 0, inviteData.streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber());
    }

    /**
     * inviteData is dereferenced without a null check, so callers must pass a non-null invitation.
     */
    public void accept(NettyInviteData inviteData,
                       SoftReference<FragmentActivity> activityRef) {
        unsubscribeAll(acceptSubscription);
        AcceptCallReq acceptCallReq = new AcceptCallReq();
        acceptCallReq.callSource = inviteData.callSource;
        acceptCallReq.type = inviteData.callType;
        acceptCallReq.uid = inviteData.uid;
        acceptCallReq.streamId = inviteData.streamId;
        acceptSubscription = ServiceCache.get(P2PApi.class).acceptCalling(acceptCallReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<AcceptCallResp>() {
                    @Override
                    public void onResponseSucceed(AcceptCallResp data) {
                        super.onResponseSucceed(data);
                        if (ZbAcceptPresenter.this.isInactive() || activityRef == null || activityRef.get() == null) {
                            Logger.log("accept call failed");
                            return;
                        }
                        // The invitation's stream id wins when positive, and otherwise the id from
                        // the server response is used; for example, an invite streamId of 0 with a
                        // response streamId of 123 gives 123.
                        long chatStreamId = inviteData.streamId > 0 ? inviteData.streamId : data.streamId;
                        // Before the chat opens, the prepare-matching screen is closed and any
                        // ongoing matching is cancelled.
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(ZbP2pPrepareMatchingActivity.class);
                        MatchManager.INSTANCE.cancelMatching();
                        P2PNavigator.startP2PChatting(activityRef.get(),
                                data.type, chatStreamId, data.agoraToken, inviteData.uid, inviteData);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (ZbAcceptPresenter.this.isInactive() || activityRef == null || activityRef.get() == null) {
                            return;
                        }
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // 20008 posts the handled message as an event. 40003 and 60003 open
                        // /recharge (60003 after a toast of the message), passing from as
                        // video_call when callType is 2 and voice_call for any other value, plus
                        // the caller uid as sessionID. 40006 runs the verification check, and
                        // other codes show a fixed failure toast.
                        switch (code) {
                            case 20008:
                                EventBusUtil.post(new MessageWrappers.NameHolder(msg));
                                break;
                            // The braces scope this router to the case; without them it would
                            // share the switch body's scope with the router declared under 60003
                            // and fail to compile.
                            case 40003: {
                                Router router = new Router(activityRef.get(), "/recharge");
                                router.withString("from", inviteData.callType != 2 ?
                                        "voice_call" : "video_call");
                                router.withLong("sessionID", inviteData.uid);
                                ServiceLocator.navigate(router);
                                break;
                            }
                            case 40006:
                                // Uses the top activity, not activityRef, cast to FragmentActivity
                                // for its fragment manager.
                                VerifyHelper.checkVerified((((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getSupportFragmentManager()));
                                break;
                            case 60003:
                                CustomToast.createStandardToast(BaseApplication.getInstance(), msg).show();
                                Router router = new Router(activityRef.get(), "/recharge");
                                router.withString("from", inviteData.callType != 2 ?
                                        "voice_call" : "video_call");
                                router.withLong("sessionID", inviteData.uid);
                                ServiceLocator.navigate(router);
                                break;
                            default:
                                CustomToast.createStandardToast(BaseApplication.getInstance(), "接通失败").show();
                                break;
                        }
                    }

                });
    }
}
