package com.zebra.moment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.picturepicker.MmkvStore;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/**
 * A moment's detail screen against the stub server: it loads the moment, comments on it, and a
 * rating is taken only from a manager.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailActivity1Test {

    private Store store;
    private Store.Moment moment;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0, 0);
        Utils.init(RuntimeEnvironment.getApplication());
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(RuntimeEnvironment.getApplication()));
        }
        store = StubServer.store();
        synchronized (store) {
            moment = new Store.Moment();
            moment.id = 9000 + store.moments.size();
            moment.uid = 1;
            moment.content = "今天天气很好";
            moment.time = System.currentTimeMillis();
            store.moments.put(moment.id, moment);
        }
    }

    /** Signs the user in as the app keeps it: the auth token and the cached user info. */
    private static void signIn(Store.User user) {
        user.token = "token-" + user.uid;
        StubServer.store().tokens.put(user.token, user.uid);
        MmkvStore.getInstance().putString("auth_token", user.token);
        UserInfo info = new UserInfo();
        info.uid = user.uid;
        info.gender = user.gender;
        LoginSession.userInfo = null;
        LoginSession.saveUserInfo(info);
    }

    private MomentDetailActivity1 open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity1.class);
        intent.putExtra("moment_id", moment.id);
        MomentDetailActivity1 activity = Robolectric.buildActivity(MomentDetailActivity1.class, intent).setup().get();
        await(() -> activity.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        return activity;
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aCommentReachesTheServerAndTheAuthorsMessages() throws Exception {
        Store.User man = store.user(3);
        signIn(man);
        MomentDetailActivity1 activity = open();

        activity.mBinding.etComment.setText("好看");
        activity.mBinding.sendTv.performClick();

        await(() -> moment.comments.size() == 1 && activity.mBinding.etComment.getText().length() == 0);
        assertEquals("好看", moment.comments.get(0).content);
        assertEquals(man.uid, moment.comments.get(0).uid);
        assertEquals(1, store.user(1).momentMsgs.size());
    }

    @Test
    public void onlyAManagerRatesAMoment() throws Exception {
        Store.User man = store.user(3);
        signIn(man);
        MomentDetailActivity1 activity = open();

        activity.updateLevel2(2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, moment.level);

        man.manager = true;
        activity.updateLevel2(2);
        await(() -> moment.level == 2);
        man.manager = false;
    }
}
