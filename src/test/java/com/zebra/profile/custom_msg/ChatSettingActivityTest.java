package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zebra.home.HomeFragmentTest;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;
import com.zebra.profile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/** Greeting templates, reached as a woman without any is sent there by her first accost (40005). */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    /** The activity the last one started, as Android would create it from its intent. */
    private static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void aWomanAddsATextGreetingAndDeletesIt() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        HomeFragmentTest.mainWithList().findViewById(HomeViewIds.itemHeartButton).performClick();
        Activity selector = follow();
        selector.findViewById(R.id.ll_sollatix).performClick();
        Activity settings = follow();
        View root = settings.getWindow().getDecorView();

        settings.findViewById(R.id.addMsgBtn).performClick();
        ShadowLooper.idleMainLooper();
        // the add box (an XPopup) shows over the screen
        ((EditText) root.findViewById(R.id.et_content)).setText("你好呀，今天过得怎么样？一起聊聊天吧，我很喜欢旅行和看电影，你呢？");
        root.findViewById(R.id.tv_add).performClick();
        SignedIn.await(() -> woman.greetings.size() == 1);
        // the box takes 30 characters at most
        assertEquals(30, woman.greetings.get(0).content.length());
        String text = woman.greetings.get(0).content;
        SignedIn.await(() -> HomeFragmentTest.shows(root, text));
        assertTrue(HomeFragmentTest.shows(root, text));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.findViewById(R.id.iv_delete).performClick();
        SignedIn.await(() -> woman.greetings.isEmpty());
        assertTrue(woman.greetings.isEmpty());
    }
}
