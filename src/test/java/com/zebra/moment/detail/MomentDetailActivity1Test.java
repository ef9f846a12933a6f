package com.zebra.moment.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zebra.moment.MomentFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.media.AppIds;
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

    /** The author deletes her moment from its detail page (opened from Main's Moments tab) once she confirms. */
    @Test
    public void theAuthorDeletesHerMoment() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "旧照片");
        MomentDetailActivity1 detail = MomentFragmentTest.openDetail(moment);

        MomentFragmentTest.menu(detail, "删除该动态");
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("delete_confirm");
        confirm.requireView().findViewById(AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> moment.deleted && detail.isFinishing());
    }

    @Test
    public void onlyAManagerRatesAMoment() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "周末去爬山");
        MomentDetailActivity1 activity = open(moment);

        activity.updateLevel(2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, moment.level);

        man.manager = true;
        try {
            activity.updateLevel(2);
            SignedIn.await(() -> moment.level == 2);
        } finally {
            man.manager = false;
        }
    }
}
