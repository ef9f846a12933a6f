package app.call.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valvatec.social.MainActivity;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.R;
import com.zebra.p2p.ui.CallNotifyActivity;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.call.CallServiceImplTest;
import app.media.AppIds;
import app.p2p.FloatCallManager;
import app.session.UserSession;
import app.socket.SocketManager;
import server.Store;
import server.StubServer;

/** A call pushed over the socket to a signed-in woman in Main: the incoming-call screen, then her answer. */
@RunWith(RobolectricTestRunner.class)
public class InviteNettyHandlerTest {

    @After
    public void endCalls() {
        new CallServiceImplTest().endCalls();
    }

    /** Signs the woman in, opens Main; the man has coins, a portrait and a video. */
    static MainActivity womanInMain(Application app) throws Exception {
        // The previous user's socket closes, as on logout; hers opens in Main.
        SocketManager.INSTANCE.disconnect();
        UserSession.reset();
        SignedIn.as(SignedIn.WOMAN);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.balance = 1000;
        man.portrait = StubServer.baseUrl() + "p/1.jpg";
        man.video = StubServer.baseUrl() + "v/1.mp4";
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = CallServiceImplTest.open(MainActivity.class, null);
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return main;
    }

    @Test
    public void anIncomingCallShowsTheCallScreenAndSheAccepts() throws Exception {
        Intent chat = sheAccepts(RuntimeEnvironment.getApplication());
        assertEquals(ZbP2pDispatchActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("dispatch_to", 0));
    }

    /** The man calls her in Main, she accepts on the incoming-call screen; returns the call's page started. */
    public static Intent sheAccepts(Application app) throws Exception {
        womanInMain(app);
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(CallNotifyActivity.class.getName(), invite.getComponent().getClassName());
        CallNotifyActivity screen = CallServiceImplTest.open(CallNotifyActivity.class, invite);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.callAcceptBtn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();

        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        SignedIn.await(() -> call.state == 1 && shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The server's ring time-out, put back after a test of the floating card. */
    private static int ringTimeout;

    /**
     * On: full screen not allowed, so a call shows as the floating card; while the card is up, an idle
     * of the main looper runs Robolectric's clock on frame by frame, hours past the server's ring
     * time-out, so the card rings far longer here. Off: the server's config again.
     */
    static void floatingCards(boolean on) {
        SystemConfig config = ConfigManager.getInstance().config;
        if (on) ringTimeout = config.invite1v1AutoCancelTimeout;
        config.forbidFullScreen = on;
        config.invite1v1AutoCancelTimeout = on ? 2_000_000 : ringTimeout;
    }

    /** The man calls her in Main; returns the floating card that shows on Main. */
    static View floatingCard(MainActivity main) throws Exception {
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
        SignedIn.await(() -> FloatCallManager.getInstance().activityViews.get(main) != null);
        return FloatCallManager.getInstance().activityViews.get(main);
    }

    /** Full screen not allowed by the config: the floating card shows on Main and her reject ends the call. */
    @Test
    public void withoutFullScreenTheFloatingCardShowsAndSheRejects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = womanInMain(app);
        floatingCards(true);
        try {
            View card = floatingCard(main);
            assertNull(shadowOf(app).getNextStartedActivity());
            // while it rings she is busy: Main's video match only says so
            main.onVideoClick();
            assertTrue(CallServiceImplTest.shows(ShadowToast.getLatestToast().getView(), "当前正忙"));
            assertNull(shadowOf(app).getNextStartedActivity());
            Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
            card.findViewById(R.id.callHangup).performClick();
            SignedIn.await(() -> call.state == 2);
            assertEquals(SignedIn.WOMAN, call.hangupBy);
            assertNull(FloatCallManager.getInstance().currentInvite);
        } finally {
            floatingCards(false);
        }
    }

    /** The man hangs up while it rings: the server's end_invite closes her incoming-call screen. */
    @Test
    public void theCallerHangsUpAndTheIncomingCallScreenCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        womanInMain(app);
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        CallNotifyActivity screen = CallServiceImplTest.open(CallNotifyActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/end?endType=1&streamId=" + call.streamId);
        SignedIn.await(screen::isFinishing);
    }

    /** Nobody answers: at the config's ring time-out her incoming-call screen closes by itself. */
    @Test
    public void anUnansweredIncomingCallClosesAtItsTimeOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        womanInMain(app);
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        CallNotifyActivity screen = CallServiceImplTest.open(CallNotifyActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(ConfigManager.getInstance().getInvite1v1AutoCancelTimeout() - 1000, TimeUnit.MILLISECONDS);
        assertFalse(screen.isFinishing());
        SignedIn.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return screen.isFinishing();
        });
    }
}
