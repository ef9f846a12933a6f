package app.call.room;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.R2;
import com.zebra.p2p.model.AcceptCallReq;
import com.zebra.p2p.model.AcceptCallResp;
import com.zebra.p2p.netty_receiver.InviteCallResp;

import org.greenrobot.eventbus.EventBus;

import app.api.ServiceCache;
import app.call.callback.CastPriceCallback;
import app.call.invite.CallPriceData;
import app.netty.NettyListener;
import app.netty.client.MsgDispatcher;
import app.p2p.CallChainHelper;
import app.p2p.CallState;
import app.response.ResponseHandler;
import app.rtc.model.CallRequest;
import app.rtc.model.PerformRequest;
import app.rtc.model.PriceCallRequest;
import app.util2.GsonHelper;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signalling of a ringing call screen: the caller starts and cancels the call, the callee
 * accepts, refuses or declines it. The answers reach the call screen's presenter as
 * CallChainHelper's accept and refuse events. The call's stream id is the call chain's id.
 */
public class CallHandler implements NettyListener<Object> {
    public static final String ACCEPT_1V1 = "accept_1v1";
    public static final String REJECT_1V1 = "reject_1v1";
    public static final String CALL_VERSION = "2.0";
    public static final String SOURCE = "p2p_call";
    /** endType of a call the caller canceled. */
    public static final int END_CANCELED = 0;
    /** endType of a call the callee refused. */
    public static final int END_REFUSED = 1;
    /** endType of a call the callee declined as "do not disturb". */
    public static final int END_NOT_DISTURB = 2;

    /** BaseCallRoom.ROLE_AUDIO or ROLE_VIDEO. */
    private int status = BaseCallRoom.ROLE_AUDIO;
    private CastPriceCallback room;
    private long streamId;
    private long peerUid;
    private int callType;

    public void setStatus(int status) {
        this.status = status;
    }

    /** A room with a lifecycle (the call screen) stops the signalling when it is destroyed. */
    public void setRoom(CastPriceCallback room) {
        this.room = room;
        if (room instanceof LifecycleOwner) {
            ((LifecycleOwner) room).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    MsgDispatcher.getInstance().removeHandler(CallHandler.this);
                }
            });
        }
    }

    /**
     * The caller starts the call at the price it expects. When the other user's price changed,
     * this call is withdrawn and the screen asks whether to call at the new price.
     */
    public void handleStartCallRequest(PriceCallRequest req) {
        peerUid = req.performUid;
        callType = req.callType;
        CallState.getInstance().setState(CallState.STATE_DIALING);
        room.enableNegativeView(false);
        ServiceCache.get(P2PApi.class)
                .startCalling(req.callType, req.performUid, CALL_VERSION, SOURCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<InviteCallResp>() {
                    @Override
                    public void onResponseSucceed(InviteCallResp resp) {
                        super.onResponseSucceed(resp);
                        room.enableNegativeView(true);
                        CallPriceData data = resp == null ? null : resp.acceptData;
                        if (data == null) {
                            room.stopCallWithExceptionToast(R2.string.chat_prompt_no);
                            return;
                        }
                        streamId = data.streamId;
                        if (data.price > 0 && data.price != req.price) {
                            cancel(END_CANCELED);
                            room.showCastPriceChange(data.price);
                            return;
                        }
                        CallChainHelper.getInstance().startCaller(String.valueOf(streamId));
                        MsgDispatcher.getInstance().addHandler(1, ACCEPT_1V1, CallHandler.this);
                        MsgDispatcher.getInstance().addHandler(1, REJECT_1V1, CallHandler.this);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        room.enableNegativeView(true);
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        room.stopCallWithExceptionToast(R2.string.chat_prompt_no);
                    }
                });
    }

    /** The caller gave up the call. */
    public void handleCallEvent(PerformRequest req) {
        peerUid = req.performUid;
        cancel(END_CANCELED);
    }

    /**
     * The callee's answer: a video-call request accepts (the screen then becomes the call), an
     * idle one refuses and a radio-call one declines without being disturbed.
     */
    public void handleCallResult(CallRequest req, Activity activity, int sdk) {
        peerUid = req.callUid;
        if (!TextUtils.isEmpty(req.seqId) && TextUtils.isDigitsOnly(req.seqId)) {
            streamId = Long.parseLong(req.seqId);
        }
        P2PApi api = ServiceCache.get(P2PApi.class);
        if (req.isVideoCall()) {
            AcceptCallReq acceptReq = new AcceptCallReq();
            acceptReq.uid = req.callUid;
            acceptReq.streamId = streamId;
            acceptReq.type = status == BaseCallRoom.ROLE_VIDEO ? 2 : 1;
            api.acceptCalling(acceptReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResponseSubscriber<AcceptCallResp>() {
                        @Override
                        public void onResponseSucceed(AcceptCallResp resp) {
                            super.onResponseSucceed(resp);
                            if (resp != null && resp.streamId > 0) {
                                streamId = resp.streamId;
                            }
                            EventBus.getDefault().post(new CallChainHelper.CallAcceptEvent(signal("acceptCall")));
                        }

                        @Override
                        public void onResponseFailed(int code, String msg) {
                            super.onResponseFailed(code, msg);
                            ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                            if (activity != null && !activity.isFinishing()) {
                                room.stopCallWithExceptionToast(R2.string.chat_prompt_no);
                            }
                        }
                    });
            return;
        }
        int endType = req.isRadioCall() ? END_NOT_DISTURB : END_REFUSED;
        api.rejectCalling(req.callUid, 0, CALL_VERSION, endType, streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>());
    }

    private void cancel(int endType) {
        MsgDispatcher.getInstance().removeHandler(this);
        if (streamId <= 0) {
            return;
        }
        ServiceCache.get(P2PApi.class).cancelCalling(peerUid, streamId, endType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>());
    }

    private CallChainHelper.CallSignal signal(String operate) {
        CallChainHelper.CallSignal signal = new CallChainHelper.CallSignal();
        signal.operate = operate;
        signal.seqId = String.valueOf(streamId);
        signal.streamId = streamId;
        signal.callUid = peerUid;
        signal.callType = callType;
        return signal;
    }

    @Override
    public void onReceiveNettyText(String text, String action, int type, long groupId) {
        if (!ACCEPT_1V1.equals(action) && !REJECT_1V1.equals(action)) {
            return;
        }
        NettyMsgBody<CallPriceData> body = GsonHelper.fromJsonStringType(text,
                new TypeToken<NettyMsgBody<CallPriceData>>() {
                }.getType());
        if (body != null && body.getData() != null && body.getData().streamId > 0
                && body.getData().streamId != streamId) {
            return;
        }
        MsgDispatcher.getInstance().removeHandler(this);
        if (ACCEPT_1V1.equals(action)) {
            EventBus.getDefault().post(new CallChainHelper.CallAcceptEvent(signal("acceptCall")));
        } else {
            EventBus.getDefault().post(new CallChainHelper.CallRefuseEvent(signal("refuseCall")));
        }
    }
}
