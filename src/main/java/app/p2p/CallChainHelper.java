/*
 * Tracks one audio/video call chain for the whole process. A shared singleton holds the chain's
 * sequence id, this side's role (caller or callee), the last handled operation and a free-minute
 * count. A chain starts with startCaller on the dialing side or startChatByReceiver on the
 * receiving side, and both clear the old state through reset first. Incoming signals reach
 * handleSignal or handleSignalForSeq, which drop any signal whose sequence id differs from the
 * current one. They pass the rest to dispatchSignal, which filters repeats and role mismatches,
 * then posts accept, refuse or cancel events on the EventBus or opens the incoming-call screen.
 */
package app.p2p;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zebra.p2p.model.P2PUser;

import app.BaseApplication;

import app.picturepicker.AesCipher;

import org.greenrobot.eventbus.EventBus;

import app.log2.Logger;

/**
 * Description: 音视频通话链工具
 * 通话链 : 使用一个标识串将 主叫，被叫 两个端的信息串联起来。
 */
public class CallChainHelper {
    /**
     * Values stored in role; reset puts role back to 0, which matches neither constant.
     */
    public static final int ROLE_CALLER = 1;
    public static final int ROLE_CALLEE = 2;

    /**
     * While role is 0, dispatchSignal drops every non-cancel signal, because operateRole is always
     * 1 or 2 and never equals 0.
     */
    public int role;   //标识自身角色 : 1- 主动拨打方 2-接收方


    /**
     * Before any reset this is null, and TextUtils.equals then matches only a null seqId; after
     * reset it is empty. startChatByReceiverInner refuses to open a new callee chain while it is
     * non-empty.
     */
    public String currentSeqId;    //记录当前链的唯一标识



    /**
     * Guards only against the same operate arriving twice in a row; an operate seen earlier in the
     * chain is handled again once a different one came in between.
     */
    public String lastOperate;       //记录当前链上次处理的状态


    /**
     * Filled from signal.p2pFreeMinute when a callee chain starts, or through setFreeMinutes.
     */
    public int freeMinutes; // 免费时长计数


    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static final CallChainHelper INSTANCE = new CallChainHelper();

