package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvatec.social.MainActivity;
import com.zebra.common.system.ConfigManager;
import com.zebra.login.LoginActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.netty.handler.PingHandler;
import app.ui2.CustomToast;
import app.netty.client.NettySocketManager;
import server.Store;
import server.StubServer;

/**
 * The realtime socket from the start: Main's resume connects, authenticates and pings, a push
 * shows; while the socket is down the HTTP poll brings it; the server's 100004 logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    @Before
    public void freshStart() {
        // a new process has no config yet (Main fetches it, and the socket waits for its link domain)
        ConfigManager.getInstance().config = null;
    }

    /** Main, destroyed after the test so its image loads end with it. */
    private ActivityController<MainActivity> main;

    @After
    public void stopServer() {
        SignedIn.stop(main);
    }

    @Test
    public void mainResumeConnectsAuthsPingsAndAPushShows() throws Exception {
        Store.User me = SignedIn.as(SignedIn.MAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);

        StubServer.push(me.uid, "action_toast", "你好");
        SignedIn.await(() -> "你好".equals(latestToast()));
        Thread.sleep(PingHandler.PING_INTERVAL_MS);
        SignedIn.await(() -> me.lastPing > 0);
    }

    @Test
    public void whileTheSocketIsDownAPushComesByTheHttpPoll() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN);
        try (ServerSocket closed = new ServerSocket(0)) {
            StubServer.store().socketPort = closed.getLocalPort();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        StubServer.push(me.uid, "action_toast", "轮询");

        SignedIn.await(() -> NettySocketManager.getInstance().httpTimer != null);
        SignedIn.await(() -> "轮询".equals(latestToast()));
        assertTrue(!me.online);
    }

    @Test
    public void theServersSessionResetLogsOut() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);

        StubServer.kick(me.uid);
        SignedIn.await(() -> "请重新登录".equals(latestToast()));
        assertEquals("", LoginSession.getAuthToken());
        assertTrue(main.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    static String latestToast() {
        return ShadowToast.getLatestToast() instanceof CustomToast
                ? ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString() : null;
    }
}
