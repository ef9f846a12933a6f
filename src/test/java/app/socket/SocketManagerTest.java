package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipInputStream;

import app.media.ActionKeys;
import app.media.LogUploader;

import app.netty.handler.PingHandler;
import app.ui2.CustomToast;
import app.netty.client.NettySocketManager;
import app.netty.client.SocketClient;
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

    /** The server drops the link: the app's reconnect timer connects and authenticates again. */
    @Test
    public void aDroppedLinkReconnects() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);

        StubServer.drop(me.uid);
        SignedIn.await(() -> !me.online && NettySocketManager.getInstance().reconnectTimer != null);
        SignedIn.await(() -> me.online);
    }

    /** Signing out and straight back in (the socket's disconnect, then connect): the socket connects and authenticates anew, a push shows. */
    @Test
    public void aDisconnectStraightBeforeAConnectComesBackOnline() throws Exception {
        Store.User me = SignedIn.as(SignedIn.MAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);
        SocketClient old = NettySocketManager.getInstance().socketClient;

        SocketManager.INSTANCE.disconnect();
        SocketManager.INSTANCE.connect();
        old.channelFuture.channel().closeFuture().awaitUninterruptibly(10_000);
        SignedIn.await(() -> NettySocketManager.getInstance().socketClient != null && me.online);
        StubServer.push(me.uid, "action_toast", "又连上了");
        SignedIn.await(() -> "又连上了".equals(latestToast()));
    }

    @Test
    public void theServersSessionResetLogsOut() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);

        StubServer.kick(me.uid);
        // the toast comes on the main thread, the session is cleared on the socket's: Main closes after both
        SignedIn.await(() -> "请重新登录".equals(latestToast()) && main.get().isFinishing());
        assertEquals("", LoginSession.getAuthToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app-wide pushes reach Main: a system notice and a finished task show their dialogs, the balance follows, a free-time award is offered, the Moments tab counts its messages. */
    @Test
    public void theAppWidePushesShowTheirDialogsAndTheBalance() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);

        StubServer.push(me.uid, ActionKeys.systemNotice, Map.of("title", "系统公告", "content", "今晚维护", "showCancel", false));
        SignedIn.await(() -> shows(main.get().getWindow().getDecorView(), "今晚维护"));
        StubServer.push(me.uid, ActionKeys.taskCompleted, Map.of("taskName", "完善资料", "coin", "20"));
        SignedIn.await(() -> shows(main.get().getWindow().getDecorView(), "完善资料"));
        StubServer.push(me.uid, ActionKeys.changeBalance, Map.of("balance", 4321));
        SignedIn.await(() -> LoginSession.getUserInfo().balance == 4321);
        StubServer.push(me.uid, ActionKeys.awardFreeTimes, Map.of("buttonText", "去使用"));
        SignedIn.await(() -> main.get().getSupportFragmentManager().findFragmentByTag("discount_free") != null);
        StubServer.push(me.uid, ActionKeys.momentMsgCount, Map.of("count", 3));
        TextView dot = main.get().momentFragment.requireView().findViewById(com.zebra.moment.R.id.tv_msg_dot);
        SignedIn.await(() -> "3".contentEquals(dot.getText()) && dot.getVisibility() == View.VISIBLE);
    }

    /** A home refresh reloads Main's home list (a new user shows); a user's presence push shows on her card and goes again when she's offline. */
    @Test
    public void theHomeRefreshAndPresencePushesShowOnTheHomeList() throws Exception {
        Store.User me = SignedIn.as(SignedIn.MAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView list = main.get().findViewById(app.config7.HomeResourceIds.HomeViewIds.suggestRv);
        SignedIn.await(() -> me.online && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int shown = list.getAdapter().getItemCount();
        Store store = StubServer.store();
        synchronized (store) {
            Store.User her = store.newUser("13900007901");
            her.gender = 0;
            her.nick = "新来的";
            her.birthday = "2000-01-01";
            her.status = 1;
        }

        StubServer.push(me.uid, ActionKeys.homeRefresh, null);
        SignedIn.await(() -> list.getAdapter().getItemCount() == shown + 1);
        View online = card(list, SignedIn.WOMAN).binding.itemOnline;
        assertEquals(View.GONE, online.getVisibility());
        StubServer.push(me.uid, ActionKeys.userState, Map.of("uid", SignedIn.WOMAN, "status", app.online.OnlineStatus.AWAY));
        SignedIn.await(() -> online.getVisibility() == View.VISIBLE);
        StubServer.push(me.uid, ActionKeys.userOffline, Map.of("uid", SignedIn.WOMAN));
        SignedIn.await(() -> online.getVisibility() == View.GONE);
    }

    public static com.zebra.home.suggest_list.SuggestAdapter.VH card(androidx.recyclerview.widget.RecyclerView list, long uid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof com.zebra.home.suggest_list.SuggestAdapter.VH && ((com.zebra.home.suggest_list.SuggestAdapter.VH) holder).userId == uid) {
                return (com.zebra.home.suggest_list.SuggestAdapter.VH) holder;
            }
        }
        throw new AssertionError("no card of " + uid);
    }

    /** The server asks for the logs: Main zips the log folder and puts it through OSS as a log object. */
    @Test
    public void aLogRequestUploadsTheZippedLogFolder() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.online);
        try (FileOutputStream out = new FileOutputStream(LogUploader.getInstance().logFolderDir + "app.xlog")) {
            out.write("日志".getBytes(StandardCharsets.UTF_8));
        }

        StubServer.push(me.uid, ActionKeys.uploadLog, null);
        SignedIn.await(() -> upload("demo-bucket/log/") != null);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload("demo-bucket/log/").bytes))) {
            assertEquals("log_folder/app.xlog", zip.getNextEntry().getName());
        }
    }

    static Store.Upload upload(String prefix) {
        synchronized (StubServer.store()) {
            for (Map.Entry<String, Store.Upload> e : StubServer.store().uploads.entrySet()) {
                if (e.getKey().startsWith(prefix)) return e.getValue();
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String latestToast() {
        return ShadowToast.getLatestToast() instanceof CustomToast
                ? ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString() : null;
    }
}
