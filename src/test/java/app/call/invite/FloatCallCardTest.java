package app.call.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.R;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.call.CallServiceImplTest;
import app.media.AppIds;
import server.Store;

/**
 * Full screen not allowed: her accept on the floating card starts the call. A class of its own: the
 * card's manager follows the activities of the first application a JVM makes.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatCallCardTest {

    @After
    public void endCalls() {
        new CallServiceImplTest().endCalls();
    }

    @Test
    public void sheAcceptsOnTheFloatingCardAndTheCallStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = InviteNettyHandlerTest.womanInMain(app);
        InviteNettyHandlerTest.floatingCards(true);
        try {
            InviteNettyHandlerTest.floatingCard(main).findViewById(R.id.callAccept).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
            Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
            SignedIn.await(() -> call.state == 1 && shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(ZbP2pDispatchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            InviteNettyHandlerTest.floatingCards(false);
        }
    }
}
