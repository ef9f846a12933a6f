package com.zebra.moment;

import static org.junit.Assert.assertTrue;

import com.valvatec.social.MainActivity;
import com.zebra.login.LoginSession;
import com.zebra.login.api.UserServiceApi;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.api.ServiceCache;
import app.netty.client.NettySocketManager;
import app.socket.SocketManager;
import app.model4.AuthResult2;
import app.model4.LoginRequest;
import server.Store;
import server.StubServer;

/** The moment tests' common start: the stub server, a logged-in user, a moment, a wait. */
public final class SignedIn {

    /** The seeded users: two verified women and a man. */
    public static final long WOMAN = 100001, WOMAN2 = 100002, MAN = 100003;

    private SignedIn() {
    }

    /** Runs this process as a build of the other channel (a process reads the channel once): before its first screen. */
    public static void otherChannel() {
        com.sankuai.waimai.router.service.ServiceLoader.put(app.api.AppSettings.class,
                "com.valvatec.social.router_impl.IInfoConfigImpl", OtherChannel.class, true);
    }

    /** The request settings of a build published under the other channel than this build's. */
    public static class OtherChannel extends app.buildinfo2.AppNetworkConfig {
        @Override
        public String getAppChannel() {
            return "official";
        }
    }

    /** Starts the stub server and logs in as a seeded user, as the app's login does (sms code, login, session saved). */
    public static Store.User as(long uid) throws Exception {
        StubServer.start(0, 0);
        // A device has an ANDROID_ID (the device id header), Robolectric has none; and the app has started.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false);
        Store.User user = StubServer.store().user(uid);
        UserServiceApi api = ServiceCache.get(UserServiceApi.class);
        api.sendSms("86", user.phone).toBlocking().first();
        LoginRequest request = new LoginRequest();
        request.type = 1;
        request.countryCode = "86";
        request.phone = user.phone;
        request.code = StubServer.smsCode(user.phone);
        AuthResult2 result = api.doLogin(request).toBlocking().first().result;
        LoginSession.saveLoginResult(result);
        app.session.UserSession.reset(); // as the login screen does: the user API of this session
        return user;
    }

    /** A new woman who has completed her info but is not verified yet, signed in. */
    public static Store.User asNewWoman() throws Exception {
        StubServer.start(0, 0);
        Store store = StubServer.store();
        Store.User me;
        synchronized (store) {
            me = store.newUser("1390000" + (store.users.size() + 7100));
            me.gender = 0;
            me.nick = "新人";
            me.birthday = "1999-01-01";
            me.status = 1;
        }
        as(me.uid);
        return me;
    }

    /** Ends what a test started from Main: the activity (so its image loads end with it), the socket and the server. */
    public static void stop(ActivityController<MainActivity> main) {
        if (main != null) main.pause().stop().destroy();
        SocketManager.INSTANCE.disconnect();
        // whatever rooms are left, no reconnect of this test's session may reach the next test's server
        NettySocketManager.getInstance().clearAndDisconnect();
        StubServer.stop();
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
        // up to a minute, for a loaded machine (CI runs several test JVMs at once); a passing run returns as soon as done holds
        for (long end = System.nanoTime() + 60_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
