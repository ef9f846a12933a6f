package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A vendor-push notification click opens the app's entrance with the chat it belongs to. */
@RunWith(RobolectricTestRunner.class)
public class MixPushHandlerTest {

    @Test
    public void clickOpensTheEntranceWithTheSessionAndABadOneOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        MixPushHandler handler = new MixPushHandler();
        Map<String, String> payload = new HashMap<>();
        payload.put("mid", "m1");
        payload.put("sessionID", "10086");
        payload.put("sessionType", "0");

        assertTrue(handler.onNotificationClicked(app, payload));
        Intent entrance = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                entrance.getComponent());
        assertTrue((entrance.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ArrayList<?> messages = (ArrayList<?>) entrance.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        assertEquals("10086", ((IMMessage) messages.get(0)).getSessionId());
        assertEquals("m1", MixPushHandler.lastMessageId);

        payload.put("sessionType", "p2p");
        payload.remove("mid");
        assertFalse(handler.onNotificationClicked(app, payload));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(MixPushHandler.lastMessageId);
    }
}
