package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.solrodex.im.databinding.DialogConversationSortModeBinding;
import com.solrodex.im.databinding.FragmentImHomeBinding;
import com.solrodex.im.ui.dialog.ConversationSortModeDialog;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Store;
import server.StubServer;

/** Main's Messages tab: the conversations, the waiting-reply and interaction pages, delete and clear unread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class IMHomeFragmentTest {

    /** The activities a test started, closed after it so that none outlives it (event bus, notifier, Glide). */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @After
    public void stop() {
        closeAll();
    }

    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        started.clear();
        Glide.tearDown();
        com.zebra.moment.SignedIn.stop(null);
        ImStore.reset();
    }

    /** Main started as the launcher starts it, on its Messages tab. */
    public static MainActivity messagesTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity main = controller.get();
        main.findViewById(resources.AppResources.Id.navImClick).performClick();
        return main;
    }

    /** The recent-conversation list of the Messages tab, laid out so its rows can be tapped. */
    public static ConversationView conversations(Activity main) {
        ConversationView list = find(main.getWindow().getDecorView(), ConversationView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts of a list's rows, laid out as on a screen. */
    public static List<String> rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /** Taps the first conversation and starts the chat page it asks for. */
    public static Activity openFirstChat(Activity main) {
        conversations(main).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(
                    next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Turns the Messages tab to its page of that title (as a swipe does). */
    public static void page(MainActivity main, int index) {
        IMHomeFragment tab = (IMHomeFragment) main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName());
        find(tab.requireView(), ViewPager.class).setCurrentItem(index);
    }

    /** The Messages tab's page at that index, the pager adapter's item. */
    public static Fragment pageAt(MainActivity main, int index) {
        IMHomeFragment tab = (IMHomeFragment) main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName());
        return ((FragmentPagerAdapter) find(tab.requireView(), ViewPager.class).getAdapter()).getItem(index);
    }

    @Test
    public void theTabListsRecentChatsAndTheServersWaitingAndInteractionPages() throws Exception {
        SignedIn.as(SignedIn.MAN);
        StubServer.store().message(SignedIn.WOMAN, SignedIn.MAN, 0, "在吗");
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        MainActivity main = messagesTab();
        // the IM's recent chat (its name from the server's users), then the server's waiting-reply and interaction pages, each with 小雨's line
        for (int i = 0; i < 3; i++) {
            page(main, i);
            Fragment page = pageAt(main, i);
            SignedIn.await(() -> page.getView() != null && texts(page.getView()).contains("小雨"));
        }
        assertTrue(texts(pageAt(main, 0).requireView()).contains("在吗"));
        assertFalse(texts(pageAt(main, 2).requireView()).contains("深圳"));
    }

    /** Her last message a custom one without text or known attachment: the recent chat, waiting and interaction pages still list her. */
    @Test
    public void aCustomMessageWithoutTextStillListsHerOnEachPage() throws Exception {
        SignedIn.as(SignedIn.MAN);
        StubServer.store().message(SignedIn.WOMAN, SignedIn.MAN, 0, "在吗");
        ImStore.receiveCustom(String.valueOf(SignedIn.WOMAN), null, "{\"type\":99}");
        MainActivity main = messagesTab();
        // the pages ask with the user Main fetched at its start
        SignedIn.await(() -> service.ServiceLocator.getService(app.callback3.UserApi.class).getCachedUserInfo() != null);
        for (int i = 0; i < 3; i++) {
            page(main, i);
            Fragment page = pageAt(main, i);
            SignedIn.await(() -> page.getView() != null && rows(page.getView()).contains("小雨"));
        }
    }

    /** His gift goes to her through the server's IM service: her Messages tab lists its line under his name, her chat shows the gift. */
    @Test
    public void aGiftSentToHerReachesHerListAndChatWithHisName() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        MainActivity main = messagesTab();
        app.media.IMUtil.resetImForUid(SignedIn.WOMAN); // the IM login, as the splash does
        StubServer.store().user(SignedIn.MAN).balance = 100;
        app.call.CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/sendGift?rid=" + SignedIn.WOMAN + "&giftId=1");
        SignedIn.await(() -> find(main.getWindow().getDecorView(), ConversationView.class) != null
                && texts(conversations(main)).containsAll(List.of("阿杰", "[礼物]玫瑰")));
        Activity chat = openFirstChat(main);
        SignedIn.await(() -> texts(chat.getWindow().getDecorView()).containsAll(List.of("送给你", "玫瑰")));
    }

    /** Her voice greeting of 7 s goes to him through the server's IM service: his waiting row shows [语音] (not the file's address), his chat the voice icon and its length. */
    @Test
    public void aVoiceGreetingReachesHisRowsAndChatWithItsLength() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store.User woman = StubServer.store().user(SignedIn.WOMAN);
        woman.namedVerify = woman.humanVerify = 1;
        woman.greetings.add(voiceTemplate(7200));
        MainActivity main = messagesTab();
        app.media.IMUtil.resetImForUid(SignedIn.MAN); // the IM login, as the splash does
        SignedIn.await(() -> service.ServiceLocator.getService(app.callback3.UserApi.class).getCachedUserInfo() != null);
        app.call.CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/send/sollatix?rid=" + SignedIn.MAN);
        SignedIn.await(() -> texts(conversations(main)).contains("[语音]"));
        page(main, 1);
        Fragment waiting = pageAt(main, 1);
        SignedIn.await(() -> waiting.getView() != null && rows(find(waiting.getView(), RecyclerView.class)).contains("小雨"));
        assertTrue(texts(waiting.getView()).contains("[语音]")); // not the file's address
        Activity chat = openFirstChat(main);
        SignedIn.await(() -> texts(chat.getWindow().getDecorView()).contains("7\""));
        // the voice icon shows before the length
        View length = matching(chat.getWindow().getDecorView(), "7\"").get(0);
        android.widget.ImageView icon = ((View) length.getParent()).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.animation);
        SignedIn.await(() -> icon.isShown() && icon.getDrawable() != null && icon.getWidth() > 0 && icon.getRight() <= length.getLeft());
    }

    /** In the default window the tab's chat row is on screen, and the chat page's message sits above its input bar, whose send button is on screen. */
    @Test
    public void theTabsRowAndTheChatsInputBarAreInTheWindow() throws Exception {
        SignedIn.as(SignedIn.MAN);
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        MainActivity main = messagesTab();
        View root = main.getWindow().getDecorView();
        SignedIn.await(() -> texts(root).contains("在吗"));
        assertTrue(bottom(matching(root, "在吗").get(0)) <= root.getHeight());

        Activity chat = openFirstChat(main);
        View window = chat.getWindow().getDecorView();
        SignedIn.await(() -> !matching(window, "在吗").isEmpty() && bottom(matching(window, "在吗").get(0)) > 0);
        View send = matching(window, "发送").get(0);
        assertTrue(send.getWidth() > 0 && bottom(send) <= window.getHeight());
        assertTrue(bottom(matching(window, "在吗").get(0)) <= bottom(send) - send.getHeight());
    }

    private static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    /** Without chats the interaction page recommends users; a card's 搭讪 greets her and turns to 私信. */
    @Test
    public void withoutChatsTheInteractionPageRecommendsUsers() throws Exception {
        SignedIn.as(SignedIn.MAN).portrait = "p/100003.jpg";
        MainActivity main = messagesTab();
        page(main, 2);
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("小雨"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("深圳"));

        View page = null;
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName()).getChildFragmentManager().getFragments()) {
            if (f instanceof com.netease.yunxin.kit.conversationkit.ui.page.InteractionFragment) page = f.requireView();
        }
        RecyclerView cards = com.netease.yunxin.kit.conversationkit.ui.databinding.InteractionFragmentBinding.bind(page).rvMoreUser;
        rows(cards);
        assertEquals("搭讪", ((TextView) cards.getChildAt(0).findViewById(app.media.AppIds.Id.tv_action)).getText().toString());
        cards.getChildAt(0).findViewById(app.media.AppIds.Id.tv_action).performClick();
        SignedIn.await(() -> rows(cards).contains("私信"));
        assertEquals(1, StubServer.store().messages.stream().filter(m -> m.from == SignedIn.MAN).count());
    }

    @Test
    public void aWomanClearsUnreadAndDeletesAChat() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        ImStore.receiveText(String.valueOf(SignedIn.MAN), "你好");
        ImStore.receiveText(String.valueOf(SignedIn.MAN), "在吗");
        MainActivity main = messagesTab();
        View root = main.getWindow().getDecorView();
        SignedIn.await(() -> texts(root).contains("在吗") && texts(root).contains("2"));
        MsgService msgs = NIMClient.getService(MsgService.class);
        IMHomeFragment tab = (IMHomeFragment) main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName());
        com.solrodex.im.databinding.FragmentImHomeBinding.bind(tab.requireView()).filterClean.performClick();
        SignedIn.await(() -> msgs.getTotalUnreadCount() == 0);

        conversations(main).getChildAt(0).performLongClick();
        SignedIn.await(() -> texts(root).contains("删除"));
        View option = matching(root, "删除").get(0);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        SignedIn.await(() -> conversations(main).getAdapter().getItemCount() == 0);
        assertFalse(texts(root).contains("在吗"));
    }

    @Test
    public void theSortSwitchPutsTheWaitingPageInHeartScoreOrder() throws Exception {
        SignedIn.as(SignedIn.MAN);
        // 晴天 wrote first, 小雨 last; a paid minute of call gives 晴天 the higher heart score
        for (long from : new long[]{SignedIn.WOMAN2, SignedIn.WOMAN}) {
            StubServer.store().message(from, SignedIn.MAN, 0, "在吗");
        }
        Store.Call call = new Store.Call();
        call.caller = SignedIn.MAN;
        call.callee = SignedIn.WOMAN2;
        call.state = 2;
        call.paidMinutes = 1;
        StubServer.store().calls.put(call.streamId, call);
        MainActivity main = messagesTab();
        // the page asks with the user Main fetched at its start
        SignedIn.await(() -> service.ServiceLocator.getService(app.callback3.UserApi.class).getCachedUserInfo() != null);
        page(main, 1);
        IMHomeFragment tab = (IMHomeFragment) main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName());
        Fragment waiting = pageAt(main, 1);
        SignedIn.await(() -> waiting.getView() != null);
        View page = find(waiting.getView(), RecyclerView.class);
        SignedIn.await(() -> rows(page).contains("晴天") && rows(page).indexOf("小雨") < rows(page).indexOf("晴天"));

        FragmentImHomeBinding.bind(tab.requireView()).ivSortModeSwitch.performClick();
        View root = main.getWindow().getDecorView();
        SignedIn.await(() -> find(root, ConversationSortModeDialog.class) != null);
        DialogConversationSortModeBinding.bind(find(root, ConversationSortModeDialog.class).getPopupImplView()).heartButton.performClick();
        SignedIn.await(() -> rows(page).indexOf("晴天") >= 0 && rows(page).indexOf("晴天") < rows(page).indexOf("小雨"));
    }

    /** Opened before the user's own profile is cached, the waiting page asks nothing, then loads once it is. */
    @Test
    public void theWaitingPageLoadsOnceTheUserIsKnown() throws Exception {
        SignedIn.as(SignedIn.MAN);
        StubServer.store().message(SignedIn.WOMAN, SignedIn.MAN, 0, "在吗");
        MainActivity main = messagesTab();
        SignedIn.await(() -> LoginSession.getUserInfo() != null);
        com.zebra.common.model.UserInfo me = LoginSession.getUserInfo();
        LoginSession.userInfo = null;
        app.picturepicker.MmkvStore.getInstance().remove("user_info");
        page(main, 1);
        Fragment waiting = pageAt(main, 1);
        SignedIn.await(() -> waiting.getView() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = find(waiting.getView(), RecyclerView.class);
        assertFalse(rows(page).contains("小雨"));

        LoginSession.saveUserInfo(me);
        // back to the page: it asks again, now with the user
        page(main, 0);
        page(main, 1);
        SignedIn.await(() -> rows(page).contains("小雨"));
    }

    @Test
    public void withNotificationsOffTheBarOpensTheirSettingsOrCloses() throws Exception {
        SignedIn.as(SignedIn.MAN);
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = messagesTab();
        IMHomeFragment tab = (IMHomeFragment) main.getSupportFragmentManager().findFragmentByTag(IMHomeFragment.class.getName());
        FragmentImHomeBinding bar = FragmentImHomeBinding.bind(tab.requireView());
        SignedIn.await(() -> bar.imPushPermissionGroup.getVisibility() == View.VISIBLE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what Main started before
        }
        bar.imPushPermissionAlertBtn.performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        bar.imPushPermissionAlertClose.performClick();
        assertEquals(View.GONE, bar.imPushPermissionGroup.getVisibility());
    }

    /** A 7-second voice template (the editor's type 2), as the template editor saves one. */
    public static Store.Greeting voiceTemplate(long id) {
        Store.Greeting voice = new Store.Greeting();
        voice.id = id;
        voice.type = 2;
        voice.kind = Store.Greeting.TEMPLATE;
        voice.content = voice.voice = StubServer.baseUrl() + "files/hi.aac";
        voice.voiceLength = 7;
        return voice;
    }

    public static List<View> matching(View v, String text) {
        List<View> out = new ArrayList<>();
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(matching(((ViewGroup) v).getChildAt(i), text));
        }
        return out;
    }

    /** Back on Main with an unread chat offers its sender in the back-confirm dialog; its chat button opens the chat with her. */
    @Test
    public void backOnMainOffersTheUnreadSenderAndItsButtonOpensTheChat() throws Exception {
        SignedIn.as(SignedIn.MAN);
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        MainActivity main = messagesTab();
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("在吗"));
        main.onBackPressed(); // Messages tab -> home
        main.onBackPressed();
        SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("back_confirm_im") != null);
        View dialog = ((com.valvatec.social.view.BackConfirmImDialog) main.getSupportFragmentManager()
                .findFragmentByTag("back_confirm_im")).requireView();
        assertTrue(texts(dialog).contains("小雨"));
        dialog.findViewById(resources.AppResources.Id.tv_go).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.solrodex.im.ui.MyChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(SignedIn.WOMAN), chat.getStringExtra("chat_account_id"));
        assertFalse(main.isFinishing());
    }
}
