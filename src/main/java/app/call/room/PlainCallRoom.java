package app.call.room;

import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;

/**
 * The caller's room of an audio call. When the free minutes run out the caller starts paying,
 * so the balance warning is checked then.
 */
public class PlainCallRoom extends BaseCallRoom {

    @Override
    public boolean isCaller() {
        return true;
    }

    public void onCouponExpiring() {
        UserInfo me = LoginSession.getUserInfo();
        if (me != null) {
            onBalanceChanged(me.balance);
        }
    }
}
