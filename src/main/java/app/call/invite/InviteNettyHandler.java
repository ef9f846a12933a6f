/*
 * Handles incoming invite and match push messages by business code. Invite, match and accept-1v1
 * messages are parsed into NettyInviteData, and handleInvite then runs on the background pool to
 * pick a route: a ranked-user event while matching, the full-screen notify activity, or the
 * floating call card. Each routed invite is stored as pendingInvite and given an auto-cancel
 * timeout. End messages clear pendingInvite and close the notify screen. pendingInvite is shared
 * by the background task and the delayed main-thread timeout, which match it by taskId.
 */
package app.call.invite;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ac.netty.msg.NettyMsgBody;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.netty_receiver.NettyInviteData;
import com.zebra.p2p.ui.CallNotifyActivity;
import com.zebra.p2p.ui.ZbCallNotifyFragment;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;

import java.lang.reflect.Type;

import app.netty.NettyListener;

import app.BaseApplication;

import app.util2.GsonHelper;

import app.log2.Logger;

import app.media.SwitchHolder;
import app.media.PictureAvailability;

import match.MatchManager;

import app.p2p.FloatCallManager;

import app.rtc.model.InviteEnvelope;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;

/**
 * Parsing runs on the calling thread; the screen decisions run on the background executor, and
 * the floating call card is shown and dismissed on the main thread.
 */
public class InviteNettyHandler implements NettyListener {

    public static final String END_INVITE = "end_invite";
    public static final String PASSIVE_INVITE = "passive_invite";
    public static final String PASSIVE_MATCH = "passive_match";
    public static final String END_MATCH = "end_match";
    public static final String ACCEPT_1V1 = "accept_1v1"; // 接受1v1

    /**
     * Clears only when the timed-out invite is still the pending one: taskId is the millisecond
     * stamp set in handleInvite, so a newer invite stored since then differs and is left alone.
     * Synchronized with the block that sets taskId.
     */
    private synchronized void clearPendingInvite(NettyInviteData invite) {
        if (pendingInvite != null && invite.taskId == pendingInvite.taskId) {
            pendingInvite = null;
            FloatCallManager.getInstance().endInvite(true);
            ActivityUtils.finishActivity(CallNotifyActivity.class);
        }
    }

    /**
     * Latest invite awaiting a response, or null after a timeout or end message; volatile because
     * both background and main-thread code write it.
     */
    public volatile NettyInviteData pendingInvite;

