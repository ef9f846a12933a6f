package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.valvatec.social.MainActivity;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;
import com.zebra.p2p.ui.ZbSettlementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callback3.CallService;
import app.media.AppIds;
import app.netty.client.NettySocketManager;
import app.session.UserSession;
import app.socket.SocketManager;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/**
 * A 1-to-1 call started from a user card in Main: permission alert, verification, 1v1/check, the
 * calling screen; the other side answers through the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceImplTest {

    static final Application app = RuntimeEnvironment.getApplication();
    public static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates and shows the screen as the program starts it; endCalls closes it after the test. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The server keeps running for the next test (the app keeps its address); its open calls end. */
    @After
    public void endCalls() {
        // The screens a test opened close (their timers, pings and socket handlers stop).
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the program
            }
        }
        opened.clear();
        for (Store.Call c : StubServer.store().calls.values()) c.state = 2;
        StubServer.store().matching.clear();
        // The next test may sign in as another user: its Main connects the socket anew, as that user.
        app.netty.client.SocketClient socket = NettySocketManager.getInstance().socketClient;
        SocketManager.INSTANCE.disconnect();
        NettySocketManager.getInstance().clearAndDisconnect();
        // The socket's last pushes reach the main looper before the test ends: an event-bus post the
        // looper dropped at the test's end would hold back every later post to the main thread.
        if (socket != null && socket.channelFuture != null) {
            socket.channelFuture.channel().closeFuture().awaitUninterruptibly(10_000);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Signs in with the given coins, opens Main, taps a card's video-call button and confirms the permission alert; returns the page started. */
    static Intent callFromCard(long me, long peer, int balance) throws Exception {
        UserSession.reset();
        SignedIn.as(me).balance = balance;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        open(MainActivity.class, null);
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ServiceLocator.getService(CallService.class).onPairResult(2, String.valueOf(peer), 0, "card");
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The other side's request to the server, made as that user. */
    public static void asPeer(long uid, String path) throws Exception {
        Store.User u = StubServer.store().user(uid);
        if (u.token == null) {
            u.token = "peer-" + uid;
            StubServer.store().tokens.put(u.token, uid);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        c.setRequestProperty("authInfo", u.token);
        assertEquals(200, c.getResponseCode());
        String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(reply, reply.contains("\"code\":10000"));
    }

    /** The caller's open call on the server. */
    public static Store.Call call(long caller) {
        for (Store.Call c : StubServer.store().calls.values()) if (c.caller == caller && c.state < 2) return c;
        return null;
    }

    /** Calls from the card as in callFromCard and opens the calling screen the program starts. */
    public static ZbP2pDispatchActivity calling(long me, long peer, int balance) throws Exception {
        Intent next = callFromCard(me, peer, balance);
        assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("dispatch_to", 0));
        return open(ZbP2pDispatchActivity.class, next);
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aManCallsAWomanSheAcceptsTheyTalkSheHangsUpAndHeRatesTheCall() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = call(SignedIn.MAN);
        long streamId = call.streamId;
        asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        // Her device joins the call's RTC channel: the calling screen becomes the call.
        SignedIn.await(() -> screen.chatting);
        // The 5-second billing ping charges the first minute.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        SignedIn.await(() -> call.paidMinutes == 1);
        assertEquals(1000 - call.price, StubServer.store().user(SignedIn.MAN).balance);
        asPeer(SignedIn.WOMAN, "api/service/1v1/end?streamId=" + call.streamId + "&endType=1");
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settlement = shadowOf(app).getNextStartedActivity();
        assertEquals(ZbSettlementActivity.class.getName(), settlement.getComponent().getClassName());
        assertEquals(streamId, settlement.getLongExtra("streamId", 0));
        // The settlement shows the call the server recorded; he rates it good.
        ZbSettlementActivity rating = open(ZbSettlementActivity.class, settlement);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> "小雨".contentEquals(rating.binding.tvNameTitle.getText()));
        rating.binding.tvRate1.performClick();
        SignedIn.await(() -> call.appraise == 3);
    }

    /** After a call he rates it bad, reports it with one of the server's reasons and follows her from the settlement screen. */
    @Test
    public void fromTheSettlementHeReportsABadCallAndFollowsHer() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = call(SignedIn.MAN);
        asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        SignedIn.await(() -> screen.chatting);
        asPeer(SignedIn.WOMAN, "api/service/1v1/end?streamId=" + call.streamId + "&endType=1");
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ZbSettlementActivity settlement = open(ZbSettlementActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> settlement.settlementInfo != null);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        try {
            settlement.binding.tvRate3.performClick();
            SignedIn.await(() -> call.appraise == 1 && settlement.binding.rvReason.getChildCount() > 0);
            settlement.binding.rvReason.getChildAt(1).performClick();
            SignedIn.await(() -> "辱骂".equals(call.report));
            settlement.binding.tvFollow.performClick();
            SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN) && settlement.binding.tvFollow.getVisibility() == View.GONE);
        } finally {
            if (man.follows.remove(SignedIn.WOMAN)) StubServer.store().user(SignedIn.WOMAN).unreadFans--;
        }
    }

    @Test
    public void theWomanRejectsAndTheCallingScreenCloses() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = call(SignedIn.MAN);
        asPeer(SignedIn.WOMAN, "api/service/1v1/reject?streamId=" + call.streamId);
        SignedIn.await(screen::isFinishing);
        assertEquals(2, call.state);
    }

    /** He hangs up while it rings: the server ends the call as his cancel and the calling screen closes. */
    @Test
    public void heCancelsTheOutgoingCallWhileItRings() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = call(SignedIn.MAN);
        screen.findViewById(com.zebra.p2p.R.id.callHangupBtn).performClick();
        SignedIn.await(screen::isFinishing);
        assertEquals(2, call.state);
        assertEquals(SignedIn.MAN, call.hangupBy);
        assertEquals(1, call.endType);
    }

    /** Nobody answers: the calling screen's ring time-out cancels the call on the server as a time-out and closes. */
    @Test
    public void nobodyAnswersAndTheCallTimesOut() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = call(SignedIn.MAN);
        // The config's 20 one-second ticks, shortened to 2.
        ConfigManager.getInstance().config.callAutoCancelTimeout = 2;
        try {
            SignedIn.await(() -> call.state == 2);
            assertEquals(SignedIn.MAN, call.hangupBy);
            assertEquals(2, call.endType);
            SignedIn.await(screen::isFinishing);
        } finally {
            ConfigManager.getInstance().config.callAutoCancelTimeout = 20;
        }
    }

    @Test
    public void aManWithoutCoinsIsSentToRecharge() throws Exception {
        Intent next = callFromCard(SignedIn.MAN, SignedIn.WOMAN, 0);
        assertEquals("com.zebra.account.recharge.ui.RechargeActivity", next.getComponent().getClassName());
    }

    @Test
    public void aWomanBelowTheHeartScoreGetsTheHeartLockedDialog() throws Exception {
        ZbP2pDispatchActivity screen = calling(SignedIn.WOMAN2, SignedIn.MAN, 0);
        SignedIn.await(screen::isFinishing);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View top = ActivityUtils.getTopActivity().getWindow().getDecorView();
        SignedIn.await(() -> shows(top, "才能解锁该功能"));
        assertNull(call(SignedIn.WOMAN2));
    }

    /** The server grants him a free minute: the call says it is used, and his first minute costs no coins. */
    @Test
    public void aFreeMinuteTheServerGrantsPaysTheCallsFirstMinute() throws Exception {
        StubServer.start(0, 0);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.videoFreeMinutes = 1;
        try {
            ZbP2pDispatchActivity screen = calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
            SignedIn.await(() -> screen.callPriceData != null);
            Store.Call call = call(SignedIn.MAN);
            asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
            SignedIn.await(() -> screen.chatting && ShadowToast.getLatestToast() != null
                    && shows(ShadowToast.getLatestToast().getView(), "已为您使用免费通话权益"));
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            SignedIn.await(() -> call.paidMinutes == 1);
            assertEquals(1000, man.balance);
            assertEquals(0, man.videoFreeMinutes);
        } finally {
            man.videoFreeMinutes = 0;
        }
    }
}
