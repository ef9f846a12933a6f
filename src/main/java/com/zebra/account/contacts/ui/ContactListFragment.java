/*
 * Shows one paged contact list (friends, following or fans) with pull-to-refresh and load-more,
 * and acts as the view its ContactPresenter reports to. The list type comes from the fragment
 * arguments. onViewCreated builds the presenter and an adapter over the same list, then loads the
 * first page. mOffset counts the rows already shown: refresh resets it to zero, and each
 * successful reply sets it to the new list size and tells the adapter which rows changed.
 * Follow-state events from EventBus either reload the list or, on the fans tab, update one row in
 * place.
 */
package com.zebra.account.contacts.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.R2;
import com.zebra.account.contacts.ContactPresenter;
import com.zebra.account.contacts.ContactTypes;
import com.zebra.account.contacts.api.ContactService;
import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.ServiceCache;

import app.media.AppIds;

import app.message.wrapper.MessageWrappers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.ThreadMode;

public class ContactListFragment extends Fragment implements OnRefreshLoadMoreListener, ContactTypes.ContactView {


    /**
     * Same values as ContactTypes; they are used for the "type" argument and compared against
     * mType.
     */
    public static final int TYPE_FRIEND = 1;
    public static final int TYPE_FOLLOWING = 2;
    public static final int TYPE_FANS = 3;


    /**
     * Number of rows loaded so far. The presenter reads it through getItemOffset both as the
     * request offset and to decide whether a reply replaces the rows or appends to them.
     */
    private int mOffset;
    private SmartRefreshLayout mRefreshLayout;
    private ContactAdapter mAdapter;
    private ContactPresenter mContactPresenter;
    private int mType;
    private TextView emptyTv;
    private View emptyView;

    public static ContactListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting mOffset before loading makes the presenter request offset 0 and clear the old rows
     * when the reply arrives.
     */
    private void refresh() {
        mOffset = 0;
        mContactPresenter.loadContacts(mType);
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }


    /**
     * Only stops the refresh and load-more spinners. The message is not shown and mOffset is
     * unchanged, so the next load-more asks for the same page again.
     */
    @Override
    public void onBusinessFailed(String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // A missing key defaults to TYPE_FRIEND. With no arguments at all, mType stays 0,
            // which the presenter treats as friends and which matches none of the empty-text
            // branches.
            mType = args.getInt("type", TYPE_FRIEND);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R2.layout.contact_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Registration happens in onViewCreated, so it is undone here to keep events from reaching
        // a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StatefulFlag msg) {
        // Lists other than fans reload from the start. The fans tab only updates the matching row,
        // using the event's duration as the uid and enabled as the new follow state.
        if (mType != TYPE_FANS) {
            refresh();
        } else {
            mAdapter.updateFollowState(msg.duration, msg.enabled);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mOffset already equals the current row count, so the presenter requests the page that
        // starts after the last shown row.
        mContactPresenter.loadContacts(mType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded so a view recreated while still registered does not register a second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        mRefreshLayout = view.findViewById(AppIds.Id.common_refresh_layout);
        RecyclerView recyclerView = view.findViewById(AppIds.Id.common_recyclerview);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Created before the adapter, because the adapter is handed the presenter's item list.
        mContactPresenter = new ContactPresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // animator that reports a zero duration
        recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public long getChangeDuration() {
                return 0L;
            }
        });
        // Follow buttons appear only on the fans tab.
        recyclerView.setAdapter(mAdapter = new ContactAdapter(mContactPresenter.getItems(), mType == TYPE_FANS));


        // The reply is posted to the main thread, so emptyView, which is assigned below, is in
        // place by the time onBusinessSuccess runs.
        refresh();

        if (mType == TYPE_FANS) {
            // Opening the fans tab clears its red point. The reply goes to a plain
            // ModelResponseSubscriber and does not touch the list.
            ServiceCache.get(ContactService.class).readRedPoint().subscribeOn(Schedulers.io()).subscribe(new ModelResponseSubscriber());
        }

        emptyView = view.findViewById(R2.id.empty_view);
        emptyTv = view.findViewById(R2.id.empty_tv);
        if (mType == TYPE_FRIEND) {
            emptyTv.setText("您还没有互相关注的好友");
        } else if (mType == TYPE_FOLLOWING) {
            emptyTv.setText("您还没有关注任何人");
        } else if (mType == TYPE_FANS) {
            emptyTv.setText("过于低调的您还没有被任何人关注");
        }
    }

    @Override
    public void onBusinessSuccess(List<ContactUser> result) {
        // Example: 20 rows are shown and a reply adds 20 more, so preOffset is 20, mOffset becomes
        // 40, and rows 20..39 are announced as inserted. On a refresh preOffset is 0 and the whole
        // list is redrawn.
        int preOffset = mOffset;
        mOffset = mContactPresenter.getItems().size();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (preOffset == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRangeInserted(preOffset, mOffset - preOffset);
        }

        // result is the presenter's full list, so the empty view appears only when no rows are
        // loaded at all, not when a later page comes back empty.
        boolean isEmpty = (result == null ? 0 : result.size()) == 0;
        toggleEmptyView(isEmpty);
    }

    /**
     * Exceptions from setVisibility, such as when empty_view was not found and emptyView is null,
     * are printed and otherwise ignored.
     */
    private void toggleEmptyView(boolean visible) {
        try {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
