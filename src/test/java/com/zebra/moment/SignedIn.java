package com.zebra.moment;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.picturepicker.MmkvStore;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/** The moment tests' common start: the stub server, the router, a signed-in user, a wait. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Starts the stub server and signs in the seeded user uid as the app keeps a session. */
    public static Store.User as(long uid) throws Exception {
        StubServer.start(0, 0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(app));
        }
        Store.User user = StubServer.store().user(uid);
        user.token = "token-" + user.uid;
        StubServer.store().tokens.put(user.token, user.uid);
        MmkvStore.getInstance().putString("auth_token", user.token);
        UserInfo info = new UserInfo();
        info.uid = user.uid;
        info.gender = user.gender;
        LoginSession.userInfo = null;
        LoginSession.saveUserInfo(info);
        return user;
    }

    /** A moment of the given author, put straight into the server's store. */
    public static Store.Moment moment(long author, String content) {
        Store store = StubServer.store();
        synchronized (store) {
            Store.Moment m = new Store.Moment();
            m.id = 9000 + store.moments.size();
            m.uid = author;
            m.content = content;
            m.time = System.currentTimeMillis();
            store.moments.put(m.id, m);
            return m;
        }
    }

    /** Runs the main looper until done holds (the server answers on an io thread), then asserts it. */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
