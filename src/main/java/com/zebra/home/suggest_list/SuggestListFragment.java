/*
 * Shows a paged list of suggested users with pull-to-refresh, and loads more pages when scrolling
 * nears the end. HomePresenter does the loading. It reads getPageSize and getItemOffset from this
 * view and answers through onBusinessSuccess or onBusinessFailed. mRefreshing marks a refresh in
 * flight, and it decides whether a result inserts the task guide, scrolls to the top and notifies
 * the parent fragment. mOffset advances one page per success, and currSize holds the last list
 * size so growth can be detected. An EventBus subscription marks greeted users, and destroying the
 * view detaches online-status listeners from the rows still laid out.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.BannerData;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.databinding.FragmentSuggestListBinding;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;

import java.util.List;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import router.Router;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.log2.Logger;

import app.online.OnlineStatusManager;
import app.online.OnlineListener;

import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.message.wrapper.MessageWrappers;

import banner.BannerStore;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.picturepicker.AesCipher;

import app.channel.ChannelHelper;

import app.recommend.DebouncedClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SuggestListFragment extends Fragment implements HomeCallbacks.HomePresenterView, OnRefreshLoadMoreListener {
    private HomePresenter mHomePresenter;
    /**
     * Offset the presenter reads through getItemOffset. It is reset to 0 on refresh and raised by
     * getPageSize after each successful load.
     */
    private int mOffset;
    private FragmentSuggestListBinding mBinding;
    private SuggestAdapter mAdapter;
    /**
     * Set by refresh and cleared in refreshFinish. While it is set, further refresh calls are
     * ignored and results are handled as a refresh.
     */
    private boolean mRefreshing;
    /**
     * Size of the list from the previous success, used only to compute hasMore.
     */
    private int currSize = 0;
    private boolean hasMore = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The casts throw ClassCastException unless the parent fragment and the activity implement
        // these callback interfaces.
        mHomePresenter = new HomePresenter(this, (HomeCallbacks.LifecycleProvider) getParentFragment(), (HomeCallbacks.ChatUpListener) getActivity());
        mAdapter = new SuggestAdapter(mHomePresenter.getItems());

        // Closing the guide bar stores today's date. onBusinessSuccess compares that date to
        // today, so the bar stays hidden until the date changes.
        mBinding.closeTaskGuideIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                mBinding.taskGuideLayout.setVisibility(View.GONE);
                String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                MmkvStore.getInstance().putString("home_task_guide_don_t_show_" + AesCipher.getTimestamp(), today);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setInitialPrefetchItemCount(2);
        mBinding.suggestRecyclerView.setLayoutManager(layoutManager);

        // This is the adapter instance that is attached to the list and given the click listener
        // below.
        mAdapter = new SuggestAdapter(mHomePresenter.getItems());
        // Stable ids let RecyclerView keep item views tied to item ids across notifications.
        mAdapter.setHasStableIds(true);
        mBinding.suggestRecyclerView.setItemAnimator(null);              // ✅ 关闭默认动画

        mBinding.suggestRecyclerView.setItemViewCacheSize(10); // 缓存更多 item

        mBinding.suggestRecyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new SuggestItemClickListener() {
            @Override
            public void onItemClick(HomeData homeData) {
                // 打招呼
                if (mHomePresenter != null) mHomePresenter.sollatix(homeData.uid);
            }
        });
        mBinding.suggestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // For example, with 30 items and the last visible position 26, 30 < 31
                    // triggers loadMore. With the last visible position 24, 30 < 29 is false and
                    // only the log runs.
                    if(hasMore && mAdapter.getItemCount() < lastVisibleItemPosition + 5) {
                        // 距离列表末尾不足 5 项时加载更多
                        loadMore();
                    } else {
                        Log.i("SuggestListFragment", "onScrollStateChanged: 没有更多, " + hasMore + ", " + mAdapter.getItemCount() + ", " + (lastVisibleItemPosition + 5));
                    }
                }
            }
        });
        mBinding.swipeRefreshView.setOnRefreshLoadMoreListener(this);
        // The refresh layout's own load-more gesture is off, so paging happens only through the
        // scroll listener above.
        mBinding.swipeRefreshView.setEnableLoadMore(false);

        // 初始化数据
        refresh();

        try {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.emptyView.getLayoutParams();
            // Scales 160dp by the ratio of the largest screen size to 850dp. If that size equals
            // 1700dp in pixels, the margin is 320dp. Any exception, such as non-margin layout
            // params, leaves the margin unchanged.
            params.topMargin = (int) (((float) DisplayUtil.getMaxScreenSize()) / DisplayUtil.dpToPx(850.0F) * DisplayUtil.dpToPx(160.0F));
        } catch (Exception ignored) {
        }

        // Paired with the unregister in onDestroyView.
        EventBusUtil.registerIfAbsent(this);
    }

    public void refresh() {
        // Without a view, the results would touch a released binding. The second check drops
        // overlapping refreshes.
        if (getView() == null) return;
        if (mRefreshing) return;
        mRefreshing = true;
        mOffset = 0;
        currSize = 0;
        // This is the same presenter call as loadMore. A refresh differs only by the zeroed offset
        // and the set mRefreshing flag.
        if (mHomePresenter != null) mHomePresenter.loadHomeTab();
    }

    /**
     * The parent receives the header and new-online data before the flag is cleared and the
     * spinner stops.
     */
    private void refreshFinish(HeaderData headerData, List<NewOnlineData> newOnlineData, long newOnlineServerTime, long newOnlineNextUpdateSecond) {
        if (getParentFragment() instanceof HomeCallbacks.RefreshListener) {
            ((HomeCallbacks.RefreshListener) getParentFragment()).onRefreshSuccess(headerData, newOnlineData, newOnlineServerTime, newOnlineNextUpdateSecond);
        }
        mRefreshing = false;
        mBinding.swipeRefreshView.finishRefresh();
    }

    private void loadMoreFinish(boolean hasMore) {
        mBinding.swipeRefreshView.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    public void loadMore() {
        // The offset is not changed here. The presenter reads the current mOffset through
        // getItemOffset.
        if (mHomePresenter != null) mHomePresenter.loadHomeTab();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSuggestListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfPresent(this);
        try {
            // Only positions that currently have a laid-out view yield a holder. Holders that
            // implement OnlineListener are removed from OnlineStatusManager under that row's uid.
            if (mBinding != null && mBinding.suggestRecyclerView != null && mAdapter != null) {
                RecyclerView.LayoutManager layoutManager = mBinding.suggestRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // 遍历所有子视图，移除监听器
                    int rcvCount = mAdapter.getItemCount();
                    for (int i = 0; i < rcvCount; i++) {
                        BaseUser userModel = mAdapter.getItem(i);
                        View childView = layoutManager.findViewByPosition(i);
                        // Off-screen positions have no view and are skipped.
                        if (childView == null) continue;
                        RecyclerView.ViewHolder holder = mBinding.suggestRecyclerView.getChildViewHolder(childView);
                        if (holder == null || !(holder instanceof OnlineListener)) continue;
                        if (userModel != null) {
                            OnlineStatusManager.getInstance().removeListener(userModel.uid, (OnlineListener) holder);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdBatch event) {
        // Empty or null batches, or an empty list, leave the rows untouched.
        if (event == null || event.ids == null || event.ids.size() == 0) {
            return;
        }
        if (mHomePresenter == null || mHomePresenter.getItems() == null || mHomePresenter.getItems().size() == 0) {
            return;
        }
        if (mAdapter == null) return;
        // Each item whose uid is in the batch gets sayHello set to 1. Its row is then notified
        // with payload 1, so the adapter can rebind it partially.
        for (int i = 0; i < mHomePresenter.getItems().size(); i++) {
            if (event.ids.contains(mHomePresenter.getItems().get(i).uid)) {
                mHomePresenter.getItems().get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i, 1);
            }
        }
    }

    @Override
    public int getPageSize() {
        // Also the step by which mOffset advances after each success.
        return 20;
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void onBusinessFailed(String errMsg) {
        // A failed refresh shows the empty view and clears the refresh state. The parent gets
        // nulls and -1 for the server time and the next update. The load-more indicator is ended
        // in every case.
        if (mRefreshing) {
            toggleEmptyView(true);
            refreshFinish(null, null, -1, -1);
        }
        loadMoreFinish(false);
    }

    private void toggleEmptyView(boolean isEmpty) {
        try {
            mBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBinding.suggestRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBusinessSuccess(List<HomeData> homeDataList, int adIndex, List<BannerData> banners, HeaderData headerData, List<NewOnlineData> newOnlineData, long newOnlineServerTime, long newOnlineNextUpdateSecond, int taskGuideStep) {

        // This local shadows the field, so this.currSize still holds the previous size.
        int currSize = homeDataList == null ? 0 : homeDataList.size();
        toggleEmptyView(currSize == 0);
        // For example, a size of 20 after a refresh (previous 0) gives hasMore true. If the size
        // is then 40, it stays true, and a repeat of 40 makes it false.
        hasMore = currSize - this.currSize > 0;
        this.currSize = currSize;

        int oldOffset = mOffset;
        // A refresh passes oldOffset 0 to the adapter and leaves mOffset at 20. The next load
        // passes 20 and leaves 40.
        mOffset = oldOffset + getPageSize();

        if (banners != null && !banners.isEmpty()) {
            // A null or empty banner list leaves the store untouched.
            BannerStore.Companion.getInstance().saveBanners(banners);
        }

        boolean isWoman = false;
        try {
            // On failure isWoman stays false, so the guide shows its non-woman texts.
            isWoman = ServiceLocator.getService(UserApi.class).getCachedUserInfo().isWoman();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 只有下拉刷新时，才插入任务引导 Item 或显示任务引导栏
        if (homeDataList != null && mRefreshing) {
            // On this channel the guide becomes a list entry whose editInfo carries the step.
            // Otherwise, the separate guide bar is shown.
            ChannelHelper instance = ChannelHelper.INSTANCE;
            if (instance.isAltChannel()) {
                if (taskGuideStep > 0) {
                    HomeData taskGuide = new HomeData();
                    taskGuide.editInfo = taskGuideStep;
                    if (instance.isAltChannel()) {
                        // With 11 or more items the entry goes to index 10, becoming the 11th row.
                        // With 10 or fewer it is appended last.
                        if (homeDataList.size() > 10) {
                            homeDataList.add(10, taskGuide);
                        } else {
                            homeDataList.add(taskGuide);
                        }
                    } else {
                        if (homeDataList.size() > 4) {
                            homeDataList.add(4, taskGuide);
                        } else {
                            homeDataList.add(taskGuide);
                        }
                    }
                }
            } else {
                String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // The bar is shown only for a positive step when the stored dismissal date is not
                // today.
                mBinding.taskGuideLayout.setVisibility(taskGuideStep > 0 && !today.equals(MmkvStore.getInstance().getString("home_task_guide_don_t_show_" + AesCipher.getTimestamp())) ? View.VISIBLE : View.GONE);
                // Only steps 1 to 3 set the icon and text. Any other positive step keeps whatever
                // the bar showed before.
                if (taskGuideStep == 1) {
                    mBinding.taskGuideIcon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_1);
                    mBinding.taskGuideDesc.setText(isWoman ? "上传真人头像  获得更多曝光机会" : "上传真人头像  获得1次免费视频体验");
                } else if (taskGuideStep == 2) {
                    mBinding.taskGuideIcon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_2);
                    mBinding.taskGuideDesc.setText(isWoman ? "完善基础资料  获得钻石奖励" : "完善基础资料  获得金币奖励");
                } else if (taskGuideStep == 3) {
                    mBinding.taskGuideIcon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_3);
                    mBinding.taskGuideDesc.setText("选择兴趣标签  获得精准匹配");
                }
                // The listener is replaced on each refresh, so it opens the profile editor with
                // the latest step.
                mBinding.taskGuideLayout.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(@Nullable View v) {
                        super.onDebouncedClick(v);
                        Router router = new Router(mBinding.taskGuideLayout.getContext(), "/edit_profile");
                        router.withInt("editInfo", taskGuideStep);
                        ServiceLocator.navigate(router);
                    }
                });
            }
        }

        // The offset from before the advance is passed, so a refresh hands the adapter 0.
        mAdapter.updateItems(homeDataList, oldOffset, adIndex);

        Logger.logDebug("HomeFragment", "获取首页数据成功：" + mHomePresenter.getItems().size());

        try {
            // Only a refresh scrolls back to the top, and it ends load-more when no growth was
            // seen.
            if (mRefreshing) {
                refreshFinish(headerData, newOnlineData, newOnlineServerTime, newOnlineNextUpdateSecond);
                if (mAdapter.getItemCount() > 0) {
                    mBinding.suggestRecyclerView.scrollToPosition(0);
                }
                if (!hasMore) loadMoreFinish(false);
            } else {
                loadMoreFinish(hasMore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean sollatixResultBean) {

    }

    /**
     * Set on the adapter in onViewCreated, where a tapped row's uid is forwarded to the
     * presenter's greeting call.
     */
    public interface SuggestItemClickListener {
        void onItemClick(HomeData homeData);
    }
}
