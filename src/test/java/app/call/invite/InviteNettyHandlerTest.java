package app.call.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valvatec.social.MainActivity;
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

    /** Full screen not allowed by the config: the floating card shows on Main and her reject ends the call. */
    @Test
    public void withoutFullScreenTheFloatingCardShowsAndSheRejects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = womanInMain(app);
        ConfigManager.getInstance().config.forbidFullScreen = true;
        try {
            CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
            // One main-thread task at a time: a full idle runs the clock on to the ring's time-out.
            for (int i = 0; i < 100 && FloatCallManager.getInstance().activityViews.get(main) == null; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                Thread.sleep(30);
            }
            assertNull(shadowOf(app).getNextStartedActivity());
            // while it rings she is busy: Main's video match only says so
            main.onVideoClick();
            assertTrue(CallServiceImplTest.shows(ShadowToast.getLatestToast().getView(), "当前正忙"));
            assertNull(shadowOf(app).getNextStartedActivity());
            Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
            FloatCallManager.getInstance().activityViews.get(main).findViewById(R.id.callHangup).performClick();
            SignedIn.await(() -> call.state == 2);
            assertEquals(SignedIn.WOMAN, call.hangupBy);
            assertNull(FloatCallManager.getInstance().currentInvite);
        } finally {
            ConfigManager.getInstance().config.forbidFullScreen = false;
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
