/*
 * Shows a paged, pull-to-refresh list of moments. MomentListPresenter supplies the feed and
 * MomentListViewModel the publish-task state. refresh resets paging and asks for the first page,
 * and loadMore asks for the next. Results land in onBusinessSuccess or onBusinessFailed, which
 * update mMomentList, advance mOffset and settle the refresh layout. setType and setRid must run
 * before the view is created, because initView and the presenter calls read them. EventBus events
 * update likes, greetings and removals, and can reload the list while the view exists.
 */
package com.zebra.moment.moment_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.base.VmVbFragment;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.MomentContracts;
import com.zebra.moment.databinding.FragmentMomentListBinding;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.publish.MomentMediaPicker;
import com.zebra.moment.publish.MomentPublishActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.log2.Logger;

import app.media.VerifyHelper;

import app.channel.ChannelHelper;

import app.recommend.Refreshable;
import app.recommend.RecommendUserCardUtil;
import app.recommend.DebouncedClickListener;

import app.call.constant.AppResources;

import io.reactivex.Observable;

import app.reactive.android.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.message.wrapper.MessageWrappers;

import io.reactivex.schedulers.Schedulers;

import app.picturepicker.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态列表
 */
public class MomentListFragment extends VmVbFragment<MomentListViewModel, FragmentMomentListBinding> implements MomentContracts.MomentListView, OnRefreshLoadMoreListener {

    /**
     * Created in initView; the null checks in loadMore and refresh cover calls made before that.
     */
    private MomentListPresenter mMomentListPresenter;

    /**
     * The adapter holds this same list instance, so each change here is followed by a matching
     * notify call on the adapter.
     */
    private final ArrayList<MomentInfo> mMomentList = new ArrayList<>();

    private MomentAdapter mAdapter;

    /**
     * Feed type. 0 hides the floating publish button and skips the scroll handling. 2 and 3 change
     * empty-view texts, and 3 also shows a publish button when empty and reloads on FinishSignal.
     */
    private int mType;
    private long mRid;

    private boolean showEmpty = false;

    /**
     * Item count after the last successful load, used as the start index of the next
     * notifyItemRangeInserted.
     */
    private int currSize = 0;
    /**
     * Offset of the next page, exposed through getItemOffset. It goes 0, 20, 40 as successful
     * loads add getPageSize each time.
     */
    private int mOffset;
    /**
     * Set from refresh until refreshFinish. While set, the next success replaces the list instead
     * of appending, and further refresh calls are ignored.
     */
    private boolean mRefreshing;

    @Override
    public void createObserver() {
        mViewModel.getPublishMomentCompleted().observe(this, success -> {
            momentTaskCompleted = success;
            // This condition reduces to isTargetChannel() || !useStaging. There the task tip and
            // publish group swap visibility, and both are hidden when type 3 is showing its empty
            // view. Otherwise only the publish label changes, gaining an envelope while the task
            // is not done.
            if (ChannelHelper.INSTANCE.isTargetChannel() ||
                    (!ChannelHelper.INSTANCE.isTargetChannel() && !ConfigManager.useStaging)) {
                mBinding.groupTaskTip.setVisibility(success ? View.GONE : View.VISIBLE);
                mBinding.groupPublishBtn.setVisibility(success ? View.VISIBLE : View.GONE);
                if (showEmpty && mType == 3) {
                    mBinding.groupTaskTip.setVisibility(View.GONE);
                    mBinding.groupPublishBtn.setVisibility(View.GONE);
                }

                if (mType == 3) {
                    mBinding.emptyTv.setText(success ? "你还没有发布动态呢" : "发布动态领取丰厚任务奖励");
                }
            } else {
                mBinding.tvPublish.setText(success ? "发布" : "发布🧧");
            }
        });
    }

    public void loadMore() {
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
        }
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mMomentListPresenter = new MomentListPresenter(this);
        mAdapter = new MomentAdapter(mMomentList);
        mAdapter.setActionListener(new MomentAdapter.MomentActionListener() {
            @Override
            public void onMomentClick(MomentInfo momentInfo) {
                mMomentListPresenter.sayHello(momentInfo.userInfo.uid);
            }

            @Override
            public void onExpandChanged(MomentInfo momentInfo, boolean showAllText, int position) {
                // Expand state is kept on the model so it survives the row being rebound.
                momentInfo.showAllText = showAllText;
                mAdapter.notifyItemChanged(position);
            }
        });
        mBinding.momentRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.momentRv.setAdapter(mAdapter);
        mBinding.momentRv.setItemAnimator(null);

