package com.zebra.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvatec.social.ZebraApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sollatix.SollatixSenderImplTest;
import server.StubServer;

/** Main's Home tab lists the server's users for a signed-in man. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class HomeFragmentTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Main's place for the Home tab (Main itself does not start under Robolectric yet). */
    public static class Host extends androidx.fragment.app.FragmentActivity implements HomeCallbacks.ChatUpListener {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            android.widget.FrameLayout frame = new android.widget.FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new HomeFragment()).commitNow();
        }

        @Override
        public void onChatUpVisibilityChanged(boolean shouldShow) {
        }

        @Override
        public void onChatUpConfigLoaded(com.zebra.common.model.ChatUpConfig config) {
        }
    }

    @Test
    public void theHomeListShowsTheServersUsers() throws Exception {
        SollatixSenderImplTest.signIn(100003);
        Host main = Robolectric.buildActivity(Host.class).setup().get();
        View root = main.getWindow().getDecorView();
        SollatixSenderImplTest.await(() -> shows(root, "小雨"));
        assertTrue(shows(root, "小雨"));
        assertTrue(shows(root, "晴天"));
    }
}
