package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valvatec.social.MainActivity;
import com.zebra.account.withdraw.WithdrawActivity;
import com.zebra.biz_common.ResourceIds;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;
import com.zebra.verify.ui.VerifyCenterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import res.AppResources;
import server.Store;

/** The verification gates a woman who has not verified meets: call, publish, accost, withdraw. */
@RunWith(RobolectricTestRunner.class)
public class VerifyHelperTest {

    private Application app;

    @Before
    public void unverifiedWoman() throws Exception {
        SignedIn.otherChannel(); // the gate's dialog; the guide sheet is this build's channel's
        Store.User me = SignedIn.asNewWoman();
        app = RuntimeEnvironment.getApplication();
    }

    /** The screens this test opened: closed after it, so that none of their image loads outlives it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void signOut() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        LoginSession.clearSession();
    }

    /** Whether a CustomToast with this text was shown (other toasts have no view of their own). */
    private boolean toasted(String text) {
        for (Toast toast : shadowOf(app).getShownToasts()) {
            View view = toast.getView();
            TextView content = view == null ? null : view.findViewById(ResourceIds.ViewIds.toast_content);
            if (content != null && text.contentEquals(content.getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Home's quick video call and the Moments tab's publish stop at the gate's dialog (the other
     * channel's; the guide sheet is this build's channel's); its confirm leads to the centre.
     */
    @Test
    public void callAndPublishStopAtTheGate() {
        MainActivity main = open(MainActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        FragmentManager fm = main.getSupportFragmentManager();
        assertNull(fm.findFragmentByTag("verify_dialog"));

        main.currentFragment.requireView().findViewById(com.zebra.home.R.id.bg_quick_video).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment gate = (DialogFragment) fm.findFragmentByTag("verify_dialog");
        assertNotNull(gate);
        assertNull(shadowOf(app).getNextStartedActivity()); // no match starts
        gate.dismiss();
        ShadowLooper.idleMainLooper();

        main.findViewById(AppResources.Id.navMomentClick).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup moments = (ViewGroup) main.currentFragment.requireView();
        for (int i = 0; i < moments.getChildCount(); i++) { // the list pages inside have a tv_publish too
            if (moments.getChildAt(i).getId() == com.zebra.moment.R.id.tv_publish) {
                moments.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        DialogFragment again = (DialogFragment) fm.findFragmentByTag("verify_dialog");
        assertNotSame(gate, again);
        again.requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Accost (the menu's default button) and binding a withdrawal account send her to the centre with a prompt. */
    @Test
    public void accostAndWithdrawSendToTheCentre() {
        MainActivity main = open(MainActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(com.zebra.common.R.id.bgSollatixDefault).performClick();
        assertTrue(toasted("请先完成认证"));
        assertEquals(VerifyCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        WithdrawActivity withdraw = open(WithdrawActivity.class);
        withdraw.findViewById(com.zebra.account.R.id.withdrawAlipayCb).performClick();
        assertTrue(toasted("您还未实名认证，请先完成认证"));
        assertEquals(VerifyCenterActivity.class.getName(), shadowOf(withdraw).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
