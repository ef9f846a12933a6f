package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvatec.social.MainActivity;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/** Main's Home tab: the server's users in the list, and the accost button on a card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Main as the start opens it, its Home tab listing the server's users. */
    public static MainActivity mainWithList() throws Exception {
        app.session.UserSession.reset(); // a new process: no user service bound to an earlier test's server
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = main.getWindow().getDecorView();
        SignedIn.await(() -> shows(root, "小雨") && main.findViewById(HomeViewIds.itemHeartButton) != null);
        return main;
    }

    private static int sentBy(long from) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from) n++;
        return n;
    }

    @Test
    public void aManAccostsAUserFromHisHomeList() throws Exception {
        SignedIn.as(SignedIn.MAN).portrait = "p/100003.jpg";
        MainActivity main = mainWithList();
        assertTrue(shows(main.getWindow().getDecorView(), "晴天"));

        main.findViewById(HomeViewIds.itemHeartButton).performClick();
        SignedIn.await(() -> sentBy(SignedIn.MAN) == 1);
        assertEquals(1, sentBy(SignedIn.MAN));
    }

    /** A woman without greetings is answered 40005 and sent to set them (/custom_message). */
    @Test
    public void anAccostWithoutGreetingsOpensTheGreetingSettings() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        MainActivity main = mainWithList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(HomeViewIds.itemHeartButton).performClick();
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.profile.custom_msg.ChatSettingSelectorActivity", next.getComponent().getClassName());
        assertEquals(0, sentBy(SignedIn.WOMAN));
    }

    /** The Home tab's task entry opens the reward centre. */
    @Test
    public void theTaskEntryOpensTheRewardCentre() throws Exception {
        SignedIn.as(SignedIn.MAN);
        MainActivity main = mainWithList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(HomeViewIds.bg_quick_task).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.account.reward.RewardCenterActivity", next.getComponent().getClassName());
    }

    /**
     * Without location the nearby tab asks for it: its tip dialog and the open-location prompt. He
     * opens it from the prompt and allows it: his position reaches the server and the nearby users list.
     */
    @Test
    public void theNearbyTabAsksForLocation() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        MainActivity main = mainWithList();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(HomeViewIds.homeVp)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(find(main.getWindow().getDecorView(), com.zebra.common.ui.dialog.OpenLocationPermissionTipDialog.class));
        assertTrue(main.findViewById(HomeViewIds.cl_location).isShown());

        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // as he allows it when asked
        com.zebra.home.suggest_list.NearByFragment nearby = null;
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof HomeFragment)) continue;
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof com.zebra.home.suggest_list.NearByFragment) nearby = (com.zebra.home.suggest_list.NearByFragment) f;
            }
        }
        com.zebra.home.databinding.FragmentNearbyListBinding page = com.zebra.home.databinding.FragmentNearbyListBinding.bind(nearby.requireView());
        page.tvOpen.performClick();
        SignedIn.await(() -> man.lat != 0 && page.suggestRv.getAdapter().getItemCount() > 0 && shows(page.suggestRv, "小雨"));
        assertEquals(114.05, man.lng, 1e-6);
        assertTrue(!page.clLocation.isShown());
    }

    /**
     * Free video minutes granted by the server show the tip; the quick-video entry hides its badge and
     * starts a match that his free minutes pay for, without coins: the call's first minute takes one.
     */
    @Test
    public void freeMinutesShowTheTipAndTheQuickVideoEntryStartsAFreeCall() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.videoFreeMinutes = 3;
        man.balance = 0;
        man.portrait = "p/100003.jpg";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = mainWithList();
        View tip = main.findViewById(com.zebra.yuxin.R.id.layout_discount_tip), badge = main.findViewById(HomeViewIds.iv_video_discount_tip);
        SignedIn.await(() -> tip.getVisibility() == View.VISIBLE && badge.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(com.zebra.yuxin.R.id.iv_voice_discount_tip).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(HomeViewIds.bg_quick_video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, badge.getVisibility());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.media.AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zebra.p2p.ui.ZbP2pDispatchActivity", next.getComponent().getClassName());
        try {
            app.call.CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/match/start?matchType=2");
            com.zebra.p2p.ui.ZbP2pDispatchActivity screen = app.call.CallServiceImplTest.open(com.zebra.p2p.ui.ZbP2pDispatchActivity.class, next);
            SignedIn.await(() -> app.call.CallServiceImplTest.call(SignedIn.MAN) != null);
            Store.Call call = app.call.CallServiceImplTest.call(SignedIn.MAN);
            app.call.CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
            SignedIn.await(() -> screen.chatting);
            app.call.CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/ping?streamId=" + call.streamId);
            assertEquals(2, man.videoFreeMinutes);
            assertEquals(0, man.balance);
            assertEquals(1, call.state);
        } finally {
            new app.call.CallServiceImplTest().endCalls();
        }
    }

    /**
     * A woman's super exposure running on the server: Main shows its tip once her start-up dialogs
     * are through, with the time left counting down; its button closes it, and the same exposure is
     * not announced again on the next refresh.
     */
    @Test
    public void aRunningSuperExposureIsAnnouncedOnceAndCountsDown() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        long now = System.currentTimeMillis() / 1000;
        woman.exposureStart = now - 60;
        woman.exposureEnd = now + 125;
        com.valvatec.social.MainOffersTest.aPhone();
        MainActivity main = mainWithList();
        View decor = main.getWindow().getDecorView();
        SignedIn.await(() -> find(decor, com.zebra.home.dialog.SuperExposureTipDialog.class));
        assertTrue(main.findViewById(HomeViewIds.cl_exposure_time).isShown());
        String left = ((TextView) main.findViewById(HomeViewIds.tv_exposure_time)).getText().toString();
        assertTrue(left, left.matches("0[12]:[0-5]\\d"));

        main.findViewById(HomeViewIds.tv_sollatix).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!find(decor, com.zebra.home.dialog.SuperExposureTipDialog.class));
        main.findViewById(resources.AppResources.Id.navMomentClick).performClick();
        main.findViewById(resources.AppResources.Id.navHomeClick).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!find(decor, com.zebra.home.dialog.SuperExposureTipDialog.class));
    }

    /**
     * The online badge and the VIP mark of a row follow the server: she goes offline and her
     * membership ends, and back on Home her row shows neither.
     */
    @Test
    public void aRowsOnlineBadgeAndVipMarkFollowTheServer() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.User her = StubServer.store().user(SignedIn.WOMAN);
        her.online = true;
        her.vipType = 1;
        her.vipEnd = System.currentTimeMillis() + 86_400_000L;
        MainActivity main = mainWithList();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(HomeViewIds.suggestRv);
        SignedIn.await(() -> row(list, her.uid) != null && row(list, her.uid).binding.itemOnline.getVisibility() == View.VISIBLE
                && row(list, her.uid).binding.ivVipIcon.isShown() && row(list, her.uid).binding.ivVipIcon.getDrawable() != null);

        her.online = false;
        her.lastSeen = 0;
        her.vipEnd = System.currentTimeMillis() - 1;
        main.findViewById(resources.AppResources.Id.navMomentClick).performClick();
        main.findViewById(resources.AppResources.Id.navHomeClick).performClick();
        SignedIn.await(() -> row(list, her.uid).binding.itemOnline.getVisibility() == View.GONE
                && row(list, her.uid).binding.ivVipIcon.getVisibility() == View.GONE);
    }

    /** The banner presenter hands the server's banners to its view. */
    @Test
    public void theBannerPresenterHandsTheBannersToItsView() throws Exception {
        SignedIn.as(SignedIn.MAN);
        androidx.fragment.app.FragmentActivity page = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        java.util.List<com.zebra.common.model.BannerData> shown = new java.util.ArrayList<>();
        new BannerPresenter(new com.zebra.biz_common.BaseContract.LifecycleView<java.util.List<com.zebra.common.model.BannerData>>() {
            @Override
            public androidx.lifecycle.Lifecycle getLifecycle() {
                return page.getLifecycle();
            }

            @Override
            public void onBusinessSuccess(java.util.List<com.zebra.common.model.BannerData> banners) {
                shown.addAll(banners);
            }
        }).loadBanner();
        SignedIn.await(() -> shown.size() == 2);
    }

    /** A home card's row, as the list inflates it. */
    private static com.zebra.home.suggest_list.SuggestAdapter.VH suggestRow() {
        android.content.Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return new com.zebra.home.suggest_list.SuggestAdapter.VH(
                com.zebra.home.databinding.ItemSuggestListBinding.inflate(android.view.LayoutInflater.from(context)), null);
    }

    /** A row that showed a man with a job in its fourth info, bound next to a woman, shows no fourth info. */
    @Test
    public void aRowReusedForAWomanDropsTheMansFourthInfo() {
        com.zebra.home.suggest_list.SuggestAdapter.VH row = suggestRow();
        com.zebra.home.suggest_list.HomeData man = new com.zebra.home.suggest_list.HomeData();
        man.gender = 1;
        man.height = 180;
        man.job = "工程师";
        row.bind(man, 0);
        assertEquals(View.VISIBLE, row.binding.tvInfo4.getVisibility());

        com.zebra.home.suggest_list.HomeData woman = new com.zebra.home.suggest_list.HomeData();
        woman.gender = 0;
        woman.height = 165;
        woman.constellation = "白羊座";
        row.bind(woman, 1);
        assertEquals(View.GONE, row.binding.tvInfo4.getVisibility());
    }

    /** A row that showed a woman with no height, relationship or constellation, bound next to a man, shows his constellation. */
    @Test
    public void aRowReusedForAManShowsHisConstellation() {
        com.zebra.home.suggest_list.SuggestAdapter.VH row = suggestRow();
        com.zebra.home.suggest_list.HomeData woman = new com.zebra.home.suggest_list.HomeData();
        woman.gender = 0;
        row.bind(woman, 0);
        assertEquals(View.GONE, row.binding.tvInfo2.getVisibility());

        com.zebra.home.suggest_list.HomeData man = new com.zebra.home.suggest_list.HomeData();
        man.gender = 1;
        man.constellation = "狮子座";
        row.bind(man, 1);
        assertEquals(View.VISIBLE, row.binding.tvInfo2.getVisibility());
        assertEquals("狮子座", row.binding.tvInfo2.getText().toString());
    }

    /** A further page appended to the home or the nearby list is reported as rows inserted after the earlier ones. */
    @Test
    public void aFurtherPageIsReportedAsInsertedRows() {
        java.util.List<com.zebra.home.suggest_list.HomeData> rows = new java.util.ArrayList<>();
        for (int i = 0; i < 30; i++) rows.add(new com.zebra.home.suggest_list.HomeData());
        java.util.List<String> seen = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView.AdapterDataObserver observer = new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                seen.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                seen.add("changed " + start + "+" + count);
            }
        };
        com.zebra.home.suggest_list.SuggestAdapter home = new com.zebra.home.suggest_list.SuggestAdapter(rows);
        home.registerAdapterDataObserver(observer);
        home.updateItems(rows, 20, 10);
        com.zebra.home.suggest_list.NearbyAdapter nearby = new com.zebra.home.suggest_list.NearbyAdapter(rows);
        nearby.registerAdapterDataObserver(observer);
        nearby.updateItems(rows, 20, 10);
        assertEquals(java.util.Arrays.asList("inserted 20+10", "inserted 20+10"), seen);
    }

    private static com.zebra.home.suggest_list.SuggestAdapter.VH row(androidx.recyclerview.widget.RecyclerView list, long uid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object vh = list.getChildViewHolder(list.getChildAt(i));
            if (vh instanceof com.zebra.home.suggest_list.SuggestAdapter.VH && ((com.zebra.home.suggest_list.SuggestAdapter.VH) vh).userId == uid) {
                return (com.zebra.home.suggest_list.SuggestAdapter.VH) vh;
            }
        }
        return null;
    }

    private static boolean find(View v, Class<?> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), type)) return true;
            }
        }
        return false;
    }
}
