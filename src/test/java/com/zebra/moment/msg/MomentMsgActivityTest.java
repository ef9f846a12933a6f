package com.zebra.moment.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zebra.moment.SignedIn;
import com.zebra.moment.detail.MomentDetailActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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

    /** 45 more messages: each pull-up loads the next page of 20, so the third page shows too. */
    @Test
    public void pullingUpLoadsTheThirdPage() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN2, "晴天");
        Store.User man = StubServer.store().user(SignedIn.MAN);
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            added.add(new HashMap<>(Map.of("userInfo", Map.of("uid", man.uid, "nickName", man.nick, "portrait", man.portrait),
                    "momentId", moment.id, "content", "评论" + i)));
        }
        int total;
        synchronized (StubServer.store()) {
            me.momentMsgs.addAll(added);
            total = me.momentMsgs.size();
        }
        try {
            MomentMsgActivity activity = Robolectric.buildActivity(MomentMsgActivity.class).setup().get();
            SignedIn.await(() -> activity.moments.size() == 20);
            for (int size : new int[]{40, total}) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                assertTrue(activity.binding.swipeRefresh.autoLoadMore());
                SignedIn.await(() -> activity.moments.size() == size);
            }
        } finally {
            synchronized (StubServer.store()) {
                me.momentMsgs.removeAll(added);
            }
        }
    }
}