    // 超时后若该邀请仍在等待，则清除并关闭通知页
    public final void showInvite(NettyInviteData invite) {
        if (invite == null) return;
        try {
            // callSource 0 uses the match auto-cancel timeout and any other value uses the 1v1
            // timeout; the result is the delay in milliseconds before the timeout check.
            long cancelTime = invite.callSource == 0 ?
                    ConfigManager.getInstance().getInviteMatchAutoCancelTimeout() :
                    ConfigManager.getInstance().getInvite1v1AutoCancelTimeout();
            ThreadUtils.runOnUiThreadDelayed(() -> clearPendingInvite(invite), cancelTime);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void runInBackground(Runnable action) {
        BaseApplication.getApp().getAppExecutors().getBackgroundPool().execute(action);
    }

    @Override
    public void onReceiveNettyText(String message, String bizCode, int clientType, long fromUid) {
        if (bizCode == null)
            return;
        // A null code returns above; codes outside these cases fall through with no action.
        switch (bizCode) {
            case ACCEPT_1V1:
            case PASSIVE_MATCH:
            case PASSIVE_INVITE: {
                // The anonymous TypeToken subclass keeps the NettyInviteData type argument, so
                // Gson builds the inner data object instead of a generic map.
                Type inviteType = new TypeToken<NettyMsgBody<NettyInviteData>>() {
                }.getType();
                NettyMsgBody msgBody = GsonHelper.fromJsonStringType(message, inviteType);
                // Reset whenever an invite-type message arrives, before the body is checked, so it
                // is cleared even when parsing yields null.
                MmkvStore.getInstance().putBoolean("im_home_control", false);
                try {
                    if (ConfigManager.getInstance() != null && ConfigManager.getInstance().getConfig() != null) {
                        boolean supportMultiPlayerRoom = ConfigManager.useStaging;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                if (msgBody != null && msgBody.getData() != null) {
                    final NettyInviteData data = (NettyInviteData) msgBody.getData();

                    // The envelope pairs the invite with its call type for the floating call card
                    // path.
                    InviteEnvelope inviteEnvelope = new InviteEnvelope();
                    inviteEnvelope.type = data.callType;
                    inviteEnvelope.invite = data;

                    // Routing runs on the background pool; bizCode travels with the data because
                    // the route depends on it.
                    runInBackground(() -> handleInvite(data, bizCode, inviteEnvelope));
                }
                break;
            }
            case END_INVITE:
            case END_MATCH: {
                // Void body: only a successful parse matters, and the payload is never read.
                Type endType = new TypeToken<NettyMsgBody<Void>>() {
                }.getType();
                NettyMsgBody<Void> msgBody = GsonHelper.fromJsonStringType(message, endType);
                if (msgBody == null)
                    return;
                runInBackground(this::dismissInviteCall);
                break;
            }
        }
    }

    private void handleInvite(final NettyInviteData data, String bizCode, InviteEnvelope inviteEnvelope) {
        // With no top activity the invite is dropped without being recorded or timed.
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            return;
        }
        // Set before the screen checks below: true only for non-match sources (callSource not 0)
        // arriving as accept_1v1 or passive_invite, so passive_match always sets false.
        PictureAvailability.supported =
                data.callSource != 0 && (
                        ACCEPT_1V1.equals(bizCode) ||
                                PASSIVE_INVITE.equals(bizCode)
                );
        // Ignore the invite while the dispatch screen is up with no match running, or while a
        // recharge screen is on top; pendingInvite stays untouched and no timeout is scheduled.
        if ((top instanceof ZbP2pDispatchActivity && !MatchManager.INSTANCE.isMatching()) || top.getLocalClassName().contains("RechargeActivity")) {
            return;
        }
        // A chat screen on top blocks the full-screen page for every code except passive_invite.
        boolean inChat = top.getLocalClassName().contains("MyChatP2PActivity");
        synchronized (this) {
            // The timestamp identifies this invite for the later timeout check; it is set together
            // with pendingInvite under the lock clearPendingInvite uses.
            data.taskId = System.currentTimeMillis();
            pendingInvite = data;
        }
        // Stays false, allowing full screen, when the config lookup throws.
        boolean isForbidFullScreen = false;
        try {
            isForbidFullScreen = ConfigManager.getInstance().isForbidFullScreen();
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Without both nick and portrait nothing is shown, yet the invite is still pending and its
        // timeout still scheduled.
        if (!TextUtils.isEmpty(data.getNick())
                && !TextUtils.isEmpty(data.getPortrait())
        ) {
            // During matching, match and accept-1v1 invites become a RankedUser event instead of
            // any prompt.
            if ((PASSIVE_MATCH.equals(bizCode) || ACCEPT_1V1.equals(bizCode)) && MatchManager.INSTANCE.isMatching()) {
                EventBusUtil.post(new MessageWrappers.RankedUser(data.callType, data));
            } else {
                // The full-screen page needs the switch disabled, no chat on top unless
                // passive_invite, a video URL starting with http, a FragmentActivity on top and
                // full screen allowed; otherwise the floating card shows on the main thread.
                if (!SwitchHolder.INSTANCE.getEnabled() && (!inChat || bizCode.equals(PASSIVE_INVITE)) && !TextUtils.isEmpty(data.video) && data.video.startsWith("http") && top instanceof FragmentActivity && !isForbidFullScreen) {
                    CallNotifyActivity.start(top, data.callType, data);
                } else {
                    ThreadUtils.runOnUiThread(() -> FloatCallManager.getInstance().onIncomingInvite(inviteEnvelope));
                }
            }
        }
        // Reached by every invite past the early returns, whichever route was taken.
        showInvite(data);
    }


    // 收到结束邀请/匹配时清除等待中的邀请并关闭通知页
    private void dismissInviteCall() {
        // Clears unconditionally, unlike the taskId-checked timeout path, so any pending invite
        // ends.
        pendingInvite = null;
        ThreadUtils.runOnUiThread(() -> FloatCallManager.getInstance().onInviteTimeout());
        // Sets the fragment's static end flag before the notify activity is finished.
        ZbCallNotifyFragment.end = true;
        ActivityUtils.finishActivity(CallNotifyActivity.class);
    }
}
