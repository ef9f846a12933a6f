package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.picturepicker.MmkvStore;
import server.StubServer;
import server.Store;
import service.ServiceLocator;

/**
 * Starting a 1-to-1 call from the program's call service: permission alert, verification, the
 * server's 1v1/check, then the calling screen or, without coins, the recharge page.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceImplTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0, 0);
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(app));
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** Signs the user in as the app keeps it: the auth token and the cached user info. */
    static void signIn(Store.User user) {
        Store store = StubServer.store();
        user.token = "token-" + user.uid;
        store.tokens.put(user.token, user.uid);
        MmkvStore.getInstance().putString("auth_token", user.token);
        UserInfo info = new UserInfo();
        info.uid = user.uid;
        info.gender = user.gender;
        LoginSession.userInfo = null;
        LoginSession.saveUserInfo(info);
    }

    /** Calls the first seeded woman by video and returns the page the program opens. */
    private Intent callWoman(Store.User man) throws Exception {
        signIn(man);
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new CallServiceImpl().onPairResult(2, "1", 1, "profile");
        ShadowLooper.idleMainLooper();
        confirmAlert(profile);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Presses the confirm button of the permission alert the program shows first. */
    static void confirmAlert(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                View confirm = f.getView().findViewWithTag("confirm");
                if (confirm == null) confirm = findConfirm(f.getView());
                confirm.performClick();
                return;
            }
        }
    }

    private static View findConfirm(View root) {
        if (root instanceof android.widget.TextView
                && "立即授权".contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findConfirm(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aManWithCoinsGetsTheCallingScreen() throws Exception {
        Store.User man = StubServer.store().user(3);
        man.balance = 1000;
        Intent next = callWoman(man);
        assertNotNull(next);
        assertEquals("com.zebra.p2p.ui.ZbP2pDispatchActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("dispatch_to", 0));
        assertEquals(1L, next.getLongExtra("uid", 0));
    }

    @Test
    public void aManWithoutCoinsIsSentToRecharge() throws Exception {
        Store.User man = StubServer.store().user(3);
        man.balance = 0;
        Intent next = callWoman(man);
        assertNotNull(next);
        assertEquals("com.zebra.account.recharge.ui.RechargeActivity", next.getComponent().getClassName());
    }
}
