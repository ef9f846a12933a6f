package app.call2;

import androidx.fragment.app.FragmentActivity;

/**
 * The call screen of a call this user places (the peer's call comes in on the other side).
 */
public class OutgoingCallPresenter extends BaseCallPresenter {

    public OutgoingCallPresenter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public boolean isCaller() {
        return true;
    }
}
