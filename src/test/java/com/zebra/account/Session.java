package com.zebra.account;

import static org.junit.Assert.assertTrue;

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

/** The account tests' start: the stub server, the router and a signed-in seeded user; and a wait. */
public final class Session {

    private Session() {
    }

    /** Signs in the seeded user of that phone (13900000003 is the man, ...01 and ...02 women). */
    public static Store.User signIn(String phone) throws Exception {
        StubServer.start(0, 0);
        Utils.init(RuntimeEnvironment.getApplication());
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance().init(RuntimeEnvironment.getApplication());
        if (ServiceLocator.getRouter() == null) {
            ServiceLocator.init(new DefaultRootUriHandler(RuntimeEnvironment.getApplication()));
        }
        Store.User user = null;
        for (Store.User u : StubServer.store().users.values()) if (phone.equals(u.phone)) user = u;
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

    /** Runs the main looper until done holds (the server answers on an io thread), then asserts it. */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
