/*
 * Shows a vertical list of moments for one feed type and id, loaded page by page through
 * MomentListPresenter, with an empty state that can offer recommended users or a publish entry.
 * The host sets type and rid, then calls refresh, tryRefresh or loadMore (or the refresh layout
 * calls onRefresh/onLoadMore). The presenter reads the offset and page size back from this
 * fragment and answers through onBusinessSuccess or onBusinessFailed on the main thread.
 * mRefreshing, mOffset and currSize tie those calls together: a refresh resets paging and replaces
 * the list on success, while a later page is appended and only its range is notified. EventBus
 * events, registered in initView and unregistered in onDestroyView, patch or remove single rows or
 * trigger reloads.
 */
package com.zebra.moment.moment_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.base.VmVbFragment;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.MomentContracts;
import com.zebra.moment.databinding.FragmentMomentListNoRefreshBinding;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.publish.MomentMediaPicker;
import com.zebra.moment.publish.MomentPublishActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.log2.Logger;

import app.media.VerifyHelper;

import app.channel.ChannelHelper;

import app.recommend.Refreshable;
import app.recommend.RecommendUserCardUtil;
import app.recommend.DebouncedClickListener;

import app.call.constant.AppResources;

import io.reactivex.disposables.Disposable;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

public class MomentListFragmentNoRefresh extends VmVbFragment<MomentListViewModel, FragmentMomentListNoRefreshBinding> implements MomentContracts.MomentListView, OnRefreshLoadMoreListener {
    /**
     * Feed type sent with each request; the code handles 0 (loads in initView, never gets a banner
     * row), 2 (follow text in the empty view, ignores task-completed events) and 3 (publish
     * button, task prompt, reload on FinishSignal).
     */
    private int mType;
    private long mRid;
    /**
     * Item offset of the next page; it grows by getPageSize after every successful page, e.g. 0,
     * 20, 40.
     */
    private int mOffset;
    /**
     * Saved by refresh so that a failed refresh can put paging back where it was.
     */
    private int mOffsetBeforeRefresh;
    /**
     * True from refresh() until a result arrives; it blocks overlapping refreshes and makes a
     * success replace the list instead of appending to it.
     */
    private boolean mRefreshing;
    /**
     * List size after the last applied page, used as the start of the range inserted by the next
     * page.
     */
    private int currSize = 0;
    private MomentAdapter mAdapter;
    /**
     * The adapter is built on this same list, so every change to it must be followed by a notify
     * call.
     */
    private final ArrayList<MomentInfo> mMomentList = new ArrayList<>();
    private MomentListPresenter mMomentListPresenter;
    public Disposable fabDisposable;
    private boolean showEmpty = false;
    private boolean momentTaskCompleted;


