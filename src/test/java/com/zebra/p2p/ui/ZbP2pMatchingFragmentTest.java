package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.call.CallServiceImplTest;
import app.config7.HomeResourceIds;
import app.media.AppIds;
import app.session.UserSession;
import app.ui2.CustomToast;
import server.Store;
import server.StubServer;

/** Random matching from Main's video-match entry: a man is matched with a waiting woman; a woman's speed-match room takes a matched man. */
@RunWith(RobolectricTestRunner.class)
public class ZbP2pMatchingFragmentTest {

    static final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endCalls() {
        new CallServiceImplTest().endCalls();
    }

    /** Signs in, opens Main, taps its video-match entry and confirms the permission alert; returns the page started. */
    static Intent matchFromMain(long me) throws Exception {
        return matchFromMain(me, MainActivity::onVideoClick);
    }

    /** The same through another of Main's match entries. */
    static Intent matchFromMain(long me, java.util.function.Consumer<MainActivity> entry) throws Exception {
        UserSession.reset();
        SignedIn.as(me);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        man.balance = 1000;
        man.portrait = StubServer.baseUrl() + "p/1.jpg";
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = CallServiceImplTest.open(MainActivity.class, null);
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        entry.accept(main);
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aManIsMatchedWithAWaitingWomanAndTheCallStarts() throws Exception {
        Intent next = matchFromMain(SignedIn.MAN);
        assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("dispatch_to", 0));
        // She waits in her speed-match room.
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/match/start?matchType=2");
        ZbP2pDispatchActivity screen = CallServiceImplTest.open(ZbP2pDispatchActivity.class, next);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        assertEquals(SignedIn.WOMAN, call.callee);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        SignedIn.await(() -> screen.chatting);
    }

    /** The matched woman joins the channel before the chat screen exists: it shows the call's timer, not the waiting tip. */
    @Test
    public void theMatchedCallShowsItsTimerOnceSheHasJoined() throws Exception {
        Intent next = matchFromMain(SignedIn.MAN);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/match/start?matchType=2");
        ZbP2pDispatchActivity screen = CallServiceImplTest.open(ZbP2pDispatchActivity.class, next);
        SignedIn.await(() -> screen.callPriceData != null);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + CallServiceImplTest.call(SignedIn.MAN).streamId);
        SignedIn.await(() -> screen.chatting);
        ShadowLooper.idleMainLooper();
        ZebraVideoChatFragment chat = (ZebraVideoChatFragment) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ZebraVideoChatFragment).findFirst().get();
        assertEquals(View.VISIBLE, chat.mTimerTv.getVisibility());
        assertEquals(View.GONE, chat.mWaitTipTv.getVisibility());
    }

    /** Home's voice-match button: the server matches him with a woman waiting for a voice match and the voice call shows. */
    @Test
    public void aManTapsHomesVoiceMatchAndTalksWithTheMatchedWoman() throws Exception {
        Intent next = matchFromMain(SignedIn.MAN, main -> main.findViewById(HomeResourceIds.HomeViewIds.bg_quick_voice).performClick());
        assertEquals(1, next.getIntExtra("matching_type", 0));
        Store.User woman = StubServer.store().user(SignedIn.WOMAN);
        woman.voicePrice = 40; // her level 2 price: the match price is 晴天's 30
        try {
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        com.zebra.common.system.ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/match/start?matchType=1");
        ZbP2pDispatchActivity screen = CallServiceImplTest.open(ZbP2pDispatchActivity.class, next);
        SignedIn.await(() -> screen.callPriceData != null);
        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        assertEquals(SignedIn.WOMAN, call.callee);
        assertEquals(1, call.type);
        // the price the matching screen showed (the server's config) is the one the call bills
        assertTrue(com.solrodex.im.IMHomeFragmentTest.texts(screen.getWindow().getDecorView()).contains("语音速配 " + call.price + "金币/分钟"));
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + call.streamId);
        SignedIn.await(() -> screen.chatting);
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ZebraAudioChatFragment && ((ZebraAudioChatFragment) f).mPrice == call.price));
        } finally {
            woman.voicePrice = 30;
        }
    }

    @Test
    public void aWomansSpeedMatchRoomAcceptsAMatchedMan() throws Exception {
        Intent next = matchFromMain(SignedIn.WOMAN);
        assertEquals(ZbP2pPrepareMatchingActivity.class.getName(), next.getComponent().getClassName());
        CallServiceImplTest.open(ZbP2pPrepareMatchingActivity.class, next);
        SignedIn.await(() -> StubServer.store().matching.containsKey(SignedIn.WOMAN));
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/match/start?matchType=2");
        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        SignedIn.await(() -> call.state == 1 && shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ZbP2pDispatchActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("dispatch_to", 0));
    }

    /** Her room hands a matched man's call to the chat without telling her the match was cancelled. */
    @Test
    public void herAcceptedMatchIsNotToldAsCancelled() throws Exception {
        CallServiceImplTest.open(ZbP2pPrepareMatchingActivity.class, matchFromMain(SignedIn.WOMAN));
        SignedIn.await(() -> StubServer.store().matching.containsKey(SignedIn.WOMAN));
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/match/start?matchType=2");
        Store.Call call = CallServiceImplTest.call(SignedIn.MAN);
        SignedIn.await(() -> call.state == 1 && shadowOf(app).peekNextStartedActivity() != null);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> t instanceof CustomToast
                && "速配已取消".contentEquals(((CustomToast) t).messageView.getText())));
    }

    /** She leaves the speed-match room: back only asks; the dialog's close stops her matching on the server and the room closes. */
    @Test
    public void sheLeavesTheSpeedMatchRoomAndTheServerStopsMatchingHer() throws Exception {
        ZbP2pPrepareMatchingActivity room = CallServiceImplTest.open(ZbP2pPrepareMatchingActivity.class, matchFromMain(SignedIn.WOMAN));
        SignedIn.await(() -> StubServer.store().matching.containsKey(SignedIn.WOMAN));
        room.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(StubServer.store().matching.containsKey(SignedIn.WOMAN));
        room.getWindow().getDecorView().findViewById(AppIds.Id.dialogCloseBtn).performClick();
        SignedIn.await(() -> !StubServer.store().matching.containsKey(SignedIn.WOMAN));
        assertTrue(room.isFinishing());
    }
}
