package app.sollatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.valvatec.social.MainActivity;
import com.zebra.home.HomeFragmentTest;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Store;
import server.StubServer;

/** Accosting one user: sent to the server, or stopped by the error codes the sender handles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.valvatec.social.ZebraApplication.class)
public class SollatixSenderImplTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the verification gate's dialog; the guide sheet is this build's channel's
    }

    private final List<Long> sent = new ArrayList<>();

    private int messagesTo(long to) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.to == to) n++;
        return n;
    }

    private void accost(long rid) throws Exception {
        new SollatixSenderImpl().sendSollatix(rid, (id, ok) -> {
            sent.add(id);
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        LoginSession.clearSession();
        SignedIn.stop(null);
    }

    @Test
    public void aManAccostsAWoman() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.portrait = "p/100003.jpg";
        int before = messagesTo(100001);
        accost(100001);
        SignedIn.await(() -> !sent.isEmpty());
        assertEquals(List.of(100001L), sent);
        assertEquals(before + 1, messagesTo(100001));
    }

    /** The text of the last toast (a CustomToast), or "" before any. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t instanceof app.ui2.CustomToast ? String.valueOf(((app.ui2.CustomToast) t).messageView.getText()) : "";
    }

    @Test
    public void errorsShowTheServersTextAndSendNothing() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        accost(100003);
        SignedIn.await(() -> toast().equals("请先设置招呼语"));

        StubServer.store().user(100003).portrait = "";
        SignedIn.as(SignedIn.MAN);
        accost(100001);
        SignedIn.await(() -> toast().equals("请先上传头像"));

        assertTrue(sent.isEmpty());
        assertEquals(0, messagesTo(100003));
    }

    /**
     * Over Main: a man greets a woman free once, a second accost costs her message price and without
     * coins (60003) opens the recharge page; barred from messaging (20008) he sees the ban dialog.
     */
    @Test
    public void aManWithoutCoinsIsSentToRechargeAndABannedOneSeesTheBan() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.portrait = "p/100003.jpg";
        MainActivity main = HomeFragmentTest.mainWithList();
        accost(100001);
        SignedIn.await(() -> sent.size() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        accost(100001);
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.zebra.account.recharge.ui.RechargeActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, messagesTo(100001));

        man.status = 4;
        accost(100002);
        SignedIn.await(() -> HomeFragmentTest.shows(main.getWindow().getDecorView(), "你已被系统禁言"));
        assertEquals(0, messagesTo(100002));
        assertEquals(1, sent.size());
    }

    /** A woman not yet verified is refused (40006) and asked to verify. */
    @Test
    public void anUnverifiedWomanIsAskedToVerify() throws Exception {
        SignedIn.asNewWoman();
        FragmentActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        accost(SignedIn.MAN);
        SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("verify_dialog") != null);
        assertTrue(sent.isEmpty());
        assertEquals(0, messagesTo(SignedIn.MAN));
    }
}
