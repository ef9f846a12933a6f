package com.zebra.profile;

import static com.zebra.profile.Profile2ActivityTest.XIAOYU;
import static com.zebra.profile.Profile2ActivityTest.await;
import static com.zebra.profile.Profile2ActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zebra.login.LoginSession;
import com.zebra.profile.model.ProfileBanReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;
import server.StubServer;

/** Block and unblock from a profile's report sheet, and the ban that only managers may give. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest {

    @Test
    public void blocksUnblocksAndRefusesBanToNonManagers() throws Exception {
        StubServer.start(0, 0);
        login("13700000011");
        long me = LoginSession.getCurrentUid();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> events = new ArrayList<>();
        ProfilePresenter presenter = new ProfilePresenter(new ProfileContract.SollatixView() {
            @Override
            public Lifecycle getLifecycle() {
                return activity.getLifecycle();
            }

            @Override
            public void onBlackStateChanged(boolean isBlocked) {
                events.add(isBlocked);
            }

            @Override
            public void onBusinessFailed(String errMsg) {
                events.add("failed: " + errMsg);
            }
        });

        // 拉黑 (the sheet's block for a user not yet blocked): she can no longer open my profile.
        presenter.onUserUnfollowed(XIAOYU);
        await(() -> events.size() == 1);
        assertEquals(true, events.get(0));
        assertFalse(canOpenProfileOf(me, "13900000001"));

        // 取消拉黑: she can again.
        login("13700000011");
        presenter.onUserFollowed(XIAOYU);
        await(() -> events.size() == 2);
        assertEquals(false, events.get(1));
        assertTrue(canOpenProfileOf(me, "13900000001"));

        // A user who is no manager is refused the ban.
        login("13700000011");
        presenter.ban(new ProfileBanReq(XIAOYU, 2, 1, "", 0, ""));
        await(() -> events.size() == 3);
        assertTrue(events.get(2) instanceof String);
    }

    private static boolean canOpenProfileOf(long uid, String viewerPhone) {
        login(viewerPhone);
        return ServiceCache.get(ProfileApi.class).getProfile(uid, 1).toBlocking().first().isSuccess();
    }
}
