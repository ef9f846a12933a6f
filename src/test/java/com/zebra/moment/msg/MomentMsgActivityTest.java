package com.zebra.moment.msg;

import static org.junit.Assert.assertEquals;

import com.zebra.moment.SignedIn;
import com.zebra.moment.detail.MomentDetailActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;
import server.StubServer;

/** The author's moment messages list the comment another user left on the moment. */
@RunWith(RobolectricTestRunner.class)
public class MomentMsgActivityTest {

    @Test
    public void theAuthorSeesTheComment() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN2, "下雨天");
        android.content.Intent detail = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), MomentDetailActivity1.class);
        detail.putExtra("moment_id", moment.id);
        MomentDetailActivity1 page = Robolectric.buildActivity(MomentDetailActivity1.class, detail).setup().get();
        SignedIn.await(() -> page.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        page.mBinding.etComment.setText("注意带伞");
        page.mBinding.sendTv.performClick();
        SignedIn.await(() -> moment.comments.size() == 1);

        SignedIn.as(SignedIn.WOMAN2);
        int expected = StubServer.store().user(SignedIn.WOMAN2).momentMsgs.size();
        MomentMsgActivity activity = Robolectric.buildActivity(MomentMsgActivity.class).setup().get();
        SignedIn.await(() -> activity.moments.size() == expected);
        assertEquals("注意带伞", activity.moments.get(0).content);
    }
}
