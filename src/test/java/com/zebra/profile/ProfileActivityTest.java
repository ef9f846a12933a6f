package com.zebra.profile;

import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router;
import service.ServiceLocator;

/** The older profile page, /profile1: the route table has it, but no screen of the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void theRouteOpensHerProfileFromTheServer() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Router router = new Router(RuntimeEnvironment.getApplication(), "/profile1");
        router.withLong("uid", SignedIn.WOMAN);
        ServiceLocator.navigate(router);
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, Profile2ActivityTest.started(ProfileActivity.class)).setup().get();
        SignedIn.await(() -> "小雨".contentEquals(page.binding.profileNickName.getText()));
    }
}
