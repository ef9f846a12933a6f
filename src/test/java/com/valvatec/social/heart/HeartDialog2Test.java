package com.valvatec.social.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Store;
import server.StubServer;

/** Quick accost: the dialog loads the recommended users and greets them in one go. */
@RunWith(RobolectricTestRunner.class)
public class HeartDialog2Test {

    private final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> mains = new java.util.ArrayList<>();

    /** Main started as the program starts it; closed after the test so that its tabs' late answers end with it. */
    private MainActivity main() {
        mains.add(Robolectric.buildActivity(MainActivity.class).setup());
        return mains.get(mains.size() - 1).get();
    }

    @After
    public void stop() {
        for (org.robolectric.android.controller.ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
        SignedIn.stop(null);
    }

    private static int greetedBy(long from) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from) n++;
        return n;
    }

    /** The recommended users the dialog lists (its grid's items). */
    private static int items(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> a = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                int n = items(((android.view.ViewGroup) v).getChildAt(i));
                if (n > 0) return n;
            }
        }
        return 0;
    }

    /** The dialog Main's menu opened (a HeartDialog2 among Main's fragments), or null. */
    private static HeartDialog2 shown(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartDialog2 && ((HeartDialog2) f).getDialog() != null) return (HeartDialog2) f;
        }
        return null;
    }

    @Test
    public void aManGreetsTheRecommendedUsersHePicksFromMainsMenu() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.portrait = "p/100003.jpg";
        MainActivity main = main();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.zebra.common.R.id.bgSollatixDefault).performClick();
        SignedIn.await(() -> shown(main) != null && items(shown(main).getDialog().getWindow().getDecorView()) > 0);
        HeartDialog2 dialog = shown(main);
        assertEquals(2, items(dialog.getDialog().getWindow().getDecorView()));
        org.junit.Assert.assertTrue(((android.widget.TextView) dialog.getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn)).getText().toString().matches("一键搭讪（今日剩余\\d+次）"));

        // both come checked; he taps one to leave her out
        androidx.recyclerview.widget.RecyclerView users = com.zebra.social.main.databinding.DialogHeart2Binding.bind(dialog.requireView()).heartUserRv;
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        users.getChildAt(0).performClick();
        android.view.View send = dialog.getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn);
        send.performClick();
        SignedIn.await(() -> greetedBy(100003) > 0 && (shown(main) == null || send.isEnabled())); // the server's answer is in
        assertEquals(1, greetedBy(100003));
    }

    /** The nicknames the dialog's grid shows, laid out as on a phone. */
    private static List<String> names(RecyclerView users) {
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < users.getChildCount(); i++) {
            out.add(((HeartUserAdapter2.HeartUserVH) users.getChildViewHolder(users.getChildAt(i))).binding.nickName.getText().toString());
        }
        return out;
    }

    /** Seven women for a man's page of six: "换一批" shows the one left, not the first six again. */
    @Test
    public void aMansChangeShowsTheUsersPastTheFirstPage() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.portrait = "p/100003.jpg";
        synchronized (StubServer.store()) {
            for (int i = 1; i <= 5; i++) {
                Store.User her = StubServer.store().newUser("1390000792" + i);
                her.gender = 0;
                her.nick = "新人" + i;
                her.birthday = "2000-01-01";
                her.status = 1;
            }
        }
        MainActivity main = main();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.zebra.common.R.id.bgSollatixDefault).performClick();
        SignedIn.await(() -> shown(main) != null && items(shown(main).getDialog().getWindow().getDecorView()) > 0);
        com.zebra.social.main.databinding.DialogHeart2Binding dialog = com.zebra.social.main.databinding.DialogHeart2Binding.bind(shown(main).requireView());
        assertEquals(List.of("小雨", "晴天", "新人1", "新人2", "新人3", "新人4"), names(dialog.heartUserRv));
        int[] served = {0};
        dialog.heartUserRv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                served[0]++;
            }
        });
        dialog.heartChangeBtn.performClick();
        SignedIn.await(() -> served[0] > 0);
        assertEquals(List.of("新人5"), names(dialog.heartUserRv));
    }

    /** Quick accost on for women: Main opens it by itself for a verified woman, once a day. */
    @Test
    public void aVerifiedWomanIsOfferedQuickAccostOnceADay() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        StubServer.store().womanSollatixInHome = true;
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        com.valvatec.social.MainOffersTest.aPhone();
        MainActivity main = main();
        SignedIn.await(() -> shown(main) != null && items(shown(main).getDialog().getWindow().getDecorView()) > 0);
        assertEquals(1, items(shown(main).getDialog().getWindow().getDecorView())); // the man she may greet
        shown(main).dismiss();

        // the next start the same day goes on to the teenager-mode tip without it
        MainActivity again = main();
        SignedIn.await(() -> again.findViewById(com.zebra.account.R.id.tv_open) != null);
        assertNull(shown(again));
    }

    /**
     * A verified woman greets the recommended man with her approved text greeting (kept as her choice),
     * voice and image left unset; opened again, the dialog counts down the config's interval.
     */
    @Test
    public void aWomanGreetsWithHerGreetingThenTheDialogCountsDown() throws Exception {
        Store.Greeting hello = greeting(700, "你好，交个朋友吧");
        MainActivity main = verifiedWomansMain(hello);
        try {
            SignedIn.await(() -> shown(main) != null && shown(main).getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn).isEnabled());
            shown(main).getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn).performClick();
            SignedIn.await(() -> greetedBy(woman.uid) == 1 && shown(main) == null);
            assertEquals(hello.content, StubServer.store().messages.get(StubServer.store().messages.size() - 1).content);

            main.findViewById(com.zebra.common.R.id.bgSollatixDefault).performClick();
            SignedIn.await(() -> shown(main) != null);
            android.widget.TextView button = shown(main).getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn);
            org.junit.Assert.assertTrue(button.getText().toString(), button.getText().toString().matches("\\d+秒后可使用"));
            org.junit.Assert.assertFalse(button.isEnabled());
        } finally {
            timer.TimerManager.getInstance().cancelTimers(HeartDialog2.TIMER_NAME);
        }
    }

    private Store.User woman;

    /** The page that the last one started, built as Android would build it from its intent. */
    private static android.app.Activity follow(Class<? extends android.app.Activity> page) {
        android.content.Intent next;
        do {
            next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!page.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(page, next).setup().get();
    }

    /** A verified new woman with these approved greetings, Main started after the config (as the splash loads it). */
    private MainActivity verifiedWomansMain(Store.Greeting... greetings) throws Exception {
        woman = SignedIn.asNewWoman();
        woman.namedVerify = 1;
        woman.humanVerify = 1;
        woman.greetings.addAll(List.of(greetings));
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add));
        SignedIn.await(() -> !loaded.isEmpty());
        MainActivity main = main();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(com.zebra.common.R.id.bgSollatixDefault).performClick();
        return main;
    }

    private static Store.Greeting greeting(int id, String content) {
        Store.Greeting g = new Store.Greeting();
        g.id = id;
        g.type = 1;
        g.content = content;
        return g;
    }

    /** She opens the text slot's chooser, picks her other greeting there, and that one is sent. */
    @Test
    public void aWomanPicksAGreetingInTheChooserAndSendsIt() throws Exception {
        MainActivity main = verifiedWomansMain(greeting(711, "你好，交个朋友吧"), greeting(712, "周末一起看电影吗"));
        try {
            SignedIn.await(() -> shown(main) != null && shown(main).getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn).isEnabled());
            com.zebra.social.main.databinding.DialogHeart2Binding dialog = com.zebra.social.main.databinding.DialogHeart2Binding.bind(shown(main).requireView());
            // her last saved greeting is the one chosen; the lists are in once the empty image slot says so
            SignedIn.await(() -> com.zebra.home.HomeFragmentTest.shows(dialog.tvChatSettingImage, "去添加"));
            assertEquals("周末一起看电影吗", dialog.tvChatSettingText.getText().toString());
            dialog.llChatSettingText.performClick();
            ShadowLooper.idleMainLooper();
            dialog.rvChoose.measure(0, 0);
            dialog.rvChoose.layout(0, 0, 1080, 1920);
            dialog.rvChoose.getChildAt(0).findViewById(com.zebra.profile.R.id.tv_content).performClick();
            assertEquals("你好，交个朋友吧", dialog.tvChatSettingText.getText().toString());
            dialog.heartBtn.performClick();
            SignedIn.await(() -> greetedBy(woman.uid) == 1 && shown(main) == null);
            assertEquals("你好，交个朋友吧", StubServer.store().messages.get(StubServer.store().messages.size() - 1).content);
        } finally {
            timer.TimerManager.getInstance().cancelTimers(HeartDialog2.TIMER_NAME);
        }
    }

    /** With no image greeting yet, her image slot leads to the greeting page on its image tab. */
    @Test
    public void theEmptyImageSlotOpensTheImageTab() throws Exception {
        MainActivity main = verifiedWomansMain(greeting(721, "你好，交个朋友吧"));
        SignedIn.await(() -> shown(main) != null && shown(main).getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn).isEnabled());
        com.zebra.social.main.databinding.DialogHeart2Binding dialog = com.zebra.social.main.databinding.DialogHeart2Binding.bind(shown(main).requireView());
        SignedIn.await(() -> com.zebra.home.HomeFragmentTest.shows(dialog.tvChatSettingImage, "去添加"));
        dialog.llChatSettingImage.performClick();
        follow(com.zebra.profile.custom_msg.ChatSettingSelectorActivity.class).findViewById(com.zebra.profile.R.id.ll_sollatix).performClick();
        androidx.viewpager.widget.ViewPager pager = follow(com.zebra.profile.custom_msg.ChatSettingActivity.class).findViewById(com.zebra.profile.R.id.viewPager);
        org.junit.Assert.assertTrue(String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())).startsWith("图片"));
    }

    /** A man's activity banner: the server's banners, each opening its route, then the quick-accost page (manShowSollatixInBanner), whose tap opens the dialog. */
    @Test
    public void theActivityBannersOpenTheirRoutesAndItsQuickAccostPageOpensIt() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.signDays.add(java.time.LocalDate.now().toString()); // signed for the day: Main goes on to the banner
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        com.valvatec.social.MainOffersTest.aPhone();
        MainActivity main = main();
        com.youth.banner.Banner<?, ?> banner = main.findViewById(com.zebra.common.R.id.activityBanner);
        SignedIn.await(() -> banner.isShown() && banner.getRealCount() == StubServer.store().banners.size() + 1);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        // the first of the server's banners: the reward center
        pages.getChildAt(0).performClick();
        android.content.Intent route = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.zebra.account.reward.RewardCenterActivity", route.getComponent().getClassName());
        // the last page: quick accost
        banner.setCurrentItem(banner.getRealCount(), false);
        ShadowLooper.idleMainLooper();
        pages.findViewHolderForAdapterPosition(banner.getRealCount()).itemView.performClick();
        SignedIn.await(() -> shown(main) != null);
    }
}
