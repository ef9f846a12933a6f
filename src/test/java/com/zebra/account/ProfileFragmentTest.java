package com.zebra.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer;

/** From the start: Main's Mine tab, each of its entries opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class ProfileFragmentTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(res.AppResources.Id.navProfileClick).performClick();
        ShadowLooper.idleMainLooper();
        ProfileFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment && f.isVisible()) mine = (ProfileFragment) f;
        }
        com.zebra.account.databinding.FragmentProfileBinding tab = mine.mBinding;
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages the start opened on its own
        }
        Map<View, String> entries = new LinkedHashMap<>();
        entries.put(tab.llEditProfile, "com.zebra.profile.edit.ProfileEditActivity");
        entries.put(tab.balanceItem, "com.zebra.account.recharge.ui.RechargeActivity");
        entries.put(tab.incomeItem, "com.zebra.account.income.IncomeHomeActivity");
        entries.put(tab.btnVip, "com.zebra.account.vip.VipActivity");
        entries.put(tab.melmeRaItem, "com.zebra.account.melmera.MelmeRaActivity");
        entries.put(tab.rewardItem, "com.zebra.account.reward.RewardCenterActivity");
        entries.put(tab.clVisitor, "com.zebra.account.visitor.ui.VisitorActivity");
        entries.put(tab.clFans, "com.zebra.account.contacts.ui.ContactsActivity");
        entries.put(tab.myDataItem, "com.zebra.account.mydata.ui.MyDataActivity");
        entries.put(tab.orderManagerItem, "com.zebra.profile.order_manager.OrderManagerActivity");
        entries.put(tab.beautyItem, "com.solsarel.ht_effect.BeautyActivity");
        entries.put(tab.helpItem, "com.zebra.account.feedback.FeedbackActivity");
        entries.put(tab.invitationItem, "com.zebra.account.security.SecurityActivity");
        entries.put(tab.settingItem, "com.valvatec.social.setting.SettingActivity");
        Map<String, String> opened = new LinkedHashMap<>(), expected = new LinkedHashMap<>();
        for (Map.Entry<View, String> e : entries.entrySet()) {
            e.getKey().performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            String name = app.getResources().getResourceEntryName(e.getKey().getId());
            opened.put(name, next == null ? null : next.getComponent().getClassName());
            if (next != null) {
                // the screen itself is created as the system would
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
                ShadowLooper.idleMainLooper();
            }
            expected.put(name, e.getValue());
        }
        assertEquals(expected, opened);
    }
}
