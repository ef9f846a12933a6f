/*
 * Lifecycle view for InviteCallResp results, adding rejection, cancel outcome and opposite-user
 * profile callbacks.
 */
package app.call.callback;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.UserInfo;
import com.zebra.p2p.netty_receiver.InviteCallResp;

public interface InviteCallCallback extends BaseContract.LifecycleView<InviteCallResp> {

    void onReject();

    void onCancelSuccess();

    void onCancelFailure();

    void onOppositeUserInfo(UserInfo userInfo);
}
