package com.zebra.moment.moment_list;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.zebra.moment.SignedIn;
import com.zebra.moment.model.MomentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** One user's moment list (type 0, as profiles show it) loads that user's moments only. */
@RunWith(RobolectricTestRunner.class)
public class MomentListFragmentTest {

    @Test
    public void oneUsersListShowsOnlyTheirMoments() throws Exception {
        SignedIn.as(3);
        Store.Moment mine = SignedIn.moment(1, "海边的日落");
        SignedIn.moment(2, "新买的裙子");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MomentListFragment list = new MomentListFragment();
        list.setType(0);
        list.setRid(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        SignedIn.await(() -> list.mBinding.momentRv.getAdapter() != null
                && list.mBinding.momentRv.getAdapter().getItemCount() > 0);
        MomentAdapter adapter = (MomentAdapter) list.mBinding.momentRv.getAdapter();
        for (MomentInfo info : adapter.moments) {
            if (info.bannerData == null) assertEquals(1L, info.userInfo.uid);
        }
        assertEquals(mine.id, adapter.moments.get(0).id);
        assertEquals("海边的日落", adapter.moments.get(0).content);
    }
}
