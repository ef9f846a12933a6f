package com.zebra.moment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.MainActivity;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.biz_common.ResourceIds;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.moment.moment_list.MomentAdapter;
import com.zebra.moment.moment_list.MomentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import resources.AppResources;
import server.Store;

/** Main's Moments tab: the recommended list shows the server's moments, and a like on a card, and its unlike, reach the server. */
@RunWith(RobolectricTestRunner.class)
public class MomentFragmentTest {

    /** Starts Main signed in and taps its Moments tab. */
    public static MomentFragment openTab(MainActivity main) throws Exception {
        main.findViewById(AppResources.Id.navMomentClick).performClick();
        SignedIn.await(() -> main.currentFragment instanceof MomentFragment && !main.currentFragment.isHidden());
        return (MomentFragment) main.currentFragment;
    }

    /** The card of the given moment in one of the tab's lists, once the list has loaded it. */
    public static MomentAdapter.VH card(MomentFragment tab, long momentId) throws Exception {
        MomentAdapter.VH[] found = new MomentAdapter.VH[1];
        SignedIn.await(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                RecyclerView rv = ((MomentListFragment) f).mBinding.momentRv;
                MomentAdapter adapter = (MomentAdapter) rv.getAdapter();
                for (int i = 0; adapter != null && i < adapter.moments.size(); i++) {
                    if (adapter.moments.get(i).id != momentId) continue;
                    rv.measure(0, 0);
                    rv.layout(0, 0, 1080, 4000);
                    found[0] = (MomentAdapter.VH) rv.findViewHolderForAdapterPosition(i);
                    return found[0] != null;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Main, its Moments tab, then a tap on the moment's card: the detail page the card starts. */
    public static MomentDetailActivity1 openDetail(Store.Moment moment) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        card(openTab(main), moment.id).itemView.performClick();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!MomentDetailActivity1.class.getName().equals(next.getComponent().getClassName()));
        MomentDetailActivity1 detail = Robolectric.buildActivity(MomentDetailActivity1.class, next).setup().get();
        SignedIn.await(() -> detail.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        return detail;
    }

    /** Taps the detail page's more button and the named item of the menu it shows. */
    public static void menu(MomentDetailActivity1 detail, String item) {
        detail.mBinding.ivMore.performClick();
        ShadowLooper.idleMainLooper();
        ListView list = detail.getWindow().getDecorView().findViewById(ResourceIds.ViewIds.dialog_alert_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) list.getAdapter().getView(i, null, list).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theTabShowsAMomentAndALikeReachesTheServer() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        Store.Moment moment = SignedIn.moment(SignedIn.WOMAN, "樱花开了");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        MomentAdapter.VH card = card(openTab(main), moment.id);
        assertEquals("樱花开了", card.moment.content);

        card.binding.ivLike.performClick();
        SignedIn.await(() -> moment.likes.contains(man.uid));
        SignedIn.await(() -> "1".contentEquals(card.binding.tvLike.getText()));
        card.binding.ivLike.performClick();
        SignedIn.await(() -> !moment.likes.contains(man.uid) && card.moment.liked == 0);
    }

    /** The tab's following and mine pages ask the server for their own lists: her moment where he follows her, his own under mine. */
    @Test
    public void theFollowingAndMinePagesShowTheirOwnMoments() throws Exception {
        Store.User man = SignedIn.as(SignedIn.MAN);
        long hers = SignedIn.moment(SignedIn.WOMAN, "关注的人").id;
        long other = SignedIn.moment(SignedIn.WOMAN2, "没关注的人").id;
        long mine = SignedIn.moment(SignedIn.MAN, "我自己的").id;
        man.follows.add(SignedIn.WOMAN);
        try {
            MomentFragment tab = openTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            androidx.viewpager.widget.ViewPager pager = tab.requireView().findViewById(R.id.momentVp);
            FragmentAdapter<?> pages = (FragmentAdapter<?>) pager.getAdapter();
            long[][] shownHidden = {{hers, other, mine}, {}, {mine, hers, other}};
            for (int page : new int[]{0, 2}) {
                pager.setCurrentItem(page);
                MomentAdapter list = (MomentAdapter) ((MomentListFragment) pages.getItem(page)).mBinding.momentRv.getAdapter();
                SignedIn.await(() -> list.moments.stream().anyMatch(m -> m.id == shownHidden[page][0]));
                org.junit.Assert.assertFalse(list.moments.stream().anyMatch(m -> m.id == shownHidden[page][1] || m.id == shownHidden[page][2]));
            }
        } finally {
            man.follows.remove(SignedIn.WOMAN);
        }
    }

    /** The server's count of her unread moment messages, pushed over the socket, shows on the tab's message icon until she opens them. */
    @Test
    public void theSocketsUnreadCountShowsUntilTheMessagesOpen() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MomentFragment tab = openTab(main);
        android.widget.TextView dot = tab.requireView().findViewById(R.id.tv_msg_dot);
        SignedIn.await(() -> me.online);
        server.StubServer.push(me.uid, "action_moment_msg_count", java.util.Map.of("count", 3));
        SignedIn.await(() -> dot.getVisibility() == android.view.View.VISIBLE && "3".contentEquals(dot.getText()));

        tab.requireView().findViewById(R.id.iv_msg).performClick();
        assertEquals(android.view.View.GONE, dot.getVisibility());
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!com.zebra.moment.msg.MomentMsgActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
