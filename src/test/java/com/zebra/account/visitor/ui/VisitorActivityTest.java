package com.zebra.account.visitor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zebra.account.R;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/** Visitors: blurred and closed to a non-member, open to a member (the visitor's profile). */
@RunWith(RobolectricTestRunner.class)
public class VisitorActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static View open(View row) {
        row.performClick(); // the row (cl_content)
        ShadowLooper.idleMainLooper();
        return row;
    }

    @Test
    public void visitorsAreBlurredUntilMembership() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.visitors.add(new long[]{SignedIn.WOMAN, System.currentTimeMillis() - 60_000L});
        man.visitors.add(new long[]{SignedIn.WOMAN, System.currentTimeMillis()});

        VisitorActivity page = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        SignedIn.await(() -> page.mBinding.recyclerView.getChildCount() == 1);
        View row = open(page.mBinding.recyclerView.getChildAt(0)); // her one row, with her two visits
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_visit_count)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_blur).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        man.vipType = 1;
        man.vipEnd = System.currentTimeMillis() + 86_400_000L;
        VisitorActivity member = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        SignedIn.await(() -> member.mBinding.recyclerView.getChildCount() == 1);
        row = open(member.mBinding.recyclerView.getChildAt(0));
        assertEquals(View.GONE, row.findViewById(R.id.view_blur).getVisibility());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A visitor as the server lists it, parceled (as an intent or a saved state carries it), comes back as the same user. */
    @Test
    public void aParceledVisitorKeepsItsUser() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.visitors.add(new long[]{SignedIn.WOMAN, System.currentTimeMillis()});
        VisitorActivity page = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        SignedIn.await(() -> page.mViewModel.getVisitors().size() == 1);
        com.zebra.account.reward.model.VisitorBean visitor = page.mViewModel.getVisitors().get(0);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        visitor.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        com.zebra.account.reward.model.VisitorBean back = com.zebra.account.reward.model.VisitorBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(SignedIn.WOMAN, back.uid);
        assertEquals(StubServer.store().user(SignedIn.WOMAN).nick, back.nickName);
        assertEquals(visitor.getVisitDateTime(), back.getVisitDateTime());
        assertEquals(1, back.getVisitNum());
    }
}
