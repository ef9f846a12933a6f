package com.zebra.account;

import static com.zebra.home.HomeFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.account.contacts.ui.ContactsActivity;
import com.zebra.account.databinding.FragmentProfileBinding;
import com.zebra.account.reward.NewTasksFragment;
import com.zebra.account.reward.RewardCenterActivity;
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

import server.Store;
import server.StubServer;

/** From the start: Main's Mine tab, each of its entries opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class ProfileFragmentTest {

    @After
    public void stop() {
        SignedIn.stop(null);
    }

    /** Main started, its Mine tab tapped: the tab's views (the pages the start opened are passed over). */
    public static FragmentProfileBinding mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(res.AppResources.Id.navProfileClick).performClick();
        ShadowLooper.idleMainLooper();
        ProfileFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment && f.isVisible()) mine = (ProfileFragment) f;
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages the start opened on its own
        }
        return mine.mBinding;
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Application app = RuntimeEnvironment.getApplication();
        FragmentProfileBinding tab = mineTab();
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

    /** His friend, follow, fan, visitor and new-visitor counts and his VIP state come from his user info. */
    @Test
    public void theTabShowsHisCountsAndVip() throws Exception {
        StubServer.start(0, 0);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.follows.add(SignedIn.WOMAN);
        man.follows.add(SignedIn.WOMAN2);
        StubServer.store().user(SignedIn.WOMAN).follows.add(SignedIn.MAN);
        // two visitors, one of them new since he last opened the list, who came twice
        man.visitors.add(new long[]{SignedIn.WOMAN, System.currentTimeMillis() - 120_000L});
        man.visitorsSeen = 1;
        man.visitors.add(new long[]{SignedIn.WOMAN2, System.currentTimeMillis() - 60_000L});
        man.visitors.add(new long[]{SignedIn.WOMAN2, System.currentTimeMillis()});
        man.vipType = 1;
        man.vipEnd = System.currentTimeMillis() + 86_400_000L;
        man.namedVerify = 1;
        man.nick = "一个名字很长很长的用户";
        SignedIn.as(SignedIn.MAN);
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> "2".equals(tab.followCountTv.getText().toString()));
        assertEquals("1 1 2 1", tab.friendCountTv.getText() + " " + tab.fansCountTv.getText() + " "
                + tab.visitorCountTv.getText() + " " + tab.badgeVisitor.getText());
        assertTrue(tab.badgeVisitor.isShown());
        // beside the sign-in icon and a long name, the badges line holds its verified badge and VIP icon whole
        SignedIn.await(() -> tab.ivSignIn.isShown() && tab.ivVipIcon.isShown() && tab.ivVipIcon.getWidth() > 0
                && tab.ivVipIcon.getRight() <= ((View) tab.ivVipIcon.getParent()).getWidth());
        assertEquals("已开通", tab.btnVip.getText().toString());
    }

    /** A new fan shows as the dot on the fans entry; opening the fans list clears it on the server and lists the fan. */
    @Test
    public void openingTheFansClearsTheirDot() throws Exception {
        StubServer.start(0, 0);
        Store.User fan = StubServer.store().user(SignedIn.WOMAN);
        fan.follows.add(SignedIn.MAN);
        StubServer.store().user(SignedIn.MAN).unreadFans = 1;
        Store.User man = SignedIn.as(SignedIn.MAN);
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> tab.unreadFansPop.getVisibility() == View.VISIBLE);
        assertEquals("1", tab.unreadFansPop.getText().toString());

        tab.clFans.performClick();
        assertEquals(View.GONE, tab.unreadFansPop.getVisibility());
        SignedIn.await(() -> man.unreadFans == 0);
        ShadowLooper.idleMainLooper();
        Intent fans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, fans.getIntExtra("type", 0));
        ContactsActivity page = Robolectric.buildActivity(ContactsActivity.class, fans).setup().get();
        SignedIn.await(() -> shows(page.getWindow().getDecorView(), fan.nick));
    }

    /** The sign-in icon shows while today is open; a tap signs in on the server, which pays the day's coins. */
    @Test
    public void theSignInIconSignsTodayIn() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        int coins = me.balance;
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> tab.ivSignIn.getVisibility() == View.VISIBLE);
        tab.ivSignIn.performClick();
        SignedIn.await(() -> me.signDays.contains(java.time.LocalDate.now().toString()));
        assertEquals(coins + 10, me.balance);
        SignedIn.await(() -> shows(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "签到成功，获得10金币"));
    }

    /** The new-task strip's bonus: refused until every newcomer task is done, then claimed on the server once. */
    @Test
    public void theTaskStripClaimsTheBonusOnceEveryTaskIsDone() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        me.portrait = "p.jpg";
        me.humanVerify = 1;
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> tab.flNewTask.getChildCount() > 0);
        NewTasksFragment strip = androidx.fragment.app.FragmentManager.findFragment(tab.flNewTask.getChildAt(0));
        SignedIn.await(() -> strip.getAllTaskBean() != null);
        strip.mBinding.completeLayout.performClick();
        assertTrue(shows(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "完成全部任务解锁超级红包奖励"));
        assertTrue(!me.tasksClaimed.contains("all_tasks"));

        me.tasksClaimed.add("notification_on"); // the last task done
        strip.onHiddenChanged(false); // the tab shown again reloads the strip
        SignedIn.await(() -> strip.getAllCompleted());
        Thread.sleep(600); // the bonus ignores a second tap within its debounce
        int coins = me.balance;
        strip.mBinding.completeLayout.performClick();
        SignedIn.await(() -> me.tasksClaimed.contains("all_tasks"));
        assertEquals(coins + 30, me.balance);
        SignedIn.await(() -> strip.mBinding.completeLayout.getVisibility() == View.GONE); // the strip reloads: no newcomer tasks left
    }

    /** A man's task strip names each task's reward in coins, as the reward centre does. */
    @Test
    public void hisTaskStripNamesCoins() throws Exception {
        SignedIn.as(SignedIn.MAN);
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> tab.flNewTask.getChildCount() > 0);
        NewTasksFragment strip = androidx.fragment.app.FragmentManager.findFragment(tab.flNewTask.getChildAt(0));
        SignedIn.await(() -> shows(strip.mBinding.recyclerView, "+50金币"));
    }

    /**
     * The task guide opens the reward centre, which lists the server's newcomer and daily tasks; the
     * notification task opens the system's settings and is reported done on the way back, the
     * picture task opens the profile editor.
     */
    @Test
    public void theTaskGuideOpensTheRewardCentreWithTheServersTasks() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        FragmentProfileBinding tab = mineTab();
        SignedIn.await(() -> tab.flTaskGuide.getChildCount() > 0);
        tab.flTaskGuide.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardCenterActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<RewardCenterActivity> controller = Robolectric.buildActivity(RewardCenterActivity.class, next).setup();
        RewardCenterActivity page = controller.get();
        SignedIn.await(() -> page.mBinding.rvNewcomer.getAdapter().getItemCount() == 3 && page.mBinding.rvDaily.getAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView tasks = page.mBinding.rvNewcomer;
        tasks.getChildAt(0).findViewById(R.id.forward).performClick(); // the picture task
        ShadowLooper.idleMainLooper();
        assertEquals("com.zebra.profile.edit.ProfileEditActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tasks.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        tasks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.forward).performClick(); // the notification task
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        controller.pause().resume(); // back from the settings
        SignedIn.await(() -> me.tasksClaimed.contains("notification_on"));
        // the report's answer reloads the list 2 s later: the notification task now shows as done
        SignedIn.await(() -> {
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = tasks.findViewHolderForAdapterPosition(2);
            return row != null && "已完成".equals(((android.widget.TextView) row.itemView.findViewById(R.id.forward)).getText().toString());
        });
    }

    /** The garden entry, shown as the config says, opens the garden's web page. */
    @Test
    public void theGardenOpensItsWebPage() throws Exception {
        SignedIn.as(SignedIn.MAN);
        FragmentProfileBinding tab = mineTab();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0);
        tab.gardenItem.dispatchTouchEvent(down);
        tab.gardenItem.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next == null ? null : next.getExtras()), next != null && String.valueOf(next.getExtras()).contains("garden/home"));
    }
}
