package app.call2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zebra.p2p.R2;
import com.zebra.p2p.model.P2PUser;
import com.zebra.p2p.ui.AudioCallFragment;
import com.zebra.p2p.ui.BaseP2PChatFragment;
import com.zebra.p2p.ui.P2PAudioChatFragment;
import com.zebra.p2p.ui.P2PVideoChatFragment;
import com.zebra.p2p.ui.VideoCallFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.BaseApplication;
import app.p2p.CallChainHelper;
import app.ui2.CustomToast;

/**
 * Drives the call screen of P2PChatDispatchActivity: first the ringing screen, then, once the
 * call is accepted, the call itself; a refused or canceled call closes the screen. Call type 1
 * is a voice call, 2 a video call.
 */
public abstract class BaseCallPresenter {
    public final FragmentActivity activity;
    public int callType = 1;
    public int containerId;
    public P2PUser oppositeUser;
    public int freeMinutes;

    public BaseCallPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Whether this side placed the call. */
    public abstract boolean isCaller();

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /** The id of the view the call screens are shown in. */
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void setOppositeUser(P2PUser oppositeUser) {
        this.oppositeUser = oppositeUser;
    }

    public void beginCall() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        show(createFirstFragment());
    }

    /** The screen is going away: no more call events for it. */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** By default the ringing screen of this side. */
    public Fragment createFirstFragment() {
        if (callType == 2) {
            return VideoCallFragment.newInstance(oppositeUser, isCaller());
        }
        return AudioCallFragment.newInstance(oppositeUser, isCaller());
    }

    public BaseP2PChatFragment createChatFragment(long streamId) {
        BaseP2PChatFragment fragment = callType == 2
                ? P2PVideoChatFragment.newInstance(isCaller())
                : P2PAudioChatFragment.newInstance(isCaller());
        fragment.setOppositeUser(oppositeUser);
        fragment.setStreamId(streamId);
        fragment.setSeqId(String.valueOf(streamId));
        fragment.setFreeMinutes(freeMinutes);
        return fragment;
    }

    public final void show(Fragment fragment) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitNowAllowingStateLoss();
    }

    public final void closeWithToast(int message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CustomToast.createStandardToastRes(BaseApplication.getInstance(), message).show();
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallAccepted(CallChainHelper.CallAcceptEvent event) {
        BaseP2PChatFragment fragment = createChatFragment(event.signal.streamId);
        show(fragment);
        if (fragment instanceof P2PVideoChatFragment) {
            ((P2PVideoChatFragment) fragment).callerJoinRoom();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallRefused(CallChainHelper.CallRefuseEvent event) {
        closeWithToast(R2.String.chat_prompt_refused);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallCanceled(CallChainHelper.CallCancelEvent event) {
        closeWithToast(R2.String.chat_prompt_callcancel);
    }
}
