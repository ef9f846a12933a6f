package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.valvatec.social.ZebraApplication;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.media.AppIds;
import app.message.wrapper.MessageWrappers;
import server.StubServer;
import service.ServiceLocator;

/** Kinds that banners and notices send: a main tab, a toast, a moment; bad data opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class AppRouterKindsTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the verification gate's dialog; the guide sheet is this build's channel's
    }

    @Test
    public void mainTabToastAndMomentKindsAndTheirEmptyCases() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(app));
        }
        FragmentActivity banner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tabs tabs = new Tabs();
        EventBus.getDefault().register(tabs);

        AppRouter.INSTANCE.routeUri(banner, "main_tab", new JSONObject().put("tab_str", "moment"), 0);
        ShadowLooper.idleMainLooper();
        assertEquals("com.valvatec.social.MainActivity", next(app).getComponent().getClassName());
        assertEquals(List.of("moment"), tabs.labels);

        AppRouter.INSTANCE.routeUri(banner, "toast", new JSONObject().put("toast", "ok"), 0);
        assertEquals(1, ShadowToast.shownToastCount());

        ShadowLooper.idleMainLooper();
        while (next(app) != null) {
            // the pages the start opened on its own
        }
        AppRouter.INSTANCE.routeUri(banner, "posts_detail", new JSONObject().put("posts_id", 0), 0);
        AppRouter.INSTANCE.routeUri(banner, "chat", new JSONObject(), 0);
        AppRouter.INSTANCE.routeUri(banner, "unknown_kind", new JSONObject(), 0);
        ShadowLooper.idleMainLooper();
        assertNull(next(app));
        EventBus.getDefault().unregister(tabs);
    }

    /** The page kinds notices and banners send a signed-in, verified woman: each opens its screen with its data. */
    @Test
    public void pageKindsOpenTheirScreens() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity banner = started(app);
            String[][] kinds = {{"edit_profile", "com.zebra.profile.edit.ProfileEditActivity"},
                    {"verify_center", "com.zebra.verify.ui.VerifyCenterActivity"},
                    {"chat_setting", "com.zebra.profile.custom_msg.ChatSettingSelectorActivity"},
                    {"reward_center_activity", "com.zebra.account.reward.RewardCenterActivity"},
                    {"publish_moment", "com.zebra.moment.publish.MomentPublishActivity"},
                    {"heart_dialog", "com.valvatec.social.MainActivity"}};
            for (String[] kind : kinds) {
                AppRouter.INSTANCE.routeUri(banner, kind[0], new JSONObject(), 0);
                assertEquals(kind[0], kind[1], next(app).getComponent().getClassName());
            }
            AppRouter.INSTANCE.routeUri(banner, "profile", new JSONObject(), SignedIn.MAN);
            assertEquals(SignedIn.MAN, next(app).getLongExtra("uid", 0));
            AppRouter.INSTANCE.routeUri(banner, "posts_detail", new JSONObject().put("posts_id", 5), 0);
            assertEquals(5, next(app).getLongExtra("moment_id", 0));
            AppRouter.INSTANCE.routeUri(banner, "route", new JSONObject().put("name", "/profile")
                    .put("params", new JSONObject().put("uid", SignedIn.MAN)), 0);
            assertEquals("com.zebra.profile.Profile2Activity", next(app).getComponent().getClassName());
            AppRouter.INSTANCE.routeUri(banner, "notification_setting", new JSONObject(), 0);
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", next(app).getAction());
            AppRouter.INSTANCE.routeUri(banner, "chat", new JSONObject(), SignedIn.MAN);
            assertEquals(String.valueOf(SignedIn.MAN), next(app).getStringExtra("chat_account_id"));
        } finally {
            StubServer.stop();
        }
    }

    /** The named routes with their own handling, sent to a man in Main: /heart_dialog opens quick accost, /chat the chat with params.uid, /p2p_dispatch the video match's permission alert. */
    @Test
    public void namedRoutesWithTheirOwnHandling() throws Exception {
        SignedIn.as(SignedIn.MAN);
        org.robolectric.android.controller.ActivityController<com.valvatec.social.MainActivity> main = Robolectric.buildActivity(com.valvatec.social.MainActivity.class).setup();
        try {
            Application app = RuntimeEnvironment.getApplication();
            started(app);
            AppRouter.INSTANCE.routeUri(main.get(), "route", new JSONObject().put("name", "/heart_dialog"), 0);
            assertEquals("com.valvatec.social.MainActivity", next(app).getComponent().getClassName());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // Main opens it half a second later
            SignedIn.await(() -> main.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.valvatec.social.heart.HeartDialog2));

            AppRouter.INSTANCE.routeUri(main.get(), "route", new JSONObject().put("name", "/chat").put("params", new JSONObject().put("uid", SignedIn.WOMAN)), 0);
            assertEquals(String.valueOf(SignedIn.WOMAN), next(app).getStringExtra("chat_account_id"));
            AppRouter.INSTANCE.routeUri(main.get(), "route", new JSONObject().put("name", "/p2p_dispatch"), 0);
            ShadowLooper.idleMainLooper();
            assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm));
        } finally {
            SignedIn.stop(main);
        }
    }

    /** A woman not yet verified is stopped at the gate of publish and chat (its dialog shows); signed out, a named route opens nothing. */
    @Test
    public void theVerificationGateAndASignedOutUserStopTheirKinds() throws Exception {
        SignedIn.asNewWoman();
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity banner = started(app);
            AppRouter.INSTANCE.routeUri(banner, "publish_moment", new JSONObject(), 0);
            AppRouter.INSTANCE.routeUri(banner, "chat", new JSONObject(), SignedIn.MAN);
            ShadowLooper.idleMainLooper();
            assertNull(next(app));
            assertNotNull(banner.getSupportFragmentManager().findFragmentByTag("verify_dialog"));

            LoginSession.clearSession();
            AppRouter.INSTANCE.routeUri(banner, "route", new JSONObject().put("name", "/profile"), 0);
            assertNull(next(app));
        } finally {
            StubServer.stop();
        }
    }

    /** A screen that sends kinds, once the pages the start opened on its own are taken. */
    static FragmentActivity started(Application app) {
        FragmentActivity banner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (next(app) != null) {
            // the pages the start opened on its own
        }
        return banner;
    }

    static Intent next(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    public static class Tabs {
        final List<String> labels = new ArrayList<>();

        @Subscribe
        public void on(MessageWrappers.LabelHolder holder) {
            labels.add(holder.label);
        }
    }
}
