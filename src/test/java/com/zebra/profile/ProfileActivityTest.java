package com.zebra.profile;

import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older profile page, /profile1: the route table has it, but no screen of the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** Opened by its route, the page shows her from the server, and its follow button follows and unfollows her. */
    @Test
    public void theRouteOpensHerProfileWhereHeFollowsAndUnfollowsHer() throws Exception {
        server.Store.User man = SignedIn.as(SignedIn.MAN);
        // A named route from the server's data (a banner's link), the only way in.
        androidx.fragment.app.FragmentActivity banner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.router.AppRouter.INSTANCE.routeUri(banner, "route", new org.json.JSONObject().put("name", "/profile1")
                .put("params", new org.json.JSONObject().put("uid", SignedIn.WOMAN)), 0);
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, Profile2ActivityTest.started(ProfileActivity.class)).setup().get();
        SignedIn.await(() -> "小雨".contentEquals(page.binding.profileNickName.getText()));
        // The store lives through the run: another test may have left him following her.
        boolean following = man.follows.contains(SignedIn.WOMAN);
        page.binding.profileFollowButton.performClick();
        SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN) != following);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        page.binding.profileFollowButton.performClick();
        SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN) == following);
    }
}
