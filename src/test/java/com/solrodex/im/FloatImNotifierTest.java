package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.netease.nimlib.ImStore;
import com.solrodex.im.ui.MyChatP2PActivity;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The floating notifier of incoming messages over Main. Its one instance follows the activities of the
 * application that first asks for it (IMAppModule at the start), as in the program: so one test per JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class FloatImNotifierTest {

    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        SignedIn.stop(controller);
        ImStore.reset();
    }

    @Test
    public void aMessageOutsideTheMessagesTabPopsUpAndOpensItsChat() throws Exception {
        SignedIn.as(SignedIn.MAN);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        main.findViewById(resources.AppResources.Id.navImClick).performClick();
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN2), "早上好");
        // none over the Messages tab
        assertTrue(FloatImNotifier.getInstance().notifyViews.isEmpty());

        main.findViewById(resources.AppResources.Id.navHomeClick).performClick();
        ShadowLooper.idleMainLooper();
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        View popup = IMHomeFragmentTest.matching(root, "在吗").get(0);
        while (!popup.hasOnClickListeners()) popup = (View) popup.getParent();
        popup.performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(SignedIn.WOMAN), chat.getStringExtra("chat_account_id"));
    }
}
