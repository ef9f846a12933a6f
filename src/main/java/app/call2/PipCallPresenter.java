package app.call2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zebra.p2p.ui.BaseP2PChatFragment;

/**
 * Brings a running call back from the floating window: the call screen opens at once, without
 * ringing or joining again.
 */
public class PipCallPresenter extends BaseCallPresenter {
    private boolean caller;
    private long streamId;

    public PipCallPresenter(FragmentActivity activity) {
        super(activity);
    }

    /** Whether this side placed the running call. */
    public void setCaller(boolean caller) {
        this.caller = caller;
    }

    public void setFreeMinutes(int freeMinutes) {
        this.freeMinutes = freeMinutes;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    @Override
    public boolean isCaller() {
        return caller;
    }

    @Override
    public Fragment createFirstFragment() {
        BaseP2PChatFragment fragment = createChatFragment(streamId);
        fragment.setFromPipMode(true);
        return fragment;
    }
}
