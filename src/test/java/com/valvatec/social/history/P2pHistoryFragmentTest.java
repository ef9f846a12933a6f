package com.valvatec.social.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.solrodex.im.IMHomeFragment;
import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.call.CallServiceImplTest;
import app.session.UserSession;
import server.StubServer;

/** Main's Messages tab, page 通话: the call records the server keeps for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class P2pHistoryFragmentTest {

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

    @Test
    public void theCallsPageListsACallHeCanceled() throws Exception {
        UserSession.reset();
        SignedIn.as(SignedIn.MAN).balance = 1000;
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/start?matchType=2&rid=" + SignedIn.WOMAN);
        long streamId = CallServiceImplTest.call(SignedIn.MAN).streamId;
        CallServiceImplTest.asPeer(SignedIn.MAN, "api/service/1v1/invite/end?endType=0&streamId=" + streamId);

        MainActivity main = CallServiceImplTest.open(MainActivity.class, null);
        main.showImTabWithNav(true);
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        // He swipes page by page to the last one, 通话.
        ViewPager pager = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMHomeFragment) pager = pager(f.getView());
        }
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
        }
        SignedIn.await(() -> CallServiceImplTest.shows(root, "已取消") && CallServiceImplTest.shows(root, "小雨"));
    }
}
