package com.zebra.account.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.netease.nimlib.ImStore;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.home.HomeFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Store;
import server.StubServer;

/**
 * A notification from the system account "3" opens Main on the system notices; they list the
 * server's notices, and a notice's button follows its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class SystemNoticeActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void systemNotificationOpensTheNoticesAndANoticeRoutes() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.notices.add(Map.of("content", "您的头像审核未通过", "ctime", System.currentTimeMillis(),
                "btnTitle", "去修改", "mroute", "main_tab", "extra", "{\"tab_str\":\"mine\"}", "image", "x.png"));
        ArrayList<Object> messages = new ArrayList<>();
        messages.add(ImStore.receiveText("3", "系统通知"));
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        Robolectric.buildActivity(MainActivity.class, notification).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(SystemNoticeActivity.class.getName()));
        assertNotNull("the notification opens no notices page", next);

        SystemNoticeActivity page = Robolectric.buildActivity(SystemNoticeActivity.class, next).setup().get();
        SignedIn.await(() -> HomeFragmentTest.shows(page.getWindow().getDecorView(), "您的头像审核未通过"));
        page.findViewById(com.zebra.account.R.id.tv_go).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A picture notice shows the server's picture above its text. */
    @Test
    public void aPictureNoticeShowsItsPicture() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.notices.add(Map.of("content", "新功能上线", "ctime", System.currentTimeMillis(),
                "image", StubServer.store().baseUrl + "sys/banner/vip.png"));
        SystemNoticeActivity page = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        SignedIn.await(() -> HomeFragmentTest.shows(page.getWindow().getDecorView(), "新功能上线"));
        android.widget.ImageView picture = page.findViewById(com.zebra.account.R.id.iv_img);
        SignedIn.await(() -> picture.getDrawable() != null
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != app.call.constant.AppResources.drawable.default_user_cover);
    }
}
