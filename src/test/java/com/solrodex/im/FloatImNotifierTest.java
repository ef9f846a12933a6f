package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.ImStore;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.solrodex.im.ui.MyChatP2PActivity;
import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The floating banner of an incoming message over Main: shown on Home, opens that chat; not on the Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class FloatImNotifierTest {

    private ActivityController<MainActivity> main;

    @After
    public void stop() {
        SignedIn.stop(main);
    }

    @Test
    public void anIncomingMessageFloatsOverHomeAndOpensItsChatButNotOnTheMessagesTab() throws Exception {
        SignedIn.as(SignedIn.MAN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        FloatImNotifier notifier = FloatImNotifier.getInstance();

        // delivered on the main thread: the banner is up at once (its timer takes it down again)
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        View banner = notifier.notifyViews.get(main.get());
        assertEquals("在吗", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        banner.performClick();
        Intent chat = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(SignedIn.WOMAN), chat.getStringExtra("chat_account_id"));

        notifier.removeNotifyFor(main.get());
        main.get().showIm();
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN2), "你好");
        assertFalse(notifier.notifyViews.containsKey(main.get()));
    }
}