        mBinding.swipeRefreshView.setOnRefreshLoadMoreListener(this);
        // For the target channel and types other than 0, hides the publish button while scrolling
        // and shows it 100 ms after scrolling stops. The pending timer is disposed on every state
        // change, so a quick new scroll cancels it.
        mBinding.momentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private void showFabDelayed(Long aLong) throws Exception {
                showFab();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mType == 0)
                    return;
                if (!ChannelHelper.INSTANCE.isTargetChannel())
                    return;
                if (fabDisposable != null && !fabDisposable.isDisposed()) {
                    fabDisposable.dispose();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fabDisposable = Observable.timer(100L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::showFabDelayed);
                } else {
                    mBinding.fabPublish.setVisibility(View.GONE);
                }
            }
        });
        mBinding.fabPublish.setOnClickListener(v -> {
            onPublishClick();
        });
        // Initial visibility; for the target channel the scroll listener above takes over showing
        // it.
        mBinding.fabPublish.setVisibility((mType == 0
                || mType == 2
                || ChannelHelper.INSTANCE.isTargetChannel()) ? View.GONE : View.VISIBLE);
        mBinding.tvPublishEmpty.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                super.onDebouncedClick(view);
                onPublishClick();
            }

        });
        // Type 0 loads at once; other types load from onResume once visible, through tryRefresh.
        if (mType == 0)
            tryRefresh();
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser()) {
            tryRefresh();
        }
    }

    public void tryRefresh() {
        // Loads only when nothing is shown, so returning to the screen keeps a list the user has
        // already paged through.
        if (mMomentList.isEmpty()) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.RangeHolder range){
        if(range == null || range.start <= 0)
            return;
        // Adapter updates are wrapped so a failing lookup is logged instead of breaking the event
        // dispatch.
        try {
            mAdapter.updateVideoLike(range);
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TimerState timerState){
        if(getView() == null || mBinding == null || timerState.momentId <= 0)
            return;
        try {
            mAdapter.updateMoment(timerState);
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.FinishSignal finish){
        if(getView() == null || mBinding == null)
            return;
        try {
            if(mType == 3) {
                refresh();
            }
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TickHolder tick){
        if(getView() == null || mBinding == null || tick.tick <= 0)
            return;
        try {
            // The tick value is used as a moment id and that moment is removed from the adapter.
            mAdapter.removeMomentById(tick.tick);
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdBatch msg) {
        if (msg == null || msg.ids == null || msg.ids.size() == 0)
            return;

        if(mMomentList == null || mMomentList.size() == 0)
            return;

        if(mAdapter == null)
            return;

        // Marks each moment whose author uid is in the batch as greeted, on both the user and the
        // moment, and redraws that row.
        for(int i = 0; i < mMomentList.size(); i++)
            if (mMomentList.get(i).userInfo != null && msg.ids.contains(mMomentList.get(i).userInfo.uid)){
                mMomentList.get(i).userInfo.sayHello = 1;
                mMomentList.get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i);
            }

    }

    private void refreshFinish() {
        mRefreshing = false;
        mBinding.swipeRefreshView.finishRefresh();
        // Re-enables load more after a refresh; onBusinessSuccess may disable it again right after
        // when the first page came back empty.
        mBinding.swipeRefreshView.setEnableLoadMore(true);
    }

    private void loadMoreFinish(boolean enableLoadMore) {
        mBinding.swipeRefreshView.finishLoadMore();
        mBinding.swipeRefreshView.setEnableLoadMore(enableLoadMore);
    }

    private boolean momentTaskCompleted;
    public Disposable fabDisposable;

    private void showFab() {
        mBinding.fabPublish.setVisibility(View.VISIBLE);
    }


    private void onPublishClick() {
        // Unverified users stop here. Otherwise the gallery picker opens, and if the fragment is
        // still attached, the chosen URIs are put into the intent through LargeTransactionCache
        // before MomentPublishActivity starts.
        if (!VerifyHelper.isVerified())
            return;
        MomentMediaPicker.checkAndOpenGallery(getActivity(), 0, (uriList, maxAllowed) -> {
            if (!isAdded()) return;
            Intent intent = new Intent(ActivityUtils.getTopActivity(), MomentPublishActivity.class);
            LargeTransactionCache.getInstance().putIntoIntent(uriList, intent);
            startActivity(intent);
        });
    }

    public void openPublish() {
        onPublishClick();
    }

    @Override
    public void onBusinessSuccess(@NonNull List<MomentInfo> data, List<BannerData> bannerData, List<UserInfo> recommendUsers) {
        // A refresh replaces the list. The banner pseudo-item goes to index 0 only on a refresh
        // with banners, and never for type 0.
        if (mRefreshing) {
            mMomentList.clear();
        }

        if(bannerData != null && !bannerData.isEmpty()) {
            if(mType != 0 && mRefreshing) {
                MomentInfo bannerInfo = new MomentInfo();
                bannerInfo.bannerData = bannerData;
                mMomentList.add(0, bannerInfo);
            }
        }

        mMomentList.addAll(data);

        if (mRefreshing) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Append path: with currSize 20 and 20 new items, the list size is 40, so 20 rows are
            // inserted starting at 20.
            mAdapter.notifyItemRangeInserted(currSize, mMomentList.size() - currSize);
        }

        currSize = mMomentList.size();
        mOffset += getPageSize();
        // An empty page means no more data, so load more gets disabled below.
        boolean enableLoadMore = !data.isEmpty();

        // Empty when there are no items, or when the only item is the banner pseudo-item.
        showEmpty = (currSize == 0 || (currSize == 1 && mMomentList.get(0).bannerData != null));
        toggleEmptyView(showEmpty, recommendUsers);

        if (mRefreshing) {
            refreshFinish();
            if (!enableLoadMore) {
                loadMoreFinish(false);
            }
        } else {
            loadMoreFinish(enableLoadMore);
        }
    }

    private void toggleEmptyView(boolean visible, List<UserInfo> users) {
        try {
            mBinding.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
            mBinding.momentRv.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (visible) {
                // Type 3 shows its publish button. The inner condition reduces to
                // !isTargetChannel() && useStaging, the case where createObserver only changes the
                // label; otherwise the task tip and publish group are hidden. Other types may
                // instead show recommended users, whose cards call back into refresh.
                if (mType == 3) {
                    mBinding.tvPublishEmpty.setVisibility(View.VISIBLE);
                    if (!ChannelHelper.INSTANCE.isTargetChannel() &&
                            (ChannelHelper.INSTANCE.isTargetChannel() || ConfigManager.useStaging)) {
                        mBinding.tvPublish.setText(momentTaskCompleted ? "发布" : "发布🧧");
                    } else {
                        mBinding.groupTaskTip.setVisibility(View.GONE);
                        mBinding.groupPublishBtn.setVisibility(View.GONE);
                    }
                } else {
                    if (mType == 2) {
                        mBinding.emptyTv.setText("还没有关注的人，先去关注更多朋友吧");
                    }

                    if (users != null && !users.isEmpty()) {
                        mBinding.rvMoreUser.setVisibility(View.VISIBLE);
                        RecommendUserCardUtil.INSTANCE.bindUsersWithCallback(mBinding.rvMoreUser, users,
                                AppResources.DrawableRes.bg_12dp_corner_ffeef4, new Refreshable() {
                                    @Override
                                    public void refresh() {
                                        MomentListFragment.this.refresh();
                                    }
                                });
                    }else {
                        mBinding.rvMoreUser.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        // The guard makes overlapping pull and resume calls send one request. Paging restarts at
        // the first page and task state is reloaded too. Without a presenter the flag is cleared
        // again so later refreshes are not blocked.
        if (mRefreshing) return;
        mRefreshing = true;
        mOffset = 0;
        currSize = 0;
        if (mMomentListPresenter != null) {
            mMomentListPresenter.loadMomentList(mType, mRid);
            mViewModel.loadTasks();
        } else {
            mRefreshing = false;
        }
    }

    public void setType(int type) {
        mType = type;
    }

    public void setRid(long rid) {
        mRid = rid;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onBusinessFailed(String msg) {
        // A failed first page shows the empty view without recommendations. Load more is disabled
        // either way until the next successful refresh turns it back on.
        if (mRefreshing) {
            toggleEmptyView(true, null);
            refreshFinish();
        }
        loadMoreFinish(false);
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean bean, long toUid) {
        // Wraps the greeted uid in an IdBatch and posts it, so registered lists, this one
        // included, mark that author's rows through onEvent(IdBatch).
        List<Long> ids = new ArrayList<>();
        ids.add(toUid);
        EventBus.getDefault().post(new MessageWrappers.IdBatch(ids));
    }

    @NonNull
    @Override
    public FragmentMomentListBinding initViewBinding() {
        return FragmentMomentListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view because the handlers touch mBinding; registration
        // happens in initView.
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TaskCompletedEvent event) {
        // Task state is reloaded for every type except 2.
        if (mType != 2)
            mViewModel.loadTasks();
    }
}
