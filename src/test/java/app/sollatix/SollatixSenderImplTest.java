package app.sollatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.picturepicker.MmkvStore;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/** Accosting one user: sent to the server, or stopped by the error codes the sender handles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.valvatec.social.ZebraApplication.class)
public class SollatixSenderImplTest {

    private final List<Long> sent = new ArrayList<>();

    /** Signs in the seeded user (100001, 100002 women; 100003 a man) as the app keeps a session. */
    public static Store.User signIn(long uid) throws Exception {
        StubServer.start(0, 0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A device has an ANDROID_ID (the request headers carry it); Robolectric's has none.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(app));
        }
        Store.User user = StubServer.store().user(uid);
        user.token = "token-" + user.uid;
        StubServer.store().tokens.put(user.token, user.uid);
        MmkvStore.getInstance().putString("auth_token", user.token);
        UserInfo info = new UserInfo();
        info.uid = user.uid;
        info.gender = user.gender;
        LoginSession.userInfo = null;
        LoginSession.saveUserInfo(info);
        return user;
    }

    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
    }

    private int messagesTo(long to) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.to == to) n++;
        return n;
    }

    private void accost(long rid) throws Exception {
        new SollatixSenderImpl().subscribe2(rid, (id, ok) -> {
            sent.add(id);
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void aManAccostsAWoman() throws Exception {
        Store.User man = signIn(100003);
        man.portrait = "p/100003.jpg";
        int before = messagesTo(100001);
        accost(100001);
        await(() -> !sent.isEmpty());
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
        signIn(100001);
        accost(100003);
        await(() -> toast().equals("请先设置招呼语"));
        assertEquals("请先设置招呼语", toast());

        StubServer.store().user(100003).portrait = "";
        signIn(100003);
        accost(100001);
        await(() -> toast().equals("请先上传头像"));
        assertEquals("请先上传头像", toast());

        assertTrue(sent.isEmpty());
        assertEquals(0, messagesTo(100003));
    }
}
