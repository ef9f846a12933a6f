package com.zebra.account.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zebra.account.R;
import com.zebra.account.databinding.ActivityDeleteAccountBinding;
import com.zebra.account.databinding.ActivityPhoneVerifyBinding;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/**
 * Deleting the account from account and security: the phone is verified with the code the server
 * sent by SMS, then the deletion (terms accepted, confirmed) cancels the account on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    public static Intent next() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View content(android.app.Activity page) {
        return ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void smsVerifiedDeletionCancelsTheAccount() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        security.binding.deleteItem.performClick();
        Intent verify = next();
        assertEquals(VerifyPhoneNumberActivity.class.getName(), verify.getComponent().getClassName());

        VerifyPhoneNumberActivity phone = Robolectric.buildActivity(VerifyPhoneNumberActivity.class, verify).setup().get();
        ActivityPhoneVerifyBinding form = ActivityPhoneVerifyBinding.bind(content(phone));
        String loginCode = StubServer.smsCode(man.phone);
        form.smsSendBtn.performClick();
        SignedIn.await(() -> !java.util.Objects.equals(loginCode, StubServer.smsCode(man.phone)));
        form.smsNumEt.setText(StubServer.smsCode(man.phone));
        SignedIn.await(phone::isFinishing);
        Intent delete = next();
        assertEquals(DeleteAccountActivity.class.getName(), delete.getComponent().getClassName());

        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class, delete).setup().get();
        ActivityDeleteAccountBinding terms = ActivityDeleteAccountBinding.bind(content(page));
        terms.agreementCheckBox.setChecked(true);
        terms.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // the dialog's own confirm button is hidden; the deletion's is the one shown
        shown(page.confirmDialog.getDialog().getWindow().getDecorView(), R.id.dialogConfirm).performClick();
        SignedIn.await(() -> man.status == 3);
        SignedIn.await(page::isFinishing);
    }
}
