package com.zebra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListViewHolder;
import com.valvatec.social.MainActivity;
import com.zebra.moment.MomentFragmentTest;
import com.zebra.moment.SignedIn;
import com.zebra.profile.report.BanUserActivity;
import com.zebra.profile.report.ReportUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Store;
import server.StubServer;

/**
 * Another user's profile (/profile), opened from her moment's card on Main's Moments tab: it shows
 * her, follows and unfollows her, and its report sheet reports her with reasons and, for a manager,
 * bans her.
 */
@RunWith(RobolectricTestRunner.class)
public class Profile2ActivityTest {

    /** The stub server's first seeded user, a woman named 小雨. */
    public static final long XIAOYU = SignedIn.WOMAN;

    /** The Main a test started: ended after it, so that it takes no later test's events. */
    static ActivityController<MainActivity> main;

    @After
    public void endMain() {
        endProfileAndMain();
    }

    /** The profile openFromAMoment opened: ended with Main, so that its lists take no later test's events. */
    static ActivityController<Profile2Activity> opened;

    static void endProfileAndMain() {
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    /** Main, the Moments tab, a tap on the avatar of 小雨's moment: her profile, once loaded. */
    static Profile2Activity openFromAMoment() throws Exception {
        Store.Moment moment = SignedIn.moment(XIAOYU, "看海");
        app.session.UserSession.reset(); // a new process: no user service bound to an earlier test's server
        endProfileAndMain();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MomentFragmentTest.card(MomentFragmentTest.openTab(main.get()), moment.id).binding.itemCover.performClick();
        opened = Robolectric.buildActivity(Profile2Activity.class, started(Profile2Activity.class)).setup();
        Profile2Activity profile = opened.get();
        TextView nick = profile.findViewById(R.id.profileNickName);
        SignedIn.await(() -> "小雨".contentEquals(nick.getText()));
        return profile;
    }

    static Intent started(Class<?> page) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!page.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Opens the report sheet of the profile and taps one of its items. */
    static void sheet(Profile2Activity profile, int item) {
        profile.findViewById(R.id.profileReport).performClick();
        ShadowLooper.idleMainLooper();
        profile.getWindow().getDecorView().findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsHerAndFollowsAndUnfollows() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Profile2Activity profile = openFromAMoment();

        // The store lives through the run: another test may have left him following her.
        boolean following = man.follows.contains(XIAOYU);
        profile.findViewById(R.id.profileFollowButton).performClick();
        SignedIn.await(() -> man.follows.contains(XIAOYU) != following);
        // The button shows the new state once the service's follow event arrives.
        SignedIn.await(() -> com.zebra.home.HomeFragmentTest.shows(profile.findViewById(R.id.profileFollowButton), following ? "关注" : "已关注"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        profile.findViewById(R.id.profileFollowButton).performClick();
        SignedIn.await(() -> man.follows.contains(XIAOYU) == following);
    }

    /**
     * Her profile, offline, with her voice intro and an interest tag: the status reads 离线, the
     * about tab shows her star sign and the tag, and a tap plays the voice until it ends.
     */
    @Test
    public void showsHerStatusAboutTabAndPlaysHerVoice() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.User her = StubServer.store().user(XIAOYU);
        her.voice = StubServer.store().baseUrl + "files/hi.aac";
        her.voiceLength = 12;
        her.interestTag = "[{\"name\":\"兴趣爱好\",\"type\":\"1\",\"textColor\":\"#333333\",\"bgColor\":\"#F5F5F5\","
                + "\"strokeColor\":\"#E0E0E0\",\"labelList\":[{\"name\":\"摄影\",\"pick\":1}]}]";
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(her.voice),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12000, 0));
        try {
            Profile2Activity profile = openFromAMoment();
            assertEquals("离线", ((TextView) profile.findViewById(R.id.onlineStatus1)).getText().toString());
            View root = profile.getWindow().getDecorView();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            SignedIn.await(() -> com.zebra.home.HomeFragmentTest.shows(root, "摄影")
                    && (com.zebra.home.HomeFragmentTest.shows(root, "星座：金牛座") || com.zebra.home.HomeFragmentTest.shows(root, "金牛座")));

            assertEquals("12\"", ((TextView) profile.findViewById(R.id.tv_audio_status)).getText().toString());
            android.widget.ImageView anim = profile.findViewById(R.id.iv_audio_anim);
            profile.findViewById(R.id.group_audio).performClick();
            assertEquals(com.zebra.yuxin.R.drawable.ic_audio_stop, shadowOf(anim.getDrawable()).getCreatedFromResId());
            com.netease.nimlib.sdk.media.player.AudioPlayer player = org.robolectric.util.ReflectionHelpers.getField(profile, "audioPlayer");
            SignedIn.await(player::isPlaying); // started on an io thread
            ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
            assertFalse(player.isPlaying());
            assertEquals(com.zebra.yuxin.R.drawable.ic_audio_play, shadowOf(anim.getDrawable()).getCreatedFromResId());
        } finally {
            her.voice = "";
            her.voiceLength = 0;
            her.interestTag = "";
        }
    }

