package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;
import com.zebra.p2p.ui.ZbSettlementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.callback3.DataCallback;
import app.media.AppIds;
import app.session.UserSession;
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

    /** The server keeps running for the next test (the app keeps its address); its open calls end. */
    @After
    public void endCalls() {
        for (Store.Call c : StubServer.store().calls.values()) c.state = 2;
        StubServer.store().matching.clear();
    }

    /** Signs in with the given coins, opens Main, taps a card's video-call button and confirms the permission alert; returns the page started. */
    static Intent callFromCard(long me, long peer, int balance) throws Exception {
        UserSession.reset();
        SignedIn.as(me).balance = balance;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ServiceLocator.getService(DataCallback.class).onPairResult(2, String.valueOf(peer), 0, "card");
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
        c.getInputStream().readAllBytes();
    }

    /** The caller's open call on the server. */
    public static Store.Call call(long caller) {
        for (Store.Call c : StubServer.store().calls.values()) if (c.caller == caller && c.state < 2) return c;
        return null;
    }

    /** Calls from the card as in callFromCard and opens the calling screen the program starts. */
    static ZbP2pDispatchActivity calling(long me, long peer, int balance) throws Exception {
        Intent next = callFromCard(me, peer, balance);
        assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("dispatch_to", 0));
        return Robolectric.buildActivity(ZbP2pDispatchActivity.class, next).setup().get();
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
        screen.onUserJoined((int) SignedIn.WOMAN, 0);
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
        ZbSettlementActivity rating = Robolectric.buildActivity(ZbSettlementActivity.class, settlement).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> "小雨".contentEquals(rating.binding.tvNameTitle.getText()));
        rating.binding.tvRate1.performClick();
        SignedIn.await(() -> call.appraise == 3);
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
}
