package com.valvatec.social.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.valvatec.social.ZebraApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.sollatix.SollatixSenderImplTest;
import server.Store;
import server.StubServer;

/** Quick accost: the dialog loads the recommended users and greets them in one go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class HeartDialog2Test {

    @After
    public void stop() {
        StubServer.stop();
    }

    private static int greetedBy(long from) {
        int n = 0;
        for (Store.ImMessage m : StubServer.store().messages) if (m.from == from) n++;
        return n;
    }

    /** The recommended users the dialog lists (its grid's items). */
    private static int items(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> a = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                int n = items(((android.view.ViewGroup) v).getChildAt(i));
                if (n > 0) return n;
            }
        }
        return 0;
    }

    @Test
    public void aManGreetsTheRecommendedUsers() throws Exception {
        Store.User man = SollatixSenderImplTest.signIn(100003);
        man.portrait = "p/100003.jpg";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeartDialog2 dialog = new HeartDialog2();
        List<String> events = new ArrayList<>();
        dialog.setHeartListener(new HeartDialog2.HeartListener() {
            @Override
            public void onSollatixSent() {
                events.add("sent");
            }

            @Override
            public void onCountDownStart() {
                events.add("countdown");
            }

            @Override
            public void onClose() {
            }

            @Override
            public void dismiss() {
            }
        });
        dialog.showHeartDialog(activity, activity.getSupportFragmentManager());
        SollatixSenderImplTest.await(() -> dialog.getDialog() != null && items(dialog.getDialog().getWindow().getDecorView()) > 0);
        assertEquals(2, items(dialog.getDialog().getWindow().getDecorView()));

        dialog.getDialog().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn).performClick();
        SollatixSenderImplTest.await(() -> events.contains("sent"));
        assertTrue(events.contains("sent"));
        assertEquals(2, greetedBy(100003));
    }
}
