package com.zebra.account.recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zebra.account.R;
import com.zebra.account.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The balance page opens for a signed-in user with its title and the full recharge sheet in place. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void balancePageOpens() throws Exception {
        Session.signIn("13900000003");
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("余额", ((TextView) page.findViewById(R.id.titleTv)).getText().toString());
        Session.await(() -> page.rechargeFragment.isAdded());
        assertTrue(page.rechargeFragment.isVisible());
    }
}
