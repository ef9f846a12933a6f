package com.zebra.profile;

import static com.zebra.profile.Profile2ActivityTest.XIAOYU;
import static com.zebra.moment.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zebra.moment.SignedIn;
import com.zebra.profile.model.ProfileBanReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

/** Block and unblock from a profile's report sheet, and the ban that only managers may give. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest {

    @Test
    public void blocksUnblocksAndRefusesBanToNonManagers() throws Exception {
        long me = SignedIn.asNewWoman().uid;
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
        assertFalse(canOpenProfileOf(me, SignedIn.WOMAN));

        // 取消拉黑: she can again.
        SignedIn.as(me);
        presenter.onUserFollowed(XIAOYU);
        await(() -> events.size() == 2);
        assertEquals(false, events.get(1));
        assertTrue(canOpenProfileOf(me, SignedIn.WOMAN));

        // A user who is no manager is refused the ban.
        SignedIn.as(me);
        presenter.ban(new ProfileBanReq(XIAOYU, 2, 1, "", 0, ""));
        await(() -> events.size() == 3);
        assertTrue(events.get(2) instanceof String);
    }

    private static boolean canOpenProfileOf(long uid, long viewer) throws Exception {
        SignedIn.as(viewer);
        return ServiceCache.get(ProfileApi.class).getProfile(uid, 1).toBlocking().first().isSuccess();
    }
}
