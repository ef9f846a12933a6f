/*
 * Hosts the call history list with pull-to-refresh and load-more, and wires up a HistoryPresenter
 * whose list a CallHistoryAdapter shows directly. The item offset it reports is the size of that
 * shared list, so refresh clears the list first to request page one, and load-more asks for the
 * next 20. Loading starts when the view is created if the fragment is already marked visible, or
 * later when it becomes visible with an empty list. Results toggle an empty view with recommended
 * users and end the refresh and load-more animations.
 */
package com.valvatec.social.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.history.model.CallHistory;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;
import com.zebra.social.main.databinding.FragmentP2pHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import helper.TabRefreshable;

import app.online.OnlineListener;
import app.online.OnlineStatusManager;

import app.recommend.RecommendUserCardUtil;

import commonres.AppResources;

/**
 * Registered under "/p2p_history" so the router can hand it out as a Fragment.
 */
@RouterService(key = "/p2p_history", interfaces = Fragment.class)
public class P2pHistoryFragment extends Fragment implements HistoryContract.HistoryView, OnRefreshListener, OnLoadMoreListener, TabRefreshable {

    private FragmentP2pHistoryBinding mBinding;

    private HistoryPresenter mHistoryPresenter;

    private CallHistoryAdapter mAdapter;

    public boolean isVisibleToUser = false;

    @Override
    public int getItemOffset() {
        // This is also the API offset: with 20 rows loaded, the next page is requested from offset
        // 20.
        return mHistoryPresenter.getItems().size();
    }

    private void loadData() {
        mHistoryPresenter.loadHistory();

    }

    private void toggleEmptyView(boolean visible, List<UserInfo> users) {
        try{
            mBinding.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
            // A null users list leaves the recommendation area as it was, and an empty one hides
            // it.
            if (users != null) {
                if (users.isEmpty()) {
                    mBinding.emptyView.findViewById(socialres.AppResources.Id.rv_more_user).setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.findViewById(socialres.AppResources.Id.rv_more_user).setVisibility(View.VISIBLE);
                    RecommendUserCardUtil.INSTANCE.bindUsers(mBinding.rvMoreUser, users, AppResources.DrawableRes.bg_12dp_corner_ffeef4);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBusinessFailed(String msg) {
        // The empty view appears only when nothing has been loaded, and passing an empty list
        // hides the recommendations.
        if (getItemOffset() == 0) toggleEmptyView(true, new ArrayList<>());
        mBinding.refreshView.finishLoadMore();
        mBinding.refreshView.finishRefresh();
    }

    @Override
    public void onBusinessSuccess(List<CallHistory> items, List<UserInfo> users) {
        // items is the presenter's list, the same object the adapter holds, so one
        // notifyDataSetChanged shows the new rows.
        toggleEmptyView((items == null || items.isEmpty()), users);
        mBinding.refreshView.finishLoadMore();
        mBinding.refreshView.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void tabChangedRefresh() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentP2pHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the online listeners of rows that are still laid out, so those holders are not
        // left registered with the shared OnlineStatusManager instance after the view is gone.
        if (mBinding != null && mBinding.p2pHistoryRv != null && null != mAdapter) {
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.p2pHistoryRv.getLayoutManager();
            if (manager != null) {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    CallHistory history = mAdapter.getItem(i);
                    View view = manager.findViewByPosition(i);
                    if (view != null) {
                        RecyclerView.ViewHolder viewHolder = mBinding.p2pHistoryRv.getChildViewHolder(view);
                        if (null != viewHolder && viewHolder instanceof OnlineListener && null != history) {
                            OnlineStatusManager.getInstance().removeListener(history.uid, (OnlineListener) viewHolder);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing first makes getItemOffset return 0, so the presenter treats the reply as page
        // one.
        mHistoryPresenter.getItems().clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.refreshView.setOnRefreshListener(this);
        mBinding.refreshView.setOnLoadMoreListener(this);
        mHistoryPresenter = new HistoryPresenter(this);
        mAdapter = new CallHistoryAdapter(mHistoryPresenter.getItems());
        mBinding.p2pHistoryRv.setAdapter(mAdapter);
        mBinding.p2pHistoryRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Covers the case where setUserVisibleHint arrived before the view existed, when mAdapter
        // was still null and nothing could load.
        if (this.isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (this.isVisibleToUser) {
            // Loads only when nothing is shown yet, so returning to the tab keeps the rows already
            // loaded.
            if (mAdapter != null && mAdapter.getItemCount() == 0) {
                loadData();
            }
        }
    }
}
