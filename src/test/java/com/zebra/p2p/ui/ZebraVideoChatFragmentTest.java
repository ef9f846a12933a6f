package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.startup.InitializationProvider;

import com.zebra.moment.SignedIn;
import com.zebra.p2p.RtcChattingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.call.CallServiceImplTest;
import app.call.invite.InviteNettyHandlerTest;
import app.media.AppIds;
import com.zebra.p2p.R;
import com.zebra.p2p.R2;
import server.Store;
import server.StubServer;

/** In the video call (a man called a woman from a card, she accepted through the server): the call's controls and pushes. */
@RunWith(RobolectricTestRunner.class)
public class ZebraVideoChatFragmentTest {

    static final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endCalls() {
        new CallServiceImplTest().endCalls();
    }

    /** The man's call screen once the woman has accepted and her side has joined the channel. */
    static ZebraVideoChatFragment inCall(int balance) throws Exception {
        ZbP2pDispatchActivity screen = CallServiceImplTest.calling(SignedIn.MAN, SignedIn.WOMAN, balance);
        SignedIn.await(() -> screen.callPriceData != null);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/start?streamId=" + CallServiceImplTest.call(SignedIn.MAN).streamId);
        SignedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ZebraVideoChatFragment);
        return (ZebraVideoChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The call fills the window: each control he taps lies inside it with its word. */
    @Test
    public void theCallsControlsShowTheirWordsInTheWindow() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        View window = call.requireActivity().getWindow().getDecorView();
        for (int id : new int[]{R2.Id.hangupBtn, R2.Id.muteMicrophone, R2.Id.muteSound, R2.Id.switchCameraBtn, R2.Id.giftBtn}) {
            android.widget.TextView control = call.requireView().findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(control.getText().length() > 0 && control.getWidth() > 0 && control.getHeight() > 0
                    && at[1] + control.getHeight() <= window.getHeight());
        }
    }

    @Test
    public void muteAndSpeakerButtonsActOnTheEngine() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        call.mMuteMicrophone.performClick();
        call.mMuteSound.performClick();
        // the controller keeps what the RTC engine accepted: the microphone and the peer's sound muted
        assertTrue(call.getP2PEngine().isLocalAudioMuted());
        assertTrue(call.getP2PEngine().isRemoteAudioMuted());
        call.mMuteMicrophone.performClick();
        assertEquals(false, call.getP2PEngine().isLocalAudioMuted());
    }

    @Test
    public void theBalancePushAfterTheFirstMinuteRaisesTheLowBalanceWarning() throws Exception {
        StubServer.start(0, 0);
        int price = StubServer.store().user(SignedIn.WOMAN).videoPrice;
        ZebraVideoChatFragment call = inCall(price + 10);
        // the first ping pays the first minute; the server pushes the balance left (10 coins)
        SignedIn.await(() -> call.mBalance == 10);
        // the call timer's tick at second 40 of the minute, in place of its own timer, whose real seconds under 40 would clear the warning
        call.mTimer.cancel();
        new ChatTimeTask(call, 39_000).run();
        SignedIn.await(() -> call.mGoRechargeGroup.getVisibility() == View.VISIBLE);
        assertTrue(call.mHasBalanceWarning);
    }

    @Test
    public void aRiskWarningPushShowsTheWarningOverTheVideo() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        View warning = call.requireView().findViewById(R.id.img_risk_warn);
        StubServer.push(SignedIn.MAN, "risk_warn", Map.of("warnType", 0, "isPublisher", false));
        SignedIn.await(() -> warning.getVisibility() == View.VISIBLE);
    }

    @Test
    public void heHangsUpAndTheServerEndsTheCallThenTheSettlementOpens() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        Store.Call server = CallServiceImplTest.call(SignedIn.MAN);
        call.mHangupBtn.performClick();
        SignedIn.await(() -> call.getChildFragmentManager().getFragments().size() == 1);
        DialogFragment confirm = (DialogFragment) call.getChildFragmentManager().getFragments().get(0);
        SignedIn.await(() -> confirm.getDialog() != null);
        confirm.getDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        SignedIn.await(() -> server.state == 2);
        assertEquals(SignedIn.MAN, server.hangupBy);
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ZbSettlementActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheAppDuringTheCallKeepsItInTheForegroundServiceUntilHeComesBack() throws Exception {
        // the process's start-up provider, which the system creates before the app's screens
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valvatec.social.androidx-startup");
        inCall(1000);
        while (shadowOf(app).getNextStartedService() != null) ;
        List<ActivityController<?>> screens = CallServiceImplTest.opened;
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(RtcChattingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // back to the call screen
        screens.get(screens.size() - 1).start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(RtcChattingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Her app goes to the background: her report reaches his screen as the cover over her video, gone when she is back. */
    @Test
    public void theWomansAppInTheBackgroundCoversHerVideoOnHisScreen() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        View cover = call.requireView().findViewById(R2.Id.leaveCoverLarge);
        long streamId = CallServiceImplTest.call(SignedIn.MAN).streamId;
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/backstage?type=1&streamId=" + streamId);
        SignedIn.await(() -> cover.getVisibility() == View.VISIBLE);
        CallServiceImplTest.asPeer(SignedIn.WOMAN, "api/service/1v1/backstage?type=2&streamId=" + streamId);
        SignedIn.await(() -> cover.getVisibility() == View.GONE);
    }

    /** Her side of a call she accepted: her 5-second ping pays his first minute and the server pushes her income to her screen; his hang-up opens her settlement. */
    @Test
    public void theWomanSeesTheIncomeTheServerPushesForAPaidMinute() throws Exception {
        ZbP2pDispatchActivity screen = CallServiceImplTest.open(ZbP2pDispatchActivity.class, InviteNettyHandlerTest.sheAccepts(app));
        SignedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ZebraVideoChatFragment);
        ZebraVideoChatFragment call = (ZebraVideoChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Store.Call server = CallServiceImplTest.call(SignedIn.MAN);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        SignedIn.await(() -> server.income > 0 && String.valueOf(server.income).contentEquals(call.mP2pIncomeValue.getText()));
        // he hangs up: her settlement shows her level and the minutes to the next one
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/end?streamId=" + server.streamId + "&endType=1");
        SignedIn.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        ZbSettlementActivity settlement = CallServiceImplTest.open(ZbSettlementActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedIn.await(() -> settlement.binding.tvTime.getText().toString().matches("[1-9][0-9]*"));
    }

    /** In the call he opens her card: its menu's 拉黑, once he confirms it, blocks her at the server. */
    @Test
    public void herCardsBlockBlocksHer() throws Exception {
        ZebraVideoChatFragment call = inCall(1000);
        Store.User man = StubServer.store().user(SignedIn.MAN);
        call.requireView().findViewById(R2.Id.p2pCallIv).performClick();
        View window = call.requireActivity().getWindow().getDecorView();
        // the card's menu works once her details have come in
        String nick = StubServer.store().user(SignedIn.WOMAN).nick;
        SignedIn.await(() -> window.findViewById(R2.Id.userName) != null
                && nick.contentEquals(((android.widget.TextView) window.findViewById(R2.Id.userName)).getText()));
        window.findViewById(R2.Id.userCardMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R2.Id.blockBtn).performClick();
        // the confirm dialog, its button 拉黑
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm) != null
                && "拉黑".contentEquals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm)).getText()));
        ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        try {
            SignedIn.await(() -> man.blocks.contains(SignedIn.WOMAN));
        } finally {
            man.blocks.remove(SignedIn.WOMAN);
        }
    }
}
