package com.zebra.moment.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/**
 * A moment's detail screen against the stub server: it loads the moment, comments on it, and a
 * rating is taken only from a manager.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailActivity1Test {

    private MomentDetailActivity1 open(Store.Moment moment) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity1.class);
        intent.putExtra("moment_id", moment.id);
        MomentDetailActivity1 activity = Robolectric.buildActivity(MomentDetailActivity1.class, intent).setup().get();
        SignedIn.await(() -> activity.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        return activity;
    }

    @Test
    public void aCommentReachesTheServerAndTheAuthorsMessages() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "今天天气很好");
        int before = StubServer.store().user(SignedIn.WOMAN).momentMsgs.size();
        MomentDetailActivity1 activity = open(moment);

        activity.mBinding.etComment.setText("好看");
        activity.mBinding.sendTv.performClick();

        SignedIn.await(() -> moment.comments.size() == 1 && activity.mBinding.etComment.getText().length() == 0);
        assertEquals("好看", moment.comments.get(0).content);
        assertEquals(man.uid, moment.comments.get(0).uid);
        assertEquals(before + 1, StubServer.store().user(SignedIn.WOMAN).momentMsgs.size());
    }

    @Test
    public void onlyAManagerRatesAMoment() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "周末去爬山");
        MomentDetailActivity1 activity = open(moment);

        activity.updateLevel2(2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, moment.level);

        man.manager = true;
        try {
            activity.updateLevel2(2);
            SignedIn.await(() -> moment.level == 2);
        } finally {
            man.manager = false;
        }
    }
}
