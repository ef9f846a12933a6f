package com.zebra.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zebra.login.LoginSession;
import com.zebra.login.api.UserServiceApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.api.ServiceCache;
import app.model4.AuthResult2;
import app.model4.LoginRequest;
import server.StubServer;

/** Opening another user's profile (/profile) loads it from the server and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileTestApp.class)
public class Profile2ActivityTest {

    /** The stub server's first seeded user, a woman named 小雨. */
    static final long XIAOYU = 100001L;

    @Before
    public void login() throws Exception {
        StubServer.start(0, 0);
        login("13700000009");
    }

    /** Logs in as the app's login does: sms code, login request, session saved. */
    static void login(String phone) {
        UserServiceApi api = ServiceCache.get(UserServiceApi.class);
        api.sendSms("86", phone).toBlocking().first();
        LoginRequest request = new LoginRequest();
        request.type = 1;
        request.countryCode = "86";
        request.phone = phone;
        request.code = StubServer.smsCode(phone);
        AuthResult2 result = api.doLogin(request).toBlocking().first().result;
        LoginSession.saveLoginResult(result);
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Profile2Activity.class);
        intent.putExtra("uid", XIAOYU);
        Profile2Activity activity = Robolectric.buildActivity(Profile2Activity.class, intent).setup().get();
        TextView nick = activity.findViewById(R.id.profileNickName);
        await(() -> "小雨".contentEquals(nick.getText()));
    }
}
