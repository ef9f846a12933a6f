package com.solrodex.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvatec.social.MainActivity;
import com.zebra.account.recharge.ui.HalfRechargeFragment;
import com.zebra.gift.databinding.ViewGiftPanelBinding;
import com.zebra.gift.view.GiftAnimView;
import com.zebra.gift.view.GiftPanelView;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.socket.SocketManager;
import server.Store;
import server.StubServer;

/** Gifts in a chat: the panel from the input bar's gift action, sending, a received gift. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    @After
    public void signOut() {
        SocketManager.INSTANCE.disconnect();
        LoginSession.clearSession();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The man signed in with these coins and a chat with the seeded woman open. */
    private static MyChatP2PActivity chatWithWoman(int coins) throws Exception {
        StubServer.start(0, 0);
        StubServer.store().user(SignedIn.MAN).balance = coins; // before the login that the app caches
        SignedIn.as(SignedIn.MAN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatP2PActivity.class);
        intent.putExtra("chat_account_id", String.valueOf(SignedIn.WOMAN));
        MyChatP2PActivity chat = Robolectric.buildActivity(MyChatP2PActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return chat;
    }

    /** The input bar's gift icon reports its action to the chat, which opens the panel. */
    private static ViewGiftPanelBinding openPanel(MyChatP2PActivity chat) throws Exception {
        chat.chatFragment.onCustomActionClick(null, "gift_action");
        ShadowLooper.idleMainLooper();
        GiftPanelView panel = find(chat.getWindow().getDecorView(), GiftPanelView.class);
        ViewGiftPanelBinding binding = ViewGiftPanelBinding.bind(panel.getChildAt(0));
        // the pager shows from the start: the shop's gifts come with the server's list
        SignedIn.await(() -> shows(binding.pager, "玫瑰"));
        return binding;
    }

    @Test
    public void thePanelShowsShopBagAndBalanceAndSendsAGift() throws Exception {
        MyChatP2PActivity chat = chatWithWoman(100);
        Store store = StubServer.store();
        Store.User man = store.user(SignedIn.MAN), woman = store.user(SignedIn.WOMAN);
        man.storage.put(2L, 1);
        int earned = woman.income;
        ViewGiftPanelBinding panel = openPanel(chat);
        assertEquals("100", panel.balanceText.getText().toString());

        panel.sendText.performClick(); // the first shop gift is selected: 10 coins
        SignedIn.await(() -> man.balance == 90 && woman.income > earned); // the server pays, then credits her

        panel.bagText.performClick();
        SignedIn.await(() -> shows(panel.pager, "爱心") && !shows(panel.pager, "玫瑰"));
        Thread.sleep(500); // the send button ignores a second tap within 500 ms
        panel.sendText.performClick(); // the bag's gift costs no coins
        SignedIn.await(() -> man.storage.get(2L) == 0);
        assertEquals(90, man.balance);
    }

    /** Sending a bag gift's last one moves the selection to the bag's next gift, which the next send takes from the bag, not for coins. */
    @Test
    public void afterABagGiftsLastOneTheNextSendTakesTheBagsNextGift() throws Exception {
        MyChatP2PActivity chat = chatWithWoman(100);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.storage.put(2L, 1); // 爱心, first in the bag
        man.storage.put(1L, 1); // 玫瑰
        ViewGiftPanelBinding panel = openPanel(chat);
        panel.bagText.performClick();
        SignedIn.await(() -> shows(panel.pager, "爱心") && !shows(panel.pager, "跑车"));
        Thread.sleep(500); // the send button ignores a second tap within 500 ms
        panel.sendText.performClick();
        SignedIn.await(() -> man.storage.get(2L) == 0 && !shows(panel.pager, "爱心") && shows(panel.pager, "玫瑰"));
        Thread.sleep(500);
        panel.sendText.performClick();
        SignedIn.await(() -> man.storage.get(1L) == 0 || man.balance != 100);
        assertEquals(100, man.balance);
        assertEquals(0, (int) man.storage.get(1L));
    }

    /** Without coins the server answers 60003: the panel shows its message and opens the half-screen recharge. */
    @Test
    public void sendingWithoutCoinsOpensRecharge() throws Exception {
        MyChatP2PActivity chat = chatWithWoman(0);
        ViewGiftPanelBinding panel = openPanel(chat);
        panel.sendText.performClick();
        SignedIn.await(() -> find(chat.getWindow().getDecorView(), com.zebra.common.resource.BottomSheet.class) != null);
        ShadowLooper.idleMainLooper();
        assertTrue(org.robolectric.shadows.ShadowToast.showedCustomToast("金币不足，请充值", com.zebra.biz_common.ResourceIds.ViewIds.toast_content));
        boolean recharge = false;
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            recharge |= f instanceof HalfRechargeFragment;
        }
        assertTrue(recharge);
    }

    /** A gift the woman sends reaches the chat over the socket, and its animation plays. */
    @Test
    public void aReceivedGiftPlaysOnTheSocketPush() throws Exception {
        MyChatP2PActivity chat = chatWithWoman(0);
        Robolectric.buildActivity(MainActivity.class).setup(); // Main's resume connects the socket
        GiftAnimView anim = find(chat.getWindow().getDecorView(), GiftAnimView.class);
        assertNotNull(anim);
        // the animation ends (its image fails to load: the server has none) only once it has played
        boolean[] played = {false};
        anim.setGiftDisplayListener(() -> played[0] = true);
        StubServer.push(SignedIn.MAN, "action_receive_gift", Map.of("giftId", 1, "name", "玫瑰", "num", 1,
                "dynamicUrl", StubServer.baseUrl() + "files/gift1.webp", "uid", SignedIn.WOMAN));
        SignedIn.await(() -> played[0]);
    }
}