    /** Her profile's message button opens the chat with her. */
    @Test
    public void messageOpensTheChatWithHer() throws Exception {
        SignedIn.as(SignedIn.MAN);
        openFromAMoment().findViewById(R.id.profileMsg).performClick();
        Intent chat = started(com.solrodex.im.ui.MyChatP2PActivity.class);
        assertEquals(String.valueOf(XIAOYU), chat.getStringExtra("chat_account_id"));
    }

    /** He accosts her from her profile: the greeting reaches the server, the success card shows, and its button opens the chat. */
    @Test
    public void heAccostsHerFromHerProfileAndGoesToTheChat() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        String portrait = man.portrait;
        man.portrait = "p/100003.jpg";
        int balance = man.balance;
        man.balance += StubServer.store().user(XIAOYU).imPrice; // another test may have accosted her: this one is paid
        try {
            Profile2Activity profile = openFromAMoment();
            profile.findViewById(R.id.profileSollatix).performClick();
            View go = profile.findViewById(R.id.tv_sollatix_suc_go);
            SignedIn.await(() -> go.isShown());
            assertTrue(StubServer.store().messages.stream().anyMatch(m -> m.from == SignedIn.MAN && m.to == XIAOYU));
            go.performClick();
            assertEquals(String.valueOf(XIAOYU), started(com.solrodex.im.ui.MyChatP2PActivity.class).getStringExtra("chat_account_id"));
        } finally {
            man.portrait = portrait;
            man.balance = balance;
        }
    }

    /** A man on her profile gets the visit tip from the server after five seconds; it hides itself five seconds later. */
    @Test
    public void aManSeesTheVisitTipForFiveSeconds() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Profile2Activity profile = openFromAMoment();
        View tip = profile.findViewById(R.id.group_wait_5s_tip);
        assertEquals(View.GONE, tip.getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(((TextView) profile.findViewById(R.id.tv_wait_5s_tip)).getText().toString().endsWith("人看过TA"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, tip.getVisibility());
    }

    /** Banned after her moment was listed, she opens as a profile with the ban dialog, whose only button closes it. */
    @Test
    public void aBannedUsersProfileShowsTheBanDialogAndCloses() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(XIAOYU, "旧照片");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        com.zebra.moment.moment_list.MomentAdapter.VH card = MomentFragmentTest.card(MomentFragmentTest.openTab(main.get()), moment.id);
        StubServer.store().user(XIAOYU).status = 2;
        try {
            card.binding.itemCover.performClick();
            Profile2Activity profile = Robolectric.buildActivity(Profile2Activity.class, started(Profile2Activity.class)).setup().get();
            SignedIn.await(() -> profile.getSupportFragmentManager().findFragmentByTag("forbidden_dialog") != null);
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("forbidden_dialog");
            assertFalse(dialog.isCancelable());
            dialog.requireView().findViewById(app.media.AppIds.Id.dialogConfirm).performClick();
            assertTrue(profile.isFinishing());
        } finally {
            StubServer.store().user(XIAOYU).status = 1;
        }
    }

    /** Her profile's 动态 tab lists her moments from the server. */
    @Test
    public void herMomentTabListsHerMoment() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.Moment mine = SignedIn.moment(XIAOYU, "山顶日出");
        Profile2Activity profile = openFromAMoment();
        profile.findViewById(R.id.vp).measure(0, 0); // the pager makes its tabs' fragments on layout
        profile.findViewById(R.id.vp).layout(0, 0, 1080, 1920);
        com.zebra.moment.moment_list.MomentListFragmentNoRefresh tab = null;
        for (androidx.fragment.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zebra.moment.moment_list.MomentListFragmentNoRefresh) tab = (com.zebra.moment.moment_list.MomentListFragmentNoRefresh) f;
        }
        RecyclerView list = tab.mBinding.momentRv;
        SignedIn.await(() -> {
            com.zebra.moment.moment_list.MomentAdapter adapter = (com.zebra.moment.moment_list.MomentAdapter) list.getAdapter();
            boolean hers = false;
            for (int i = 0; adapter != null && i < adapter.moments.size(); i++) hers |= adapter.moments.get(i).id == mine.id;
            return hers;
        });
    }

    /** My own moment's avatar opens my own profile, without report or accost, whose edit button opens the edit page. */
    @Test
    public void myMomentOpensMyProfileAndItsEditButtonTheEditPage() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.MAN, "我的动态");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MomentFragmentTest.card(MomentFragmentTest.openTab(main.get()), moment.id).binding.itemCover.performClick();
        Intent open = started(Profile2Activity.class);
        assertEquals(SignedIn.MAN, open.getLongExtra("uid", 0));
        Profile2Activity profile = Robolectric.buildActivity(Profile2Activity.class, open).setup().get();
        assertEquals(View.GONE, profile.findViewById(R.id.profileReport).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profileSollatix).getVisibility());
        profile.findViewById(R.id.profileEdit).performClick();
        started(com.zebra.profile.edit.ProfileEditActivity.class);
    }

    /** The report sheet's 拉黑 blocks her on the server; opened again it reads 取消拉黑, which unblocks her. */
    @Test
    public void theSheetBlocksAndUnblocksHer() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        Profile2Activity profile = openFromAMoment();
        sheet(profile, R2.Id.dialogBlock);
        SignedIn.await(() -> me.blocks.contains(XIAOYU) && org.robolectric.shadows.ShadowToast.getLatestToast() instanceof app.ui2.CustomToast
                && "拉黑成功".contentEquals(((app.ui2.CustomToast) org.robolectric.shadows.ShadowToast.getLatestToast()).messageView.getText()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first sheet is gone
        profile.findViewById(R.id.profileReport).performClick();
        ShadowLooper.idleMainLooper();
        TextView block = profile.getWindow().getDecorView().findViewById(R2.Id.dialogBlock);
        assertEquals("取消拉黑", block.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        block.performClick();
        SignedIn.await(() -> !me.blocks.contains(XIAOYU));
    }

    /** Taps the item at position of the profile's header gallery, once laid out. */
    static void tapHeader(Profile2Activity profile, int position) throws Exception {
        ViewGroup pager = profile.findViewById(R.id.profileGallery);
        RecyclerView gallery = (RecyclerView) pager.getChildAt(0);
        SignedIn.await(() -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1080);
            return gallery.findViewHolderForAdapterPosition(position) != null;
        });
        gallery.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Her photo, tapped in the header gallery, opens the gallery page at that photo; a tap there closes it. */
    @Test
    public void herPhotoOpensTheGallery() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.User her = StubServer.store().user(XIAOYU);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            Store.Photo photo = new Store.Photo();
            photo.id = 8800 + her.photos.size();
            photo.state = 0; // approved: others see it
            photo.url = StubServer.store().baseUrl + "files/" + name;
            her.photos.add(photo);
        }
        try {
            tapHeader(openFromAMoment(), 1);
            ProfileGalleryActivity gallery = Robolectric.buildActivity(ProfileGalleryActivity.class, started(ProfileGalleryActivity.class)).setup().get();
            assertEquals("2 / 2", gallery.binding.tvIndex.getText().toString());
            RecyclerView pages = (RecyclerView) gallery.binding.profileGallery.getChildAt(0);
            pages.measure(0, 0);
            pages.layout(0, 0, 1080, 1920);
            pages.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(gallery.isFinishing());
        } finally {
            her.photos.clear();
        }
    }

    /** Gives her a profile video, taps it in her profile's header and returns its row in the swipe video list. */
    private AUIVideoListViewHolder herVideoInTheList(Store.User her) throws Exception {
        her.video = StubServer.store().baseUrl + "files/intro.mp4";
        her.videoThumb = StubServer.store().baseUrl + "files/intro.jpg";
        her.videoId = 7001;
        tapHeader(openFromAMoment(), 0);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, started(VideoListActivity.class)).setup().get();
        RecyclerView videos = list.findViewById(com.alivc.player.videolist.auivideolistcommon.R.id.recyclerview);
        SignedIn.await(() -> {
            videos.measure(0, 0);
            videos.layout(0, 0, 1080, 1920);
            return videos.findViewHolderForAdapterPosition(0) != null;
        });
        return (AUIVideoListViewHolder) videos.findViewHolderForAdapterPosition(0);
    }

    /** Her profile video, tapped in the header gallery, opens the swipe video list, where a like reaches the server. */
    @Test
    public void herVideoOpensTheVideoListAndALikeReachesTheServer() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.User her = StubServer.store().user(XIAOYU);
        try {
            herVideoInTheList(her).binding.ivLike.performClick();
            // The server keeps a video's likes as a hidden moment keyed by minus the owner's uid.
            SignedIn.await(() -> StubServer.store().moments.containsKey(-XIAOYU)
                    && StubServer.store().moments.get(-XIAOYU).likes.contains(man.uid));
        } finally {
            her.video = "";
            her.videoThumb = "";
            her.videoId = 0;
        }
    }

    /** In the swipe video list a man accosts her: the greeting reaches the server and the accost button gives way to chat. */
    @Test
    public void heAccostsHerFromTheVideoList() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        String portrait = man.portrait;
        man.portrait = "p/100003.jpg";
        Store.User her = StubServer.store().user(XIAOYU);
        try {
            AUIVideoListViewHolder item = herVideoInTheList(her);
            assertEquals(View.VISIBLE, item.binding.tvSollatix.getVisibility());
            item.binding.tvSollatix.performClick();
            SignedIn.await(() -> item.binding.tvChat.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, item.binding.tvSollatix.getVisibility());
            boolean sent = false;
            for (Store.ImMessage m : StubServer.store().messages) sent |= m.from == man.uid && m.to == XIAOYU;
            assertTrue(sent);
        } finally {
            man.portrait = portrait;
            her.video = "";
            her.videoThumb = "";
            her.videoId = 0;
        }
    }

    /** The videos the swipe video list holds. */
    @SuppressWarnings("unchecked")
    private static java.util.List<com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo> videos(VideoListActivity list) {
        RecyclerView videos = list.findViewById(com.alivc.player.videolist.auivideolistcommon.R.id.recyclerview);
        return ((androidx.recyclerview.widget.ListAdapter<com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo, ?>) videos.getAdapter()).getCurrentList();
    }

    /** The swipe video list, turned (made anew): its refresh lists her video first again and the server's first page. */
    @Test
    public void theVideoListTurnedRefreshesFromTheFirstPage() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.User her = StubServer.store().user(XIAOYU);
        her.video = StubServer.store().baseUrl + "files/intro.mp4";
        her.videoThumb = StubServer.store().baseUrl + "files/intro.jpg";
        her.videoId = 7001;
        ActivityController<VideoListActivity> list = null;
        try {
            tapHeader(openFromAMoment(), 0);
            list = Robolectric.buildActivity(VideoListActivity.class, started(VideoListActivity.class)).setup();
            ActivityController<VideoListActivity> shown = list;
            SignedIn.await(() -> videos(shown.get()).size() == 2);
            String next = StubServer.store().baseUrl + "files/intro2.mp4";
            her.video = next;
            list.recreate();
            SignedIn.await(() -> videos(shown.get()).size() == 2 && next.equals(videos(shown.get()).get(1).getUrl()));
            assertEquals(7001, videos(list.get()).get(0).getId());
        } finally {
            if (list != null) list.pause().stop().destroy();
            her.video = "";
            her.videoThumb = "";
            her.videoId = 0;
        }
    }

    /**
     * The profile video page with its like (/profile_video) is opened by no screen; only a named
     * route from server data reaches it. JSON params carry neither its video list nor the user it
     * takes from the transaction cache, so it closes at once and no like reaches the server.
     */
    @Test
    public void aNamedRouteToTheProfileVideoPageClosesWithoutItsVideoList() throws Exception {
        SignedIn.as(SignedIn.MAN);
        int moments = StubServer.store().moments.size();
        androidx.fragment.app.FragmentActivity banner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.router.AppRouter.INSTANCE.routeUri(banner, "route", new org.json.JSONObject().put("name", "/profile_video")
                .put("params", new org.json.JSONObject().put("uid", XIAOYU)), 0);
        Intent open = started(VideoActivity.class);
        assertEquals(XIAOYU, open.getLongExtra("uid", 0));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        assertTrue(video.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(moments, StubServer.store().moments.size());
    }

    /** The report page sends her uid, the picked reason, the text and a picked image's uploaded URL. */
    @Test
    public void reportsHerWithAReasonTextAndAnImage() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        int before = StubServer.store().reports.size();
        sheet(openFromAMoment(), R2.Id.dialogReport);
        ReportUserActivity report = Robolectric.buildActivity(ReportUserActivity.class, started(ReportUserActivity.class)).setup().get();

        RecyclerView reasons = report.binding.reportReasonRv;
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1000);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.binding.reportInputEt.setText("发广告");
        // An image: the album entry, the permission prompt, then the picked photo, uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        report.binding.ivBg1.performClick();
        android.widget.ListView albums = report.getWindow().getDecorView().findViewById(com.zebra.biz_common.ResourceIds.ViewIds.dialog_alert_list);
        albums.getAdapter().getView(1, null, albums).performClick();
        // The selector ignores taps within 600 ms of uptime or of its last one (kept across tests).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        ((androidx.fragment.app.DialogFragment) report.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(app.media.AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
        SignedIn.await(() -> report.imageUrls.size() == 1);
        assertEquals("1/3", report.binding.imgCountTv.getText().toString());
        report.binding.reportCommit.performClick();

        SignedIn.await(report::isFinishing);
        Map<String, Object> sent = StubServer.store().reports.get(before);
        assertEquals(man.uid, sent.get("uid"));
        assertEquals(String.valueOf(XIAOYU), sent.get("rid"));
        assertEquals("\"发广告\"", sent.get("content"));
        assertEquals("[\"" + report.imageUrls.get(0) + "\"]", sent.get("images"));
    }

    /** A report that doesn't reach the server (it's gone): no 举报成功, the page stays with its button for another try. */
    @Test
    public void aFailedReportKeepsThePageForAnotherTry() throws Exception {
        SignedIn.as(SignedIn.MAN);
        sheet(openFromAMoment(), R2.Id.dialogReport);
        ReportUserActivity report = Robolectric.buildActivity(ReportUserActivity.class, started(ReportUserActivity.class)).setup().get();
        RecyclerView reasons = report.binding.reportReasonRv;
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1000);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.binding.reportInputEt.setText("发广告");
        StubServer.stop();
        try {
            report.binding.reportCommit.performClick();
            SignedIn.await(report.binding.reportCommit::isEnabled);
            assertFalse(report.isFinishing());
        } finally {
            // no poll of this session may carry its token to the next test's new server
            endProfileAndMain();
            SignedIn.stop(null);
        }
    }

    @Test
    public void onlyAManagersSheetBans() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Profile2Activity profile = openFromAMoment();
        profile.findViewById(R.id.profileReport).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(profile.getWindow().getDecorView().findViewById(R2.Id.dialogBan).getVisibility() == View.VISIBLE);

        man.manager = true;
        try {
            SignedIn.as(SignedIn.MAN);
            sheet(openFromAMoment(), R2.Id.dialogBan);
            BanUserActivity ban = Robolectric.buildActivity(BanUserActivity.class, started(BanUserActivity.class)).setup().get();
            ban.binding.reportCommit.performClick();
            SignedIn.await(() -> StubServer.store().user(XIAOYU).status == 2);
        } finally {
            man.manager = false;
            StubServer.store().user(XIAOYU).status = 1;
        }
    }

    /**
     * A man without a picture who accosts her hears 60008: the app marks his avatar guide and opens
     * Main's Mine tab, which shows the guide once; the photo he picks there becomes his picture.
     */
    @Test
    public void aManWithoutAPictureIsSentToHisMineTab() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        String portrait = man.portrait;
        man.portrait = "";
        try {
            openFromAMoment().findViewById(R.id.profileSollatix).performClick();
            // The Mine tab shows the avatar guide, with the server's samples, once.
            View root = main.get().getWindow().getDecorView();
            SignedIn.await(() -> com.zebra.home.HomeFragmentTest.shows(root, "正脸清晰"));
            started(MainActivity.class);
            assertTrue(main.get().currentFragment instanceof com.zebra.account.ProfileFragment);
            assertFalse(app.picturepicker.MmkvStore.getInstance().getBoolean("man_upload_avatar_guide_show_" + man.uid, false));

            // Its album entry uploads the picked photo as his picture.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
            root.findViewById(com.zebra.account.R.id.rl_gallery).performClick();
            ShadowLooper.idleMainLooper();
            ((androidx.fragment.app.DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                    .requireDialog().findViewById(app.media.AppIds.Id.dialogConfirm).performClick();
            ShadowLooper.idleMainLooper();
            com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
            SignedIn.await(() -> !man.portrait.isEmpty());
        } finally {
            man.portrait = portrait;
        }
    }
}
