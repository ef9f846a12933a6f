package app.core;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.sankuai.waimai.router.annotation.RouterService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback3.SessionManager;

/**
 * IM sessions over the NIM SDK: opens the 1-to-1 chat page, and reports the total unread count to
 * the listeners added here whenever the recent contacts change.
 */
@RouterService(interfaces = SessionManager.class, key = "com.solrodex.im.ImService")
public class ImService implements SessionManager {
    private final Map<SessionListener, Observer<List<RecentContact>>> observers = new HashMap<>();

    @Override
    public void openSession(long uid, Context context) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", String.valueOf(uid))
                .withContext(context)
                .navigate();
    }

    /** The SDK is set up by the "im_app" module: nothing to prepare here. */
    @Override
    public void init(Context context) {
    }

    @Override
    public int getUnreadCount(Context context) {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    @Override
    public void addListener(Context context, final SessionListener listener) {
        if (listener == null || observers.containsKey(listener)) {
            return;
        }
        Observer<List<RecentContact>> observer = contacts ->
                listener.onStatusChanged(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        observers.put(listener, observer);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
    }

    @Override
    public void removeListener(SessionListener listener) {
        Observer<List<RecentContact>> observer = observers.remove(listener);
        if (observer != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        }
    }

    @Override
    public void release() {
        for (Observer<List<RecentContact>> observer : observers.values()) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        }
        observers.clear();
    }
}
