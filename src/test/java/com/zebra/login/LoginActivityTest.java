package com.zebra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zebra.biz_common.ResourceIds;
import com.zebra.login.sms_login.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.picturepicker.MmkvStore;

/** The login screen: one-click login asks for the agreement first, then, with no SIM here, falls back to phone login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void oneClickLoginAsksForTheAgreementThenFallsBackToPhoneLogin() {
        MmkvStore.getInstance().putBoolean("accept_agreement", false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(LoginResource.id.quick_login).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("user_agreement_reconfirm");
        assertTrue(prompt instanceof UserAgreementLoignAlertDialog);

        prompt.requireDialog().findViewById(R.id.user_agreement_accept).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedCustomToast("不支持一键登录，已自动为您切换到手机号登录", ResourceIds.ViewIds.toast_content)); // app.ui2.CustomToast
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
