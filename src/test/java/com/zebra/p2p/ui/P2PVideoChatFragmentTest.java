package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.zebra.p2p.model.P2PUser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The video call screen once the call is up. */
@RunWith(RobolectricTestRunner.class)
public class P2PVideoChatFragmentTest {

    /** The screen with an event it takes: the base registers on the event bus in onCreate, which fails for a class without one. */
    public static class Screen extends P2PVideoChatFragment {
        @Subscribe
        public void on(Screen event) {
        }
    }

    /** The callee sees the caller's nickname. */
    @Test
    public void theCalleeSeesTheCallersName() throws Exception {
        StubServer.start(0, 0);
        P2PUser caller = new P2PUser();
        caller.setNick("小明");
        P2PVideoChatFragment call = new Screen();
        call.setOppositeUser(caller);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, call).commitNow();
        assertEquals("小明", call.nameView.getText().toString());
        screen.finish();
    }
}
