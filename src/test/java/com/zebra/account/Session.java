package com.zebra.account;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.picturepicker.MmkvStore;
import app.sollatix.SollatixSenderImplTest;
import server.Store;
import server.StubServer;

/** The account tests' start: the stub server, the router and a signed-in seeded user; and a wait. */
public final class Session {

    private Session() {
    }

    /** Signs in the seeded user of that phone (13900000003 is the man, ...01 and ...02 women). */
    public static Store.User signIn(String phone) throws Exception {
        StubServer.start(0, 0);
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance().init(RuntimeEnvironment.getApplication());
        Store.User user = null;
        for (Store.User u : StubServer.store().users.values()) if (phone.equals(u.phone)) user = u;
        return SollatixSenderImplTest.signIn(user.uid);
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
