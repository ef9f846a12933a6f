package com.zebra.account.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.StubServer;

/** Feedback: sent only with a contact, it reaches the server and the form empties. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void feedbackNeedsAContactAndReachesTheServer() throws Exception {
        SignedIn.as(SignedIn.MAN);
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        page.issueEdit.setText("视频通话没有声音");
        assertFalse(page.submitButton.isEnabled());
        page.contactEdit.setText("13900000003");
        assertTrue(page.submitButton.isEnabled());

        page.submitButton.performClick();
        SignedIn.await(() -> !StubServer.store().feedback.isEmpty() && page.issueEdit.length() == 0);
        Map<String, Object> sent = StubServer.store().feedback.get(0);
        assertEquals("视频通话没有声音", sent.get("issue"));
        assertEquals("13900000003", sent.get("contact"));
        assertEquals(SignedIn.MAN, sent.get("uid"));
    }
}
