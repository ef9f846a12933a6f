package com.zebra.account.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.picturepicker.MmkvStore;

import com.zebra.account.security.SecurityActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * Teenager mode from account and security: the password is set only when typed twice alike, the
 * mode then opens (forced prompt); closing it needs the same password, a wrong one shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeSetPwdDialogTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the other channel's tip (the Yx dialog)
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /** The newest shown popup of that type over the page. */
    private static <T extends View> T top(View v, Class<T> type) {
        T found = type.isInstance(v) && v.isShown() ? type.cast(v) : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = top(((ViewGroup) v).getChildAt(i), type);
                if (t != null) found = t;
            }
        }
        return found;
    }

    private static void type(TeenagerModeSetPwdDialog pwd, String text) {
        pwd.mBinding.etPwd.setText(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setOpenAndCloseWithThePassword() throws Exception {
        SignedIn.as(SignedIn.MAN);
        String open = "teenager_mode_open_" + LoginSession.getCurrentUid();
        SecurityActivity page = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        View decor = page.getWindow().getDecorView();
        page.binding.teenagerModeItem.performClick();
        ShadowLooper.idleMainLooper();
        top(decor, TeenagerModeTipYxDialog.class).mBinding.tvKnow.performClick();
        ShadowLooper.idleMainLooper();

        TeenagerModeSetPwdDialog pwd = top(decor, TeenagerModeSetPwdDialog.class);
        type(pwd, "1234");
        assertEquals("确认密码", pwd.mBinding.titleTv.getText().toString());
        type(pwd, "1235");
        assertFalse(MmkvStore.getInstance().getBoolean(open, false));
        type(pwd, "1234");
        assertTrue(MmkvStore.getInstance().getBoolean(open, false));
        assertEquals("已开启", page.binding.tvTeenagerOpen.getText().toString());

        TeenagerModeTipYxDialog forced = top(decor, TeenagerModeTipYxDialog.class);
        assertEquals(View.GONE, forced.mBinding.tvKnow.getVisibility());
        forced.mBinding.tvOpen.performClick();
        ShadowLooper.idleMainLooper();
        pwd = top(decor, TeenagerModeSetPwdDialog.class);
        type(pwd, "0000");
        assertEquals(View.VISIBLE, pwd.mBinding.tvErrorTip.getVisibility());
        type(pwd, "1234");
        assertFalse(MmkvStore.getInstance().getBoolean(open, true));
        assertEquals("未开启", page.binding.tvTeenagerOpen.getText().toString());
    }
}
