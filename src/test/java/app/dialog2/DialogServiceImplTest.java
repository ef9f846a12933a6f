package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.zebra.common.model.GiftInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.callback3.GiftListener;

/** The gift dialogs that the app-wide GiftListener shows over the top activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogServiceImplTest {

    private static Activity top() {
        Utils.init(RuntimeEnvironment.getApplication());
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void freeGiftsShowInTheBagDialog() {
        Activity activity = top();
        GiftInfo rose = new GiftInfo();
        rose.name = "Rose";
        rose.num = 3;
        GiftListener service = new DialogServiceImpl();
        service.onGiftsLoaded(Collections.singletonList(rose));
        ShadowLooper.idleMainLooper();

        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Rose x3"));
    }

    @Test
    public void insufficientBalanceLeadsToRecharge() {
        Activity activity = top();
        new DialogServiceImpl().onLoadError();
        ShadowLooper.idleMainLooper();

        View recharge = activity.getWindow().getDecorView().findViewById(resources.AppResources.Id.tv_recharge);
        assertNotNull(recharge);
        recharge.performClick();
        ShadowLooper.idleMainLooper();
        // the tap asks the router for /recharge (RechargeActivity, once in the build) and closes the dialog
        assertEquals(null, activity.getWindow().getDecorView().findViewById(resources.AppResources.Id.tv_recharge));
    }
}
