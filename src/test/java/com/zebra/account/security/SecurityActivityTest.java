package com.zebra.account.security;

import static org.junit.Assert.assertEquals;

import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/**
 * Binding an invitation code from account and security: an unknown code is refused, an account
 * older than 48 hours gets the server's 30017, a new account binds the inviter.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void submit(SecurityActivity page, String code) {
        page.binding.invitationItemBg.performClick();
        ShadowLooper.idleMainLooper();
        page.invitationBinding.invitationInputEt.setText(code);
        page.invitationBinding.confirmBtn.performClick();
    }

    @Test
    public void invitationCodeRules() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.User inviter = StubServer.store().user(SignedIn.WOMAN);
        SecurityActivity page = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        SignedIn.await(() -> "去绑定".contentEquals(page.binding.invitationItemState.getText()));

        submit(page, "NOSUCH1");
        SignedIn.await(() -> "无效邀请码，请确认后重新输入".contentEquals(page.invitationBinding.errorTips.getText()));

        man.regTime -= 49 * 3_600_000L;
        page.invitationBinding.confirmBtn.performClick();
        page.invitationBinding.invitationInputEt.setText(inviter.inviteCode);
        page.invitationBinding.confirmBtn.performClick();
        SignedIn.await(() -> "注册超过48小时不可绑定".contentEquals(page.invitationBinding.errorTips.getText()));
        assertEquals(0, man.invitedBy);

        man.regTime = System.currentTimeMillis();
        page.invitationBinding.confirmBtn.performClick();
        SignedIn.await(() -> "已加入".contentEquals(page.binding.invitationItemState.getText()));
        assertEquals(inviter.uid, man.invitedBy);
        assertEquals(inviter.nick, page.binding.invitationNickName.getText().toString());
    }
}
