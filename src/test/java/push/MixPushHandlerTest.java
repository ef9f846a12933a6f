package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.valvatec.social.PushRouterActivity;
import com.valvatec.social.SplashActivity;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A vendor-push notification click opens the push router, which hands the chat it belongs to on to the app. */
@RunWith(RobolectricTestRunner.class)
public class MixPushHandlerTest {

    @Test
    public void clickRoutesTheSessionOnThroughThePushRouterAndABadOneOpensNothing() {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> payload = new HashMap<>();
        payload.put("mid", "m1");
        payload.put("sessionID", "10086");
        payload.put("sessionType", "0");

        // the click reaches the handler that the IM module registered when the app started
        assertTrue(NIMPushClient.onNotificationClicked(app, payload));
        Intent entrance = shadowOf(app).getNextStartedActivity();
        assertEquals(PushRouterActivity.class.getName(), entrance.getComponent().getClassName());
        assertTrue((entrance.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ArrayList<?> messages = (ArrayList<?>) entrance.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        assertEquals("10086", ((IMMessage) messages.get(0)).getSessionId());
        assertEquals("m1", MixPushHandler.lastMessageId);
        // signed out, so the push goes on through the splash with its extras
        PushRouterActivity router = Robolectric.buildActivity(PushRouterActivity.class, entrance).create().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"));
        assertTrue(router.isFinishing());

        payload.put("sessionType", "p2p");
        payload.remove("mid");
        assertFalse(NIMPushClient.onNotificationClicked(app, payload));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(MixPushHandler.lastMessageId);
    }
}
