package com.zebra.moment.detail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui2.CustomToast;

import server.Store;
import server.StubServer;

/** The moment detail page (/moment_detail1) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    /** A greeting to the author that the server refuses leaves the comments' next page to load. */
    @Test
    public void aRefusedGreetingKeepsTheNextCommentsLoadable() throws Exception {
        SignedIn.as(SignedIn.MAN); // no portrait yet: the server refuses his greeting
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "今天天气很好");
        for (int i = 0; i < 25; i++) {
            Store.Comment c = new Store.Comment();
            c.id = 7000 + i;
            c.uid = SignedIn.WOMAN2;
            c.content = "评论" + i;
            c.time = System.currentTimeMillis();
            moment.comments.add(c);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class);
        intent.putExtra("moment_id", moment.id);
        MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup().get();
        SignedIn.await(() -> activity.items.size() == 22 && !activity.loading);

        activity.onMomentClick(activity.moment);
        SignedIn.await(() -> ShadowToast.getLatestToast() instanceof CustomToast
                && "请先上传头像".contentEquals(((CustomToast) ShadowToast.getLatestToast()).messageView.getText()));
        assertTrue(activity.binding.swipeRefresh.autoLoadMore()); // as he pulls the list up
        SignedIn.await(() -> activity.items.size() == 27);
    }
}
