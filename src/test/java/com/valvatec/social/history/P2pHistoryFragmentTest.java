package com.valvatec.social.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solrodex.im.IMHomeFragment;
import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.call.CallServiceImplTest;
import app.media.AppIds;
import app.session.UserSession;
import server.Store;
import server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Main's Messages tab, page 通话: the call records the server keeps for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class P2pHistoryFragmentTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the verification gate's dialog; the guide sheet is this build's channel's
    }

    @After
    public void endCalls() {
        new CallServiceImplTest().endCalls();
    }

    static ViewPager pager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens Main's Messages tab and swipes page by page to the last one, 通话; returns that page's view. */
    static View callsPage() {
        MainActivity main = CallServiceImplTest.open(MainActivity.class, null);
        main.showImTabWithNav(true);
        ShadowLooper.idleMainLooper();
        ViewPager pager = null;
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMHomeFragment) pager = pager((tab = f).getView());
        }
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
        }
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof P2pHistoryFragment) return f.requireView();
        }
        return null;
    }

    /** With camera and microphone allowed, taps a call button and confirms the permission alert. */
    private static void tapCall(View button) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        button.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
    }

    /** The man calls her and cancels before she answers: the server records the call for both. */
    private static void cancelCall(long woman) throws Exception {
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + woman);
        long streamId = CallServiceImplTest.call(SignedIn.MAN).streamId;
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/end?endType=0&streamId=" + streamId);
    }

    @Test
    public void theCallsPageListsACallHeCanceledAndHeCallsBackFromIt() throws Exception {
        UserSession.reset();
        SignedIn.as(SignedIn.MAN).balance = 1000;
        cancelCall(SignedIn.WOMAN);

        View root = callsPage();
        SignedIn.await(() -> CallServiceImplTest.shows(root, "已取消") && CallServiceImplTest.shows(root, "小雨"));

        // He calls her back from the record's call button: the permission alert, the server's check, the calling screen.
        tapCall(root.findViewById(socialres.AppResources.Id.iv_call));
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SignedIn.WOMAN, next.getLongExtra("uid", 0));
    }

    /** A pull on the calls list asks the server again: a call he canceled after the first load shows. */
    @Test
    public void aPullReloadsTheCallsFromTheServer() throws Exception {
        UserSession.reset();
        SignedIn.as(SignedIn.MAN).balance = 1000;
        cancelCall(SignedIn.WOMAN);
        View page = callsPage();
        SignedIn.await(() -> CallServiceImplTest.shows(page, "小雨"));
        cancelCall(SignedIn.WOMAN2);
        ShadowLooper.idleMainLooper();
        assertFalse(CallServiceImplTest.shows(page, "晴天"));
        ((SmartRefreshLayout) page.findViewById(com.zebra.social.main.R.id.refreshView)).autoRefresh();
        SignedIn.await(() -> CallServiceImplTest.shows(page, "晴天"));
    }

    /** Without call records the page offers users to call: a card's video-call button calls that user. */
    @Test
    public void withoutRecordsHeCallsAUserFromARecommendedCard() throws Exception {
        UserSession.reset();
        Store.User man = SignedIn.as(SignedIn.MAN);
        man.balance = 1000;
        List<Map<String, Object>> records = new ArrayList<>(man.records);
        man.records.clear();
        try {
            View page = callsPage();
            SignedIn.await(() -> CallServiceImplTest.shows(page, "视频通话"));
            tapCall(page.findViewById(com.zebra.yuxin.R.id.tv_action));
            SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ZbP2pDispatchActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(StubServer.store().user(next.getLongExtra("uid", 0)).isWoman());
        } finally {
            man.records.addAll(records);
        }
    }

    /** A new woman not yet verified: her call from a card stops at the verification gate before the server is asked. */
    @Test
    public void anUnverifiedWomansCallStopsAtTheVerificationGate() throws Exception {
        UserSession.reset();
        Store.User me = SignedIn.asNewWoman();
        View page = callsPage();
        SignedIn.await(() -> CallServiceImplTest.shows(page, "视频通话"));
        tapCall(page.findViewById(com.zebra.yuxin.R.id.tv_action));
        SignedIn.await(() -> ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager().findFragmentByTag("verify_dialog") != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(CallServiceImplTest.call(me.uid));
    }
}