    /**
     * 空态展示：推荐关注入口。
     */
    private void toggleEmptyView(boolean showEmptyView, List<UserInfo> userRecommendList) {
        try {
            mBinding.emptyView.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
            mBinding.momentRv.setVisibility(showEmptyView ? View.GONE : View.VISIBLE);
            if (showEmptyView) {
                // Type 3 shows only the publish entry; other types may show recommended users
                // instead.
                if (mType == 3) {
                    mBinding.tvPublishEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (mType == 2) {
                        mBinding.emptyTv.setText("还没有关注的人，先去关注更多朋友吧");
                    }
                    // Recommendation cards appear only for a non-empty list, and their callback
                    // reloads this fragment through refresh().
                    if (userRecommendList != null && !userRecommendList.isEmpty()) {
                        mBinding.rvMoreUser.setVisibility(View.VISIBLE);
                        RecommendUserCardUtil.INSTANCE.bindUsersWithCallback(
                                mBinding.rvMoreUser,
                                userRecommendList,
                                AppResources.DrawableRes.bg_12dp_corner_ffeef4,
                                new Refreshable() {
                                    @Override
                                    public void refresh() {
                                        MomentListFragmentNoRefresh.this.refresh();
                                    }
                                }
                        );
                    } else {
                        mBinding.rvMoreUser.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createObserver() {
        mViewModel.getPublishMomentCompleted().observe(this, t -> {
            momentTaskCompleted = t;
            ChannelHelper channelHelper = ChannelHelper.INSTANCE;
            // True on the primary channel, and on other channels only when staging is off.
            if (channelHelper.isPrimaryChannel() || (!channelHelper.isPrimaryChannel() && !ConfigManager.useStaging)) {
                if (mType == 3) {
                    // A false value (task not yet done) shows the reward prompt; true shows the
                    // plain empty text.
                    mBinding.emptyTv.setText(!t ? "发布动态领取丰厚任务奖励" : "你还没有发布动态呢");
                }
            }
        });
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public int getPageSize() {
        // Added to mOffset after each page whatever the number of items that came back.
        return 20;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The presenter exists only from here on; refresh before this point just clears
        // mRefreshing and loadMore does nothing.
        mMomentListPresenter = new MomentListPresenter(this);
        mAdapter = new MomentAdapter(mMomentList);
        mAdapter.setActionListener(new MomentAdapter.MomentActionListener() {
            @Override
            public void onExpandChanged(MomentInfo moment, boolean expanded, int position) {
                moment.showAllText = expanded;
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onMomentClick(MomentInfo moment) {
                mMomentListPresenter.sayHello(moment.userInfo.uid); // 打招呼
            }
        });
        mBinding.momentRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.momentRv.setAdapter(mAdapter);
        // With no item animator, the single-row updates below redraw without animation.
        mBinding.momentRv.setItemAnimator(null);
        mBinding.tvPublishEmpty.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                onPublishClick();
            }
        });
        // Only type 0 loads as soon as the view is built; other types rely on onResume or the
        // host.
        if (mType == 0) {
            tryRefresh();
        }
        EventBusUtil.registerIfAbsent(this);
    }

    public void loadMore() {
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
        }
    }

    @Override
    public void onBusinessFailed(String msg) {
        // A failed refresh restores the old offset and shows the empty view without
        // recommendations; a failed load-more leaves mOffset alone, so the next loadMore asks for
        // the same page.
        if (mRefreshing) {
            mOffset = mOffsetBeforeRefresh;
            currSize = mMomentList.size();
            toggleEmptyView(true, null);
            refreshFinish();
        }
        loadMoreFinish(false);
    }

    @Override
    public void onBusinessSuccess(@NonNull List<MomentInfo> list, List<BannerData> bannerList, List<UserInfo> userRecommendList) {
        if (mRefreshing) {
            mMomentList.clear();
        }
        // More pages are assumed until a page comes back empty.
        boolean hasMore = !list.isEmpty();
        // 有推荐位数据时就加入列表
        if (bannerList != null && !bannerList.isEmpty() && mType != 0 && mRefreshing) {
            MomentInfo momentInfo = new MomentInfo();
            momentInfo.bannerData = bannerList;
            mMomentList.add(0, momentInfo);
        }
        mMomentList.addAll(list);
        if (mRefreshing) {
            mAdapter.notifyDataSetChanged();

        } else {
            // E.g. currSize 20 and a 15-item page give notifyItemRangeInserted(20, 15).
            mAdapter.notifyItemRangeInserted(currSize, mMomentList.size() - currSize);
        }
        currSize = mMomentList.size();
        mOffset += getPageSize();
        // A list holding only the banner row still counts as empty.
        showEmpty = currSize == 0 || (currSize == 1 && mMomentList.get(0).bannerData != null);
        //显示空页面
        toggleEmptyView(showEmpty, userRecommendList);
        if (mRefreshing) {
            refreshFinish();
            if (!hasMore) {
                loadMoreFinish(false);
            }
        } else {
            loadMoreFinish(hasMore);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TaskCompletedEvent event) {
        // Task state is reloaded for every type except 2.
        if (mType != 2) mViewModel.loadTasks();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the list is still empty, so returning to a loaded list keeps its
        // position.
        if (isVisibleToUser()) tryRefresh();
    }

    public void openPublish() {
        onPublishClick();
    }

    private void onPublishClick() {
        // An unverified user stops here and the picker is not opened.
        if (!VerifyHelper.isVerified()) return;
        MomentMediaPicker.checkAndOpenGallery(getActivity(), 0, (selectList, index) -> {
            // The picker result can arrive after the fragment is detached; startActivity is only
            // called while it is added.
            if (isAdded()) {
                Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), MomentPublishActivity.class);
                LargeTransactionCache.getInstance().putIntoIntent(selectList, intent);
                startActivity(intent);
            }
        });
    }

    private void refreshFinish() {
        mRefreshing = false;
    }

    public void refresh() {
        // A second refresh while one is pending is ignored.
        if (mRefreshing) return;
        mRefreshing = true;
        mOffsetBeforeRefresh = mOffset;
        mOffset = 0;
        // Reset so that a success, which clears the list, recounts from zero.
        currSize = 0;
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
            // Task state is reloaded together with the first page.
            mViewModel.loadTasks();
        } else refreshFinish();
    }

    public void setRid(long rid) {
        mRid = rid;
    }

    public void setType(int type) {
        mType = type;
    }

    public void tryRefresh() {
        if (mMomentList.isEmpty()) refresh();
    }

    @NonNull
    @Override
    public FragmentMomentListNoRefreshBinding initViewBinding() {
        return FragmentMomentListNoRefreshBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TickHolder event) {
        if (getView() == null || mBinding == null) return;
        // A positive tick is passed to the adapter as the id of the moment to remove; failures are
        // only logged.
        if (event.tick > 0L) {
            try {
                mAdapter.removeMomentById(event.tick);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.FinishSignal signal) {
        if (getView() == null || mBinding == null) return;
        try {
            // Only the type 3 list reloads on this signal.
            if (mType == 3) refresh();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TimerState event) {
        if (getView() == null || mBinding == null) return;
        // Rows are updated only for a positive momentId.
        if (event.momentId > 0) {
            try {
                mAdapter.updateMoment(event);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.RangeHolder event) {
        if (event == null) return;
        // Like counts are updated only when start is positive.
        if (event.start > 0) {
            try {
                mAdapter.updateVideoLike(event);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdBatch event) { //打招呼
        if (event == null) return;
        if (event.ids == null || event.ids.size() == 0) return;
        if (mMomentList == null || mMomentList.size() == 0) return;
        if (mAdapter == null) return;
        // Every row whose author uid is in ids is marked as greeted, on both the user and the
        // moment, and only that row is redrawn; several rows by one author all change.
        for (int i = 0; i < mMomentList.size(); i++) { //遍历主列表
            if (mMomentList.get(i).userInfo != null && event.ids.contains(mMomentList.get(i).userInfo.uid)) {
                //有匹配的就刷新这条，不需要全量刷新
                mMomentList.get(i).userInfo.sayHello = 1;
                mMomentList.get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean sollatixResultBean, long rid) {
        // The greeted rid is broadcast as an IdBatch, so this list and any other subscriber mark
        // that author's rows through onEvent(IdBatch).
        List<Long> ids = new ArrayList<>();
        ids.add(rid);
        EventBus.getDefault().post(new MessageWrappers.IdBatch(ids));
    }

    private void loadMoreFinish(boolean hasMore) {
    }

    private void showFab() {
    }
}