        public static CallChainHelper getInstance() {
            return INSTANCE;
        }
    }

    public static CallChainHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public CallChainHelper() {
    }

    /**
     * 开始发起呼叫
     *
     * @param seqId 呼叫链标识
     */
    public synchronized void startCaller(String seqId) {
        // Resetting first keeps lastOperate and freeMinutes from an earlier chain from carrying
        // over; unlike the callee path, this replaces an active chain without checking it.
        reset();
        role = ROLE_CALLER;
        currentSeqId = seqId;
    }

    public String getSeqId()
    {
        return currentSeqId;
    }

    public synchronized int getFreeMinutes()
    {
        return  freeMinutes;
    }


    /**
     * These are the answers a callee sends, so dispatchSignal routes them to the caller side only.
     */
    public final boolean isAnswerOperate(String operate) {
        return "refuseCall".equals(operate) || "acceptCall".equals(operate);
    }

    /**
     * 拒接 接受  挂断处理
     * @param signal
     */
    public synchronized void handleSignal(CallSignal signal) {
        // Signals that belong to another chain are ignored here, before dispatchSignal's own
        // checks run.
        if (!TextUtils.equals(currentSeqId, signal.seqId)) {
            return;
        }
        dispatchSignal(signal);
    }


    public final void dispatchSignal(CallSignal signal)
    {
        // 未登录时不处理
        if (AesCipher.getTimestamp() <= 0L) {
            return;
        }
        // 防重
        if (TextUtils.equals(lastOperate, signal.operate)) {
            return;
        }
        boolean isCancel = "cancelCall".equals(signal.operate);
        int operateRole = -1;
        // 挂断消息双方都处理，应答消息只由主叫处理，其余由被叫处理
        if (!isCancel) {
            if (isAnswerOperate(signal.operate)) {
                operateRole = ROLE_CALLER;
            } else {
                operateRole = ROLE_CALLEE;
            }
            if (operateRole != role) {
                return;
            }
        }
        // Recorded only after every filter passed, so a dropped signal does not block the same
        // operate later.
        lastOperate = signal.operate;
        CallNotifier.dismiss();
        if (isCancel) {
            EventBus.getDefault().post(new CallCancelEvent(signal));
            // onCallCanceled runs only for reason 0; the cancel event is posted for every reason.
            if (signal.reason == 0) {
                CallNotifier.onCallCanceled(signal.callUid);
            }
            return;
        }
        if (operateRole == ROLE_CALLEE) {
            // On the callee side only startp2pCall opens a screen; other callee operations are
            // recorded in lastOperate and otherwise ignored.
            if ("startp2pCall".equals(signal.operate)) {
                CallNotifier.dismiss();
                Context context = BaseApplication.getContext();
                if (context == null) {
                    return;
                }
                // A caller uid already present in CallRecordCache opens no screen.
                if (CallRecordCache.getInstance().containsCallUid(signal.callUid)) {
                    return;
                }
                P2PUser user = new P2PUser();
                user.setUid(signal.callUid);
                user.setNick(signal.callNick);
                user.setAvatar(signal.callPortrait);
                user.setSdk(signal.sdk);
                int callType = signal.callType;
                // callType 1 leads to dispatch_type 3 and callType 2 to dispatch_type 4 in
                // P2PNavigator; any other value opens nothing.
                if (callType == 1) {
                    P2PNavigator.startChatFromPeer(context, user);
                } else if (callType == 2) {
                    P2PNavigator.startChatFromPeerAlt(context, user);
                }
            }
        } else if ("acceptCall".equals(signal.operate)) {
            EventBus.getDefault().post(new CallAcceptEvent(signal));
        } else if ("refuseCall".equals(signal.operate)) {
            EventBus.getDefault().post(new CallRefuseEvent(signal));
        }
    }

    /**
     * Same as handleSignal, but it matches the seqId argument instead of signal.seqId.
     */
    public synchronized void handleSignalForSeq(String seqId, CallSignal signal) {
        if (!TextUtils.equals(currentSeqId, seqId)) {
            return;
        }
        dispatchSignal(signal);
    }

    public synchronized void setFreeMinutes(int minutes) {freeMinutes = minutes;}

    /**
     * 开始通话链流程
     *
     * @param signal 呼叫的信令
     */
    public synchronized void startChatByReceiver(String seqId, CallSignal signal) {
        // A caller uid already in CallRecordCache starts no chain.
        if (CallRecordCache.getInstance().containsCallUid(signal.callUid)) {
            return;
        }
        startChatByReceiverInner(seqId, signal);
    }


    /**
     * 开始通话链流程
     *
     * @param signal 呼叫的信令
     */
    public final synchronized void startChatByReceiverInner(String seqId, CallSignal signal) {
        // A second incoming call while a chain is active is logged and dropped; currentSeqId
        // becomes empty again only through reset.
        if (!TextUtils.isEmpty(currentSeqId)) {
            Logger.info("P2P-Chat- CallChainHelper: startChanByReceiverInner: current seq is not empty ,Intercept!!" + seqId);
            return;
        }
        reset();
        role = ROLE_CALLEE;
        currentSeqId = seqId;
        // A null signal leaves freeMinutes at the 0 set by reset.
        if (signal != null) {
            freeMinutes = signal.p2pFreeMinute;
        }

    }

    /**
     * Gson maps JSON keys through SerializedName; callPortrait is read from the key callPortait as
     * spelled there.
     */
    public static class CallSignal {
        @SerializedName("seqId")
        public String seqId;

        /**
         * 标识动作
         */
        @SerializedName("operate")
        public String operate;

        @SerializedName("callType")
        public int callType;       //呼叫类型


        @SerializedName("callNick")
        public String callNick;       //呼叫方昵称
        @SerializedName("callPortait")
        public String callPortrait;
        @SerializedName("callUid")
        public long callUid;      //主动呼叫的uid

        @SerializedName("reason")
        public int reason;
        @SerializedName("sdk")
        public int sdk;
        @SerializedName("acceptType")
        public int acceptType;
        @SerializedName("performUid")
        public long performUid;
        @SerializedName("streamId")
        public long streamId;
        @SerializedName("p2pFreeMinute")
        @Deprecated
        public int p2pFreeMinute;   //账户剩余全时长
    }

    public static class CallEvent {
        public CallSignal signal;

        public CallEvent(CallSignal signal) {
            this.signal = signal;
        }
    }


    /**
     * Posted by dispatchSignal on the caller side for acceptCall.
     */
    public static class CallAcceptEvent {
        public CallSignal signal;

        public CallAcceptEvent(CallSignal signal) {
            this.signal = signal;
        }
    }


    /**
     * Posted by dispatchSignal on the caller side for refuseCall.
     */
    public static class CallRefuseEvent {
        public CallSignal signal;

        public CallRefuseEvent(CallSignal signal) {
            this.signal = signal;
        }
    }

    /**
     * Posted for cancelCall on either side, whatever the reason value.
     */
    public static class CallCancelEvent {
        public CallSignal signal;

        public CallCancelEvent(CallSignal signal) {
            this.signal = signal;
        }
    }

    /**
     * Empty strings rather than null, so TextUtils.isEmpty in startChatByReceiverInner treats the
     * chain as free.
     */
    public synchronized void reset() {
        currentSeqId = "";
        lastOperate = "";
        role = 0;
        freeMinutes = 0;
    }
}
