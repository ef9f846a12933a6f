package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.zebra.gift.databinding.ViewGiftPanelBinding;
import com.zebra.gift.view.GiftAnimView;
import com.zebra.gift.view.GiftPanelView;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.R;
import com.zebra.p2p.R2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.call.CallServiceImplTest;
import server.Store;
import server.StubServer;

/** Gifts in a video call the man made from Main and the woman answered: the panel, the guide gift, a received gift. */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest {

    private Store.Call call;

    @After
    public void endCall() {
        new CallServiceImplTest().endCalls();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The call's screen once she has answered and her device joined. */
    private View inCall() throws Exception {
        ZbP2pDispatchActivity screen = CallServiceImplTest.calling(SignedIn.MAN, SignedIn.WOMAN, 1000);
        SignedIn.await(() -> screen.callPriceData != null);
        call = CallServiceImplTest.call(SignedIn.MAN);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        SignedIn.await(() -> screen.chatting);
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
    }

    @Test
    public void theGiftButtonOpensThePanelAndAGiftCountsAsTheCallsGiftIncome() throws Exception {
        View call = inCall();
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.storage.put(2L, 1);
        try {
        call.findViewById(R2.Id.giftBtn).performClick();
        ShadowLooper.idleMainLooper();
        ViewGiftPanelBinding panel = ViewGiftPanelBinding.bind(find(call, GiftPanelView.class).getChildAt(0));
        SignedIn.await(() -> CallServiceImplTest.shows(panel.pager, "玫瑰")); // the shop's list has come
        assertEquals(View.VISIBLE, panel.bagText.getVisibility()); // his bag holds a gift
        assertEquals(String.valueOf(man.balance), panel.balanceText.getText().toString());

        int before = man.balance;
        panel.sendText.performClick(); // the first shop gift: 10 coins
        SignedIn.await(() -> this.call.giftIncome > 0);
        assertEquals(before - 10, man.balance);
        SignedIn.await(() -> String.valueOf(before - 10).equals(panel.balanceText.getText().toString())); // the balance push

        panel.bagText.performClick();
        SignedIn.await(() -> CallServiceImplTest.shows(panel.pager, "爱心") && !CallServiceImplTest.shows(panel.pager, "玫瑰"));
        } finally {
            man.storage.remove(2L);
        }
    }

    /**
     * Ten seconds into the call the guide gift shows; a tap sends it to her without the panel, also
     * before the gift preview is built (a touch on the controls put off their hiding, which builds it).
     */
    @Test
    public void theGuideGiftIsSentWithOneTap() throws Exception {
        View call = inCall();
        View guide = call.findViewById(R2.Id.ivGiftGuide);
        ViewGroup preview = call.findViewById(R2.Id.container_gift_panel_preview);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        call.findViewById(R2.Id.muteMicrophone).performClick(); // the controls now hide (and the preview comes) at 15 s
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(0, preview.getChildCount());
        guide.performClick();
        SignedIn.await(() -> this.call.giftIncome > 0);
        assertEquals(View.GONE, guide.getVisibility());

        int first = this.call.giftIncome;
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS); // the guide is back, the preview built
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(1, preview.getChildCount());
        guide.performClick();
        SignedIn.await(() -> this.call.giftIncome > first);
    }

    /** A gift she sends reaches the call over the socket and its animation plays. */
    @Test
    public void aReceivedGiftPlaysOnTheSocketPush() throws Exception {
        View call = inCall();
        GiftAnimView anim = find(call, GiftAnimView.class);
        // the animation ends (its image fails to load: the server has none) only once it has played
        boolean[] played = {false};
        anim.setGiftDisplayListener(() -> played[0] = true);
        StubServer.push(SignedIn.MAN, "action_receive_gift", Map.of("giftId", 1, "name", "玫瑰", "num", 1,
                "dynamicUrl", StubServer.baseUrl() + "files/gift1.webp", "uid", SignedIn.WOMAN));
        SignedIn.await(() -> played[0]);
    }
}
