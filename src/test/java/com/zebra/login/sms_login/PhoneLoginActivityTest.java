package com.zebra.login.sms_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zebra.moment.SignedIn.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.zebra.moment.SignedIn;
import app.media.AppIds;
import server.Store;

import androidx.fragment.app.Fragment;

import com.valvatec.social.MainActivity;
import com.valvatec.social.SplashActivity;
import com.zebra.biz_common.ResourceIds;
import com.zebra.login.LoginResource;
import com.zebra.login.LoginSession;
import com.zebra.login.UserAgreementLoignAlertDialog;
import com.zebra.login.info_complete.CompleteInfoActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.lifecycle.ReInitGuard;
import app.picturepicker.MmkvStore;
import server.StubServer;

/** Phone and SMS login on the login screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /** A device has an ANDROID_ID, which the request headers send; Robolectric's has none. */
    @Before
    public void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c0a9d2b7e4c11");
    }

    @After
    public void logOut() {
        LoginSession.clearSession();
    }

    /** Asks the code for the phone, types the one the server sent, and returns the screen the login opens. */
    private static Intent logInWithTheServersCode(String phone) throws Exception {
        PhoneLoginActivity activity = open(true, phone);
        activity.findViewById(LoginResource.id.sms_send_btn).performClick();
        await(() -> StubServer.smsCode(phone) != null);
        ((EditText) activity.findViewById(LoginResource.id.phone_login_code)).setText(StubServer.smsCode(phone));
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static PhoneLoginActivity open(boolean accepted, String phone) {
        MmkvStore.getInstance().putBoolean("accept_agreement", accepted);
        ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(LoginResource.id.phone_login_phone_num)).setText(phone);
        return activity;
    }

    @Test
    public void sendingTheCodeAsksForTheAgreementFirst() {
        PhoneLoginActivity activity = open(false, "13900000011");
        activity.findViewById(LoginResource.id.sms_send_btn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("user_agreement_reconfirm");
        assertTrue(prompt instanceof UserAgreementLoignAlertDialog);
    }

    /** A wrong code: the server's error shows (app.ui2.CustomToast, its own view) and the screen stays. */
    @Test
    public void aWrongCodeShowsTheServersError() throws Exception {
        StubServer.start(0, 0);
        String phone = "13900000013";
        PhoneLoginActivity activity = open(true, phone);
        activity.findViewById(LoginResource.id.sms_send_btn).performClick();
        await(() -> StubServer.smsCode(phone) != null);
        String wrong = StubServer.smsCode(phone).equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(LoginResource.id.phone_login_code)).setText(wrong);
        await(() -> ShadowToast.showedCustomToast("验证码错误", ResourceIds.ViewIds.toast_content));
        assertTrue(activity.findViewById(LoginResource.id.login).isEnabled());
        assertFalse(activity.isFinishing());
    }

    /** A new number logs in with the server's code, completes its info on the real screen, registers and goes to Main. */
    @Test
    public void aNewAccountCompletesItsInfoAndGoesToMain() throws Exception {
        StubServer.start(0, 0);
        String phone = "13900000012";
        Intent[] next = {logInWithTheServersCode(phone)};
        assertEquals(CompleteInfoActivity.class.getName(), next[0].getComponent().getClassName());

        CompleteInfoActivity info = Robolectric.buildActivity(CompleteInfoActivity.class, next[0]).setup().get();
        EditText nick = info.findViewById(LoginResource.id.info_complete_nick_et);
        await(() -> nick.length() > 0); // a random nickname from the config's list
        info.findViewById(LoginResource.id.info_complete_female_cb).performClick();
        nick.setText("小雨");
        View submit = info.findViewById(LoginResource.id.infoCompleteCommitBtn);
        assertFalse(submit.isEnabled()); // a woman needs an avatar
        // the birthday picker's confirm
        info.findViewById(LoginResource.id.info_complete_birthday_bg).performClick();
        info.getWindow().getDecorView().findViewById(com.zebra.yuxin.R.id.btnSubmit).performClick();
        // the avatar: the album entry, the permission prompt, then the picked image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        info.findViewById(LoginResource.id.infoCompleteHeader).performClick();
        ListView albums = info.getWindow().getDecorView().findViewById(ResourceIds.ViewIds.dialog_alert_list);
        albums.getAdapter().getView(1, null, albums).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(submit.isEnabled()); // agreeing to grant is no photo yet
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto(); // the gallery's answer
        Store.User user = StubServer.store().user(LoginSession.getCurrentUid());
        await(() -> !user.portrait.contains("/sys/default/") && submit.isEnabled());
        ((EditText) info.findViewById(LoginResource.id.info_complete_invitation)).setText(StubServer.store().user(SignedIn.WOMAN).inviteCode);
        submit.performClick();

        next[0] = null;
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, user.status);
        assertEquals("小雨", user.nick);
        assertEquals(0, user.gender); // a woman
        assertEquals(SignedIn.WOMAN, user.invitedBy);
        assertEquals(((android.widget.TextView) info.findViewById(LoginResource.id.info_complete_birthday)).getText().toString(), user.birthday);
    }

    /** A known account goes straight to Main, and the next start's splash goes to Main by itself. */
    @Test
    public void aKnownAccountGoesToMainAndTheNextStartToo() throws Exception {
        StubServer.start(0, 0);
        String phone = "13900000003";
        Intent[] next = {logInWithTheServersCode(phone)};
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the splash waits 800 ms
        next[0] = null;
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** A number changed while the sent code's delivery check is on its way: the old number's answer starts no new check. */
    @Test
    public void aChangedNumberStopsTheDeliveryChecks() throws Exception {
        StubServer.start(0, 0);
        PhoneLoginActivity activity = open(true, "13900000015");
        activity.findViewById(LoginResource.id.sms_send_btn).performClick();
        await(() -> activity.loginState == PhoneLoginActivity.STATE_SENT);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first check goes out
        ((EditText) activity.findViewById(LoginResource.id.phone_login_phone_num)).setText("13900000016");
        await(() -> activity.presenter.checkSubscription.isUnsubscribed());
        assertFalse(activity.handler.hasCallbacks(activity.resendSmsRunnable));
    }

    /** A blocked account (10004) gets the customer-service dialog instead of a code. */
    @Test
    public void aBlockedAccountGetsTheCustomerServiceDialog() throws Exception {
        StubServer.start(0, 0);
        String phone = "13900000014";
        StubServer.store().newUser(phone).status = 2;
        PhoneLoginActivity activity = open(true, phone);
        activity.findViewById(LoginResource.id.sms_send_btn).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("forbidden_dialog") != null);
        assertEquals(null, StubServer.smsCode(phone));
    }

}
