package com.solrodex.im.ui;

import static com.solrodex.im.IMHomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.ixdeza.imkit_comon.view.CustomIMChatTitleBar;
import com.zebra.profile.report.ReportUserActivity;
import com.solrodex.im.IMHomeFragmentTest;
import com.solrodex.im.databinding.DialogSendImageHeartScoreNotEnoughBinding;
import com.solrodex.im.ui.dialog.SendImageHeartScoreNotEnoughDialog;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.common.resource.BottomSheet;
import com.zebra.moment.SignedIn;
import com.zebra.yuxin.databinding.ChatMessageBottomLayoutBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.callback3.UserApi;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/** The chat opened from Main's Messages tab: paid text, voice and image messages, the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class MyChatP2PFragmentTest {

    private Store.User man, woman;
    private MainActivity main;
    private Activity chat;

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the other channel's chat; MyChatP2PFragmentPrimaryChannelTest is this build's
    }

    @After
    public void stop() {
        IMHomeFragmentTest.closeAll();
    }

    /** The man, with coins, opens his chat with 小雨 from the Messages tab. */
    private ChatMessageBottomLayoutBinding openChat(int balance) throws Exception {
        man = SignedIn.as(SignedIn.MAN);
        man.balance = balance;
        woman = StubServer.store().user(SignedIn.WOMAN);
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        main = IMHomeFragmentTest.messagesTab();
        // the chat page reads the user Main fetched at its start
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("在吗")
                && ServiceLocator.getService(UserApi.class).getCachedUserInfo() != null);
        chat = IMHomeFragmentTest.openFirstChat(main);
        // no row animations: Robolectric's frames end them while the list is mid-layout
        IMHomeFragmentTest.find(chat.getWindow().getDecorView(), ChatMessageListView.class).setItemAnimator(null);
        MessageBottomLayout input = IMHomeFragmentTest.find(chat.getWindow().getDecorView(), MessageBottomLayout.class);
        return ChatMessageBottomLayoutBinding.bind(input.getChildAt(0));
    }

    private Store.ImMessage lastOnServer() {
        return StubServer.store().messages.get(StubServer.store().messages.size() - 1);
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A push notification's click, while Main runs, goes through the push router to Main, which opens the chat with its sender. */
    @Test
    public void aNotificationClickOpensTheChatWithItsSender() throws Exception {
        SignedIn.as(SignedIn.MAN);
        main = IMHomeFragmentTest.messagesTab();
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.numActivities = 2;
        shadowOf(task).setTaskInfo(info);
        shadowOf((android.app.ActivityManager) main.getSystemService(Activity.ACTIVITY_SERVICE)).setAppTasks(java.util.Collections.singletonList(task));
        java.util.Map<String, String> payload = new java.util.HashMap<>();
        payload.put("sessionID", String.valueOf(SignedIn.WOMAN));
        payload.put("sessionType", "0");

        assertTrue(new push.MixPushHandler().onNotificationClicked(main.getApplication(), payload));
        org.robolectric.Robolectric.buildActivity(com.valvatec.social.PushRouterActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).create();
        Intent toMain = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        main.onNewIntent(toMain);
        Intent toChat = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MyChatP2PActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(String.valueOf(SignedIn.WOMAN), toChat.getStringExtra("chat_account_id"));
    }

    /** The open chat polls its partner's online status from the server (the title bar's online mark is empty in the first commit; the status lands in the app's online statuses). */
    @Test
    public void theChatPollsItsPartnersOnlineStatus() throws Exception {
        StubServer.start(0, 0);
        StubServer.store().user(SignedIn.WOMAN).online = true;
        try {
            app.online.OnlineStatusManager.getInstance().statusByUid.remove(SignedIn.WOMAN);
            openChat(100);
            SignedIn.await(() -> app.online.OnlineStatusManager.getInstance().isUidOnline(SignedIn.WOMAN));
        } finally {
            StubServer.store().user(SignedIn.WOMAN).online = false;
        }
    }

    @Test
    public void aTypedTextIsPaidThenSent() throws Exception {
        ChatMessageBottomLayoutBinding input = openChat(100);
        input.chatMessageInputEt.setText("你好呀");
        input.imSendBtn.performClick();

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        assertEquals("你好呀", ImStore.sentMessages().get(0).getContent());
        assertEquals("你好呀", lastOnServer().content);
        assertEquals(100 - woman.imPrice, man.balance);
        // his text stands at the list's right, her 在吗 at its left
        View list = IMHomeFragmentTest.find(chat.getWindow().getDecorView(), ChatMessageListView.class);
        SignedIn.await(() -> IMHomeFragmentTest.matching(list, "你好呀").size() == 1);
        View mine = IMHomeFragmentTest.matching(list, "你好呀").get(0), hers = IMHomeFragmentTest.matching(list, "在吗").get(0);
        int[] at = new int[2], mineAt = new int[2], hersAt = new int[2];
        list.getLocationInWindow(at);
        mine.getLocationInWindow(mineAt);
        hers.getLocationInWindow(hersAt);
        assertEquals(at[0] + list.getWidth(), mineAt[0] + mine.getWidth());
        assertEquals(at[0], hersAt[0]);
    }

    @Test
    public void aRecordedVoiceIsPaidUploadedAndSent() throws Exception {
        ChatMessageBottomLayoutBinding input = openChat(100);
        input.voiceBtn.performClick();
        long t = SystemClock.uptimeMillis();
        input.chatMessageRecordView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone's bytes in the recorder's file (Robolectric's MediaRecorder writes none)
        Object recorder = field(MessageBottomLayout.class, "recorder").get(input.getRoot().getParent());
        try (FileOutputStream out = new FileOutputStream((File) field(recorder.getClass(), "file").get(recorder))) {
            out.write(new byte[256]);
        }
        input.chatMessageRecordView.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, 0, 0));

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        IMMessage sent = ImStore.sentMessages().get(0);
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        assertEquals(1, lastOnServer().type);
        assertEquals(100 - woman.imPrice, man.balance);
    }

    @Test
    public void aPickedImageIsPaidUploadedAndSent() throws Exception {
        // images need the config's heart score (0.5): a paid minute of call between them gives it
        StubServer.start(0, 0);
        Store.Call call = new Store.Call();
        call.caller = SignedIn.MAN;
        call.callee = SignedIn.WOMAN;
        call.state = 2;
        call.paidMinutes = 1;
        StubServer.store().calls.put(call.streamId, call);
        openChat(100);
        File picture = new File(chat.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[512]);
        }
        ((MyChatP2PFragment) ((MyChatP2PActivity) chat).chatFragment).onCustomActionClick(null, "p2p_send_image");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        assertEquals(MsgTypeEnum.image, ImStore.sentMessages().get(0).getMsgType());
        assertEquals(2, lastOnServer().type);
        assertEquals(100 - woman.imPrice, man.balance);
    }

    /** The chat's video-call action: the permission alert, the server's 1v1/check and 1v1/start, the calling screen. */
    @Test
    public void theVideoCallActionStartsACallToThePeer() throws Exception {
        openChat(1000);
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        titleBar();
        ((MyChatP2PFragment) ((MyChatP2PActivity) chat).chatFragment).onCustomActionClick(null, "p2p_video_call");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.media.AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> shadowOf(chat.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(com.zebra.p2p.ui.ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        com.zebra.p2p.ui.ZbP2pDispatchActivity screen = app.call.CallServiceImplTest.open(com.zebra.p2p.ui.ZbP2pDispatchActivity.class, next);
        try {
            SignedIn.await(() -> screen.callPriceData != null && app.call.CallServiceImplTest.call(SignedIn.MAN) != null);
            Store.Call call = app.call.CallServiceImplTest.call(SignedIn.MAN);
            assertEquals(SignedIn.WOMAN, call.callee);
            assertEquals(2, call.type);
        } finally {
            app.call.CallServiceImplTest.opened.remove(0).pause().stop().destroy();
        }
    }

    /** The IM's custom messages get the app's rows: a call record and a gift. */
    @Test
    public void aCallRecordAndAGiftShowTheirOwnRows() throws Exception {
        openChat(100);
        View root = chat.getWindow().getDecorView();
        // the call record's "msg" is a JSON string, the gift's a JSON object
        org.json.JSONObject record = new org.json.JSONObject().put("is_video", "video").put("status", "over").put("duration", "00:12");
        ImStore.receiveCustom(String.valueOf(SignedIn.WOMAN), "[通话]", new org.json.JSONObject().put("msg", record.toString()).toString());
        org.json.JSONObject gift = new org.json.JSONObject().put("name", "玫瑰").put("url", "");
        ImStore.receiveCustom(String.valueOf(SignedIn.WOMAN), "[礼物]", new org.json.JSONObject().put("msg", gift).toString());
        SignedIn.await(() -> texts(root).contains("通话时长 00:12") && texts(root).contains("送给你"));
        assertTrue(texts(root).contains("玫瑰"));
        assertTrue(!texts(root).contains("[通话]") && !texts(root).contains("[礼物]"));
    }

    @Test
    public void refusedTextsOpenTheRechargeSheetOrTheBanDialog() throws Exception {
        ChatMessageBottomLayoutBinding input = openChat(0);
        input.chatMessageInputEt.setText("在吗");
        input.imSendBtn.performClick();
        // 40002: no coins, the half-screen recharge sheet opens over the chat and nothing is sent
        SignedIn.await(() -> IMHomeFragmentTest.find(chat.getWindow().getDecorView(), BottomSheet.class) != null);
        assertTrue(ImStore.sentMessages().isEmpty());
        man.status = 4;
        input.chatMessageInputEt.setText("在吗");
        input.imSendBtn.performClick();
        // 20008: barred from messaging, Main shows the system's ban dialog over the chat
        SignedIn.await(() -> texts(chat.getWindow().getDecorView()).contains("你已被系统禁言"));
        assertTrue(ImStore.sentMessages().isEmpty());
        assertTrue(StubServer.store().messages.isEmpty());
    }

    @Test
    public void anUnverifiedWomanIsSentToVerification() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN);
        me.namedVerify = 0;
        ImStore.receiveText(String.valueOf(SignedIn.MAN), "你好");
        main = IMHomeFragmentTest.messagesTab();
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("你好"));
        chat = IMHomeFragmentTest.openFirstChat(main);
        IMHomeFragmentTest.find(chat.getWindow().getDecorView(), ChatMessageListView.class).setItemAnimator(null);
        ChatMessageBottomLayoutBinding input = ChatMessageBottomLayoutBinding.bind(
                IMHomeFragmentTest.find(chat.getWindow().getDecorView(), MessageBottomLayout.class).getChildAt(0));
        input.chatMessageInputEt.setText("嗨");
        input.imSendBtn.performClick();
        // 40006: she is asked to verify first
        SignedIn.await(() -> ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag("verify_dialog") != null);
        assertTrue(ImStore.sentMessages().isEmpty());
    }

    @Test
    public void anIncomingMessageShowsInTheOpenChat() throws Exception {
        openChat(100);
        View root = chat.getWindow().getDecorView();
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "我在");
        SignedIn.await(() -> texts(root).contains("我在"));
        assertEquals(1, IMHomeFragmentTest.matching(root, "我在").size());
    }

    /** The server's heart-score push for this peer shows in the chat's title bar. */
    @Test
    public void aHeartScorePushShowsInTheTitleBar() throws Exception {
        openChat(100);
        View root = chat.getWindow().getDecorView();
        StubServer.push(man.uid, "heart_score", java.util.Map.of("uid", SignedIn.WOMAN, "heartScore", 36.5, "heartScoreUrl", ""));
        SignedIn.await(() -> texts(root).stream().anyMatch(t -> t.endsWith("36.5")));
    }

    /** The chat's title bar, once the peer's profile (api/user/userinfo) has reached the chat. */
    private CustomIMChatTitleBar titleBar() throws Exception {
        java.lang.reflect.Field profile = field(MyChatP2PFragment.class, "mUserProfileResult");
        Object fragment = ((MyChatP2PActivity) chat).chatFragment;
        SignedIn.await(() -> {
            try {
                return profile.get(fragment) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return IMHomeFragmentTest.find(chat.getWindow().getDecorView(), CustomIMChatTitleBar.class);
    }

    /** Opens the title bar's "more" menu and taps its entry of that text. */
    private void moreMenu(CustomIMChatTitleBar bar, String entry) throws Exception {
        bar.getMoreView().performClick();
        SignedIn.await(() -> !IMHomeFragmentTest.matching(chat.getWindow().getDecorView(), entry).isEmpty());
        IMHomeFragmentTest.matching(chat.getWindow().getDecorView(), entry).get(0).performClick();
    }

    @Test
    public void theTitleBarFollowsAndItsMenuBlocksAndReports() throws Exception {
        openChat(100);
        CustomIMChatTitleBar bar = titleBar();
        bar.binding.tvFollowGuide.performClick();
        SignedIn.await(() -> man.follows.contains(SignedIn.WOMAN));

        moreMenu(bar, "拉黑");
        SignedIn.await(() -> man.blocks.contains(SignedIn.WOMAN));

        bar.getMoreView().performClick();
        SignedIn.await(() -> chat.getWindow().getDecorView().findViewById(com.solrodex.im.R.id.tv_report) != null);
        chat.getWindow().getDecorView().findViewById(com.solrodex.im.R.id.tv_report).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(SignedIn.WOMAN, report.getLongExtra("uid", 0));
    }

    /** For a woman he doesn't follow, online now, the title shows the follow guide, the online dot by her name and their heart level's icon. */
    @Test
    public void theTitleShowsTheFollowGuideAndHerOnlineState() throws Exception {
        StubServer.start(0, 0);
        StubServer.store().user(SignedIn.WOMAN).online = true;
        Store.Call talked = new Store.Call(); // two paid minutes: a heart score of 1, the first level
        talked.caller = SignedIn.MAN;
        talked.callee = SignedIn.WOMAN;
        talked.state = 2;
        talked.paidMinutes = 2;
        StubServer.store().calls.put(1L, talked);
        openChat(100);
        CustomIMChatTitleBar bar = titleBar();
        SignedIn.await(() -> bar.binding.tvFollowGuide.isShown() && bar.binding.nickName.getCompoundDrawablesRelative()[2] != null);
        SignedIn.await(() -> bar.binding.tvHeartValue.getCompoundDrawablesRelative()[0] != null); // the icon the server serves
    }

    @Test
    public void aPeerBlockedEarlierIsOfferedUnblock() throws Exception {
        StubServer.start(0, 0);
        StubServer.store().user(SignedIn.MAN).blocks.add(SignedIn.WOMAN);
        openChat(100);
        // the profile's isBlack turns the menu's entry to unblock
        moreMenu(titleBar(), "取消拉黑");
        SignedIn.await(() -> man.blocks.isEmpty());
    }

    @Test
    public void theHeartScoreOpensItsLevelsAndItsRule() throws Exception {
        openChat(100);
        titleBar().binding.tvHeartValue.performClick();
        // api/service/heartScore/detail: no paid message yet, the first level still locked
        SignedIn.await(() -> texts(chat.getWindow().getDecorView()).contains("解锁私信"));
        assertTrue(texts(chat.getWindow().getDecorView()).contains("连续互动：0天"));
        // its "how to raise it" opens the server's rule
        com.solrodex.im.databinding.DialogImHeartBinding.bind(IMHomeFragmentTest.find(chat.getWindow().getDecorView(),
                com.solrodex.im.ui.dialog.ImHeartLevelDialog.class).getPopupImplView()).tvHowAddHeartLevel.performClick();
        SignedIn.await(() -> texts(chat.getWindow().getDecorView()).contains("私信和通话会增加心动值"));
    }

    /** His greetings last sent to her are offered above the input: the tapped one is sent by the server, paid as his message, into his chat. */
    @Test
    public void aRecentGreetingIsOfferedAndResentByTheServer() throws Exception {
        StubServer.start(0, 0);
        // a voice template, with its words
        Store.Greeting hello = IMHomeFragmentTest.voiceTemplate(7100);
        hello.text = "晚上好";
        StubServer.store().user(SignedIn.MAN).greetings.add(hello);
        StubServer.store().message(SignedIn.MAN, SignedIn.WOMAN, 1, hello.content).greetingId = hello.id;
        openChat(100);
        app.media.IMUtil.resetImForUid(SignedIn.MAN); // the IM login, as the splash does
        View root = chat.getWindow().getDecorView();
        // api/service/hello/word/lastWord
        SignedIn.await(() -> texts(root).contains("晚上好"));
        View item = IMHomeFragmentTest.matching(root, "晚上好").get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        SignedIn.await(() -> StubServer.store().messages.size() == 2);
        assertEquals(hello.voice, lastOnServer().content);
        assertEquals(100 - woman.imPrice, man.balance);
        // the IM service brings the server's voice message to his chat
        SignedIn.await(() -> texts(IMHomeFragmentTest.find(root, ChatMessageListView.class)).contains("7\""));
    }

    @Test
    public void belowTheImageHeartScoreHisPhotoWallPictureIsSentInstead() throws Exception {
        StubServer.start(0, 0);
        Store.Photo photo = new Store.Photo();
        photo.id = 7001;
        photo.url = "p/wall.jpg";
        photo.state = 0;
        StubServer.store().user(SignedIn.MAN).photos.add(photo);
        openChat(100);
        app.media.IMUtil.resetImForUid(SignedIn.MAN); // the IM login, as the splash does
        titleBar();
        // no heart score yet: the image action offers his approved photo-wall pictures
        ((MyChatP2PFragment) ((MyChatP2PActivity) chat).chatFragment).onCustomActionClick(null, "p2p_send_image");
        View root = chat.getWindow().getDecorView();
        SignedIn.await(() -> IMHomeFragmentTest.find(root, SendImageHeartScoreNotEnoughDialog.class) != null);
        androidx.recyclerview.widget.RecyclerView pictures = DialogSendImageHeartScoreNotEnoughBinding.bind(
                IMHomeFragmentTest.find(root, SendImageHeartScoreNotEnoughDialog.class).getPopupImplView()).rvImg;
        SignedIn.await(() -> IMHomeFragmentTest.rows(pictures) != null && pictures.findViewById(com.solrodex.im.R.id.iv) != null);
        pictures.findViewById(com.solrodex.im.R.id.iv).performClick();
        SignedIn.await(() -> !StubServer.store().messages.isEmpty());
        assertEquals(2, lastOnServer().type);
        assertEquals("p/wall.jpg", lastOnServer().content);
        // the IM service brings the picture to his chat, after her "在吗"
        SignedIn.await(() -> IMHomeFragmentTest.find(root, ChatMessageListView.class).getMessageAdapter().getItemCount() == 2);
    }
}
