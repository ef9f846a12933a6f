package com.zebra.account.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ui2.CustomToast;

import com.blankj.utilcode.util.TimeUtils;
import com.solrodex.im.IMHomeFragmentTest;
import com.zebra.account.vip.dialog.VipPayMethodDialog;
import com.zebra.home.HomeFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/**
 * VIP purchase rules for a platinum member (the tiers titled, his card showing the day it ends, his
 * tier's icon and what it grants by his name):
 * the tier held can't be bought again, a lower one is refused with the server-side membership
 * still running, a higher one goes to the pay method choice and its Alipay order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void tap(View v) throws InterruptedException {
        Thread.sleep(600); // past the buttons' debounce
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void noRebuyingNorLowerTierAndHigherTierStaysUnpaid() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.vipType = 2;
        man.vipEnd = System.currentTimeMillis() + 86_400_000L;
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        SignedIn.await(() -> page.mViewModel.getVipInfo() != null && page.mViewModel.getSelectedTab() == 2);
        View decor = page.getWindow().getDecorView();
        assertEquals("铂金会员", page.mBinding.tvTabTitleBj.getText().toString());
        SignedIn.await(() -> HomeFragmentTest.shows(decor, TimeUtils.millis2String(man.vipEnd, "yyyy.MM.dd") + "到期"));
        android.widget.ImageView icon = page.mBinding.ivVipIcon;
        SignedIn.await(() -> icon.isShown() && icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        assertEquals("铂金会员尊享：访客无限看、专属标识", page.mBinding.tvDesc.getText().toString());

        tap(page.mBinding.rechargeBtn);
        assertNull(IMHomeFragmentTest.find(decor, VipPayMethodDialog.class));
        assertNull(ShadowToast.getLatestToast());

        tap(page.mBinding.tvTabTitleHj);
        tap(page.mBinding.rechargeBtn);
        assertEquals("您购买的会员未到期，无法继续购买", ((CustomToast) ShadowToast.getLatestToast()).messageView.getText().toString());
        assertNull(IMHomeFragmentTest.find(decor, VipPayMethodDialog.class));

        tap(page.mBinding.tvTabTitleZs);
        tap(page.mBinding.rechargeBtn);
        VipPayMethodDialog methods = IMHomeFragmentTest.find(decor, VipPayMethodDialog.class);
        tap(methods.findViewById(com.zebra.account.R.id.rl_ali));
        SignedIn.await(() -> !StubServer.store().orders.isEmpty());
        Store.Order order = StubServer.store().orders.values().iterator().next();
        assertEquals("vip3", order.productId);
        assertFalse(order.paid);
        assertEquals(2, man.vipType);
    }

    /** A membership whose end has passed is none: the page says so, and a lower tier goes to the pay method choice. */
    @Test
    public void anEndedMembershipIsNone() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.vipType = 3;
        man.vipEnd = System.currentTimeMillis() - 86_400_000L;
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        SignedIn.await(() -> page.mViewModel.getVipInfo() != null);
        assertEquals("你当前还不是会员哦", page.mBinding.tvDesc.getText().toString());
        tap(page.mBinding.tvTabTitleHj);
        tap(page.mBinding.rechargeBtn);
        assertNotNull(IMHomeFragmentTest.find(page.getWindow().getDecorView(), VipPayMethodDialog.class));
    }

    /** The member agreement under the buy button opens the member service page on the web page. */
    @Test
    public void theAgreementLinkOpensTheMemberPage() throws Exception {
        SignedIn.as(SignedIn.MAN);
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        android.text.Spanned text = (android.text.Spanned) page.mBinding.paymentUserAgreement.getText();
        link.span.LinkClickableSpan[] links = text.getSpans(0, text.length(), link.span.LinkClickableSpan.class);
        assertEquals("《会员服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(page.mBinding.paymentUserAgreement);
        android.content.Intent web = org.robolectric.Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(com.zebra.common.webview.WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.media.WebUrls.getMemberUrl(), android.net.Uri.parse(web.getStringExtra(com.zebra.common.webview.WebViewActivity.EXTRA_NOTIFICATION)).buildUpon().clearQuery().build().toString());
    }
}
