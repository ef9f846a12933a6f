package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.valvatec.social.ZebraApplication;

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

import app.message.wrapper.MessageWrappers;
import service.ServiceLocator;

/** Kinds that banners and notices send: a main tab, a toast, a moment; bad data opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class AppRouterKindsTest {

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
