package com.zebra.moment.moment_list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zebra.moment.R;
import com.zebra.moment.SignedIn;
import com.zebra.moment.model.MomentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Store;

/** One user's moment list (/moment_list, type 0 as profiles show it) loads that user's moments only. */
@RunWith(RobolectricTestRunner.class)
public class MomentListActivityTest {

    @Test
    public void oneUsersListShowsOnlyTheirMoments() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.Moment mine = SignedIn.moment(SignedIn.WOMAN, "海边的日落");
        SignedIn.moment(SignedIn.WOMAN2, "新买的裙子");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentListActivity.class);
        intent.putExtra("rid", SignedIn.WOMAN);
        MomentListActivity activity = Robolectric.buildActivity(MomentListActivity.class, intent).setup().get();
        SignedIn.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);
        MomentListFragment list = (MomentListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        SignedIn.await(() -> list.mBinding.momentRv.getAdapter() != null
                && list.mBinding.momentRv.getAdapter().getItemCount() > 0);
        MomentAdapter adapter = (MomentAdapter) list.mBinding.momentRv.getAdapter();
        for (MomentInfo info : adapter.moments) {
            if (info.bannerData == null) assertEquals(SignedIn.WOMAN, info.userInfo.uid);
        }
        assertEquals(mine.id, adapter.moments.get(0).id);
        assertEquals("海边的日落", adapter.moments.get(0).content);
    }
}
