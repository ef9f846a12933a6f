package app.call.room;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ac.netty.msg.NettyMsgBody;
import com.google.gson.reflect.TypeToken;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.model.HangupReq;
import com.zebra.p2p.model.P2PUser;
import com.zebra.p2p.model.P2pPingReq;
import com.zebra.p2p.model.P2pPingResp;
import com.zebra.p2p.netty_receiver.NettyEndData;
import com.zebra.p2p.netty_receiver.NettyIncome;

import app.api.ServiceCache;
import app.call.callback.CallStateCallback;
import app.log2.Logger;
import app.netty.NettyListener;
import app.netty.client.MsgDispatcher;
import app.p2p.CallState;
import app.response.ResponseHandler;
import app.util2.GsonHelper;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A running one-to-one call (the room is the call's stream): keeps it alive with a ping every
 * five seconds, tells the screen about the other side hanging up, income and balance, and hangs
 * up when the screen leaves it. The caller's rooms watch the balance, the callee's the income.
 */
public abstract class BaseCallRoom implements NettyListener<Object> {
    public static final String TAG = "CallRoom";
    public static final int ROLE_AUDIO = 256;
    public static final int ROLE_VIDEO = 512;
    public static final String END_1V1 = "end_1v1";
    public static final String PUSH_INCOME = "push_income";
    public static final String CHANGE_BALANCE = "change_balance";
    private static final long PING_INTERVAL_MS = 5000L;
    /** The server's answer to a ping of a call that has ended. */
    private static final int CODE_CALL_ENDED = 40034;

    public Activity activity;
    public CallStateCallback listener;
    public P2PUser user;
    public long roomId;
    public String tag;
    public int role = ROLE_AUDIO;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean exited;

    /** Whether this side placed the call (and pays for it). */
    public abstract boolean isCaller();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(CallStateCallback listener) {
        this.listener = listener;
    }

    public void setUser(P2PUser user) {
        this.user = user;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /** The call chain's id, for the logs. */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void onStart() {
        if (started || exited) {
            return;
        }
        started = true;
        CallState.getInstance().setState(CallState.STATE_HOLD);
        MsgDispatcher.getInstance().addHandler(1, END_1V1, this);
        if (isCaller()) {
            MsgDispatcher.getInstance().addHandler(1, CHANGE_BALANCE, this);
        } else {
            MsgDispatcher.getInstance().addHandler(1, PUSH_INCOME, this);
        }
        ping();
    }

    /** The screen is gone: no more pings or pushes. The call itself ends only in exitRoom. */
    public void onStop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        MsgDispatcher.getInstance().removeHandler(this);
    }

    /**
     * Ends the call once: hangs up on the server, tells the screen and closes it.
     */
    public void exitRoom() {
        if (exited) {
            return;
        }
        exited = true;
        onStop();
        Logger.logDebug(TAG, "exitRoom " + roomId + ", chain " + tag);
        HangupReq req = new HangupReq();
        req.streamId = roomId;
        ServiceCache.get(P2PApi.class).hangupCalling(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>());
        CallState.getInstance().setState(CallState.STATE_IDLE);
        if (listener != null) {
            listener.onRoomExit();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The price of a minute of this call, as the other user asks it. */
    public int getMinutePrice() {
        if (user == null) {
            return 0;
        }
        return role == ROLE_VIDEO ? user.getVideoPrice() : user.getVoicePrice();
    }

    public void onBalanceChanged(int balance) {
        if (listener != null && balance >= 0) {
            listener.onBalanceWarningVisibleChange(balance < getMinutePrice());
        }
    }

    private void ping() {
        if (exited) {
            return;
        }
        ServiceCache.get(P2PApi.class).ping(P2pPingReq.create(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<P2pPingResp>() {
                    @Override
                    public void onResponseSucceed(P2pPingResp resp) {
                        super.onResponseSucceed(resp);
                        if (started) {
                            handler.postDelayed(BaseCallRoom.this::ping, PING_INTERVAL_MS);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        if (code == CODE_CALL_ENDED) {
                            exitRoom();
                        } else if (started) {
                            handler.postDelayed(BaseCallRoom.this::ping, PING_INTERVAL_MS);
                        }
                    }
                });
    }

    @Override
    public void onReceiveNettyText(String text, String action, int type, long groupId) {
        if (action == null) {
            return;
        }
        switch (action) {
            case END_1V1: {
                NettyMsgBody<NettyEndData> body = GsonHelper.fromJsonStringType(text,
                        new TypeToken<NettyMsgBody<NettyEndData>>() {
                        }.getType());
                if (body == null || body.getData() == null || body.getData().streamId != roomId) {
                    return;
                }
                handler.post(this::exitRoom);
                break;
            }
            case PUSH_INCOME: {
                NettyMsgBody<NettyIncome> body = GsonHelper.fromJsonStringType(text,
                        new TypeToken<NettyMsgBody<NettyIncome>>() {
                        }.getType());
                if (body == null || body.getData() == null || listener == null) {
                    return;
                }
                long income = (long) body.getData().income;
                handler.post(() -> {
                    if (listener != null) {
                        listener.onIncomeUpdate(income);
                    }
                });
                break;
            }
            case CHANGE_BALANCE: {
                NettyMsgBody<BalanceChangeMsg> body = GsonHelper.fromJsonStringType(text,
                        new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                        }.getType());
                if (body == null || body.getData() == null) {
                    return;
                }
                int balance = body.getData().getBalance();
                handler.post(() -> onBalanceChanged(balance));
                break;
            }
            default:
                break;
        }
    }
}
