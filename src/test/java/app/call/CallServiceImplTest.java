package app.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;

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

import app.callback3.DataCallback;
import app.media.AppIds;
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

    @After
    public void stop() {
        StubServer.stop();
    }

    /** Signs in with the given coins, opens Main, taps a card's video-call button and confirms the permission alert; returns the page started. */
    static Intent callFromCard(long me, long peer, int balance) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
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
    static void asPeer(long uid, String path) throws Exception {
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

    static Store.Call call(long caller) {
        for (Store.Call c : StubServer.store().calls.values()) if (c.caller == caller) return c;
        return null;
    }

    @Test
    public void aManCallsAWomanSheAcceptsTheyTalkAndSheHangsUp() throws Exception {
        Intent next = callFromCard(SignedIn.MAN, SignedIn.WOMAN, 1000);
        assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("dispatch_to", 0));
        ZbP2pDispatchActivity screen = Robolectric.buildActivity(ZbP2pDispatchActivity.class, next).setup().get();
        SignedIn.await(() -> call(SignedIn.MAN) != null);
        Store.Call call = call(SignedIn.MAN);
        asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        System.out.println("accepted");
        // Her device joins the call's RTC channel.
        screen.onUserJoined((int) SignedIn.WOMAN, 0);
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        System.out.println("paid " + call.paidMinutes + " state " + call.state);
        asPeer(SignedIn.WOMAN, "api/service/1v1/end?streamId=" + call.streamId + "&endType=1");
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        System.out.println("next " + shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aManWithoutCoinsIsSentToRecharge() throws Exception {
        Intent next = callFromCard(SignedIn.MAN, SignedIn.WOMAN, 0);
        assertEquals("com.zebra.account.recharge.ui.RechargeActivity", next.getComponent().getClassName());
    }
}
