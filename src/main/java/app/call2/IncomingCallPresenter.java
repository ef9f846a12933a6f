package app.call2;

import androidx.fragment.app.FragmentActivity;

/**
 * The call screen of a call a peer places to this user: it rings until this user answers.
 */
public class IncomingCallPresenter extends BaseCallPresenter {

    public IncomingCallPresenter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public boolean isCaller() {
        return false;
    }
}
