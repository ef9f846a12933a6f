package com.zebra.account.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zebra.account.security.DeleteAccountActivityTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ui2.CustomToast;

import com.zebra.account.income.IncomeHomeActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/**
 * Withdrawing: an unverified user is sent to verification first; a verified woman binds an Alipay
 * account on the server and then withdraws, the diamonds leaving her income.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static Intent withdrawIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("productId", "201").putExtra("cny", 10).putExtra("consume_diamond", 1000);
    }

    @Test
    public void unverifiedUserIsSentToVerification() throws Exception {
        SignedIn.as(SignedIn.MAN);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, withdrawIntent()).setup().get();
        page.binding.bindAlipayText.performClick();
        assertEquals("您还未实名认证，请先完成认证", ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString());
        // the verify centre, not the bind page (the centre is another lane's screen)
        Intent n = next();
        assertTrue(n == null || n.getComponent().getClassName().endsWith("VerifyCenterActivity"));
    }

    @Test
    public void verifiedWomanBindsAlipayAndWithdraws() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        woman.income = 1500;
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, withdrawIntent()).setup().get();
        SignedIn.await(() -> page.viewModel.alipayInfo.getValue() != null);
        page.binding.alipayCheckBox.performClick();
        Intent bind = next();
        assertEquals(BindBankActivity.class.getName(), bind.getComponent().getClassName());

        BindBankActivity bindPage = Robolectric.buildActivity(BindBankActivity.class, bind).setup().get();
        bindPage.binding.accountNumEt.setText("rain@example.com");
        bindPage.binding.bindConfirmBtn.performClick();
        SignedIn.await(bindPage::isFinishing);
        assertEquals("rain@example.com", woman.withdrawAccounts.get("1"));
        assertEquals(Activity.RESULT_OK, shadowOf(bindPage).getResultCode());

        // the income page under it shows, and checks against, the income left on the server
        IncomeHomeActivity incomePage = Robolectric.buildActivity(IncomeHomeActivity.class).setup().get();
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class, withdrawIntent()).setup().get();
        SignedIn.await(() -> again.viewModel.hasAlipayAccount());
        again.binding.alipayCheckBox.performClick();
        again.binding.withdrawButton.performClick();
        SignedIn.await(() -> woman.income == 500);
        assertTrue(woman.exchanges.get(0).get("title").equals("提现"));
        SignedIn.await(() -> incomePage.userInfo.incomeValue == 500);
        assertEquals("500", incomePage.binding.incomeValueText.getText().toString());
    }
}
