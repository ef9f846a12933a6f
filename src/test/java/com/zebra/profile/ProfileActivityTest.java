package com.zebra.profile;

import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older profile page, /profile1: the route table has it, but no screen of the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** A named route from the server's data (a banner's link), the only way in: the page, once it shows her. */
    private static ProfileActivity open() throws Exception {
        androidx.fragment.app.FragmentActivity banner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.router.AppRouter.INSTANCE.routeUri(banner, "route", new org.json.JSONObject().put("name", "/profile1")
                .put("params", new org.json.JSONObject().put("uid", SignedIn.WOMAN)), 0);
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, Profile2ActivityTest.started(ProfileActivity.class)).setup().get();
        SignedIn.await(() -> "小雨".contentEquals(page.binding.profileNickName.getText()));
        return page;
    }

    /** Opened by its route, the page shows her from the server, and its follow button follows and unfollows her. */
    @Test
    public void theRouteOpensHerProfileWhereHeFollowsAndUnfollowsHer() throws Exception {
        server.Store.User man = SignedIn.as(SignedIn.MAN);
        ProfileActivity page = open();
        // The store lives through the run: another test may have left him following her.
        boolean following = man.follows.contains(SignedIn.WOMAN);
        page.binding.profileFollowButton.performClick();
        // The button shows the new state once the service's follow event arrives.
        SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN) != following
                && com.zebra.home.HomeFragmentTest.shows(page.binding.profileFollowButton, following ? "关注" : "已关注"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        page.binding.profileFollowButton.performClick();
        SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN) == following);
    }

    /** Her moment strip opens the list of her moments; the report sheet's 举报 opens the report page for her. */
    @Test
    public void herMomentStripAndTheReportSheetOpenTheirPages() throws Exception {
        SignedIn.as(SignedIn.MAN);
        com.zebra.moment.SignedIn.moment(SignedIn.WOMAN, "海边");
        ProfileActivity page = open();
        SignedIn.await(() -> page.binding.containerMoment.getVisibility() == android.view.View.VISIBLE);
        page.binding.containerMoment.performClick();
        org.junit.Assert.assertEquals(SignedIn.WOMAN, Profile2ActivityTest.started(com.zebra.moment.moment_list.MomentListActivity.class).getLongExtra("rid", 0));
        page.binding.profileReport.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        page.getWindow().getDecorView().findViewById(R2.Id.dialogReport).performClick();
        org.junit.Assert.assertEquals(SignedIn.WOMAN, Profile2ActivityTest.started(com.zebra.profile.report.ReportUserActivity.class).getLongExtra("uid", 0));
    }
}
