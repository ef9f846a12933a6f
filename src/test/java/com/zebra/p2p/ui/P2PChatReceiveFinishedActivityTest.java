package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zebra.p2p.model.P2PUser;

import app.lifecycle.ReInitGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The callee's summary once a call has ended: the call's length and what she earned. */
@RunWith(RobolectricTestRunner.class)
public class P2PChatReceiveFinishedActivityTest {

    static final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSummaryShowsTheCallsLengthAndIncome() {
        ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        Activity call = Robolectric.buildActivity(Activity.class).setup().get();
        P2PChatReceiveFinishedActivity.start(call, new P2PUser(), "03:25", 120);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<P2PChatReceiveFinishedActivity> summary = Robolectric.buildActivity(P2PChatReceiveFinishedActivity.class, started).setup();
        assertEquals("03:25", summary.get().chatTimeView.getText().toString());
        assertEquals("120", summary.get().incomeView.getText().toString());
        summary.destroy(); // stops its looping sound
    }
}
