package com.zebra.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.Store;
import server.StubServer;

/** Reporting a moment (from its detail page's menu) sends it to the server as target type 1 and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportMomentActivityTest {

    @Test
    public void aReportReachesTheServer() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "晚安");
        int before = StubServer.store().reports.size();
        // From Main's Moments tab: the card, its detail page, the more menu's report.
        MomentFragmentTest.menu(MomentFragmentTest.openDetail(moment), "举报该动态");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportMomentActivity activity = Robolectric.buildActivity(ReportMomentActivity.class, intent).setup().get();

        activity.binding.commitTv.performClick();

        SignedIn.await(activity::isFinishing);
        assertEquals(before + 1, StubServer.store().reports.size());
        Map<String, Object> report = StubServer.store().reports.get(before);
        assertEquals(man.uid, report.get("uid"));
        assertEquals(String.valueOf(moment.id), report.get("targetId"));
        assertEquals("1", report.get("targetType"));
        assertTrue(activity.isFinishing());
    }

    /** A report the server refuses (here: the reporter has been banned) keeps the screen open for another try. */
    @Test
    public void aRefusedReportKeepsTheScreenOpen() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "早安");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportMomentActivity.class).putExtra("momentId", moment.id);
        ReportMomentActivity activity = Robolectric.buildActivity(ReportMomentActivity.class, intent).setup().get();
        int before = StubServer.store().reports.size();
        int status = man.status;
        man.status = 2;
        try {
            activity.binding.commitTv.performClick();
            SignedIn.await(() -> activity.binding.commitTv.isEnabled());
        } finally {
            man.status = status;
        }
        assertEquals(before, StubServer.store().reports.size());
        assertFalse(activity.isFinishing());
    }
}
