package app.core;

import static org.junit.Assert.assertEquals;

import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.callback3.SessionManager;

/** Incoming messages reach the unread count that the Messages tab badge shows. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceTest {

    @After
    public void tearDown() {
        ImStore.reset();
    }

    @Test
    public void receivedMessagesCountAsUnreadUntilCleared() {
        NIMClient.getService(AuthService.class).login(new LoginInfo("100", "token"));
        ImService service = new ImService();
        List<Integer> counts = new ArrayList<>();
        SessionManager.SessionListener listener = counts::add;
        service.addListener(RuntimeEnvironment.getApplication(), listener);

        ImStore.receiveText("7", "hello");
        ImStore.receiveText("7", "are you there");
        ImStore.receiveText("8", "hi");
        ShadowLooper.idleMainLooper();
        assertEquals(3, service.getUnreadCount(RuntimeEnvironment.getApplication()));
        assertEquals(Integer.valueOf(3), counts.get(counts.size() - 1));

        NIMClient.getService(MsgService.class).clearUnreadCount("7", SessionTypeEnum.P2P);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(1), counts.get(counts.size() - 1));

        service.removeListener(listener);
        int seen = counts.size();
        ImStore.receiveText("8", "again");
        ShadowLooper.idleMainLooper();
        assertEquals(seen, counts.size());
        assertEquals(2, service.getUnreadCount(RuntimeEnvironment.getApplication()));
    }
}
