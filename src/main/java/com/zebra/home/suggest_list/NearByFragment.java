/*
 * Shows a paged list of nearby users in a RecyclerView, loaded through
 * HomePresenter.loadNearbyTab() and gated on location permission. tryRefresh() either starts a
 * reload or shows a permission prompt with ripple animations; refresh() resets the paging
 * counters, and scrolling near the end calls loadMore(). The presenter answers through
 * onBusinessSuccess or onBusinessFailed, which advance mOffset, recompute hasMore, may insert a
 * banner row and close the refresh layout's spinners. mRefreshing is shared across these calls to
 * tell a reload from an appended page and to block overlapping reloads. An EventBus subscription,
 * registered in onViewCreated and removed in onDestroyView, marks listed users as greeted.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelHelper;
import app.recommend.DebouncedClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.BannerData;
import com.zebra.common.ui.dialog.OpenLocationPermissionTipDialog;
import com.zebra.home.HomeCallbacks;
import com.zebra.home.databinding.FragmentNearbyListBinding;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;

import app.util2.DisplayUtil;

import app.picturepicker.EventBusUtil;

import app.image.ImageViewExtKt;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.location.LocationUploader;

import app.log2.Logger;

import app.message.wrapper.MessageWrappers;

import app.online.OnlineListener;
import app.online.OnlineStatusManager;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.call.constant.AppResources;

import service.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;

import app.callback3.UserApi;

import org.greenrobot.eventbus.ThreadMode;

public class NearByFragment extends Fragment
        implements  HomeCallbacks.HomePresenterView, OnRefreshLoadMoreListener {

    private NearbyAdapter mAdapter;
    /**
     * Offset of the next page to request; refresh() resets it to 0 and each successful load raises
     * it by getPageSize().
     */
    private int mOffset;
    /**
     * Set by refresh() until refreshFinish() or the no-permission branch of tryRefresh() clears
     * it; while set, another refresh() is ignored and a successful result is handled as a reload
     * rather than an appended page.
     */
    private boolean mRefreshing;
    private HomePresenter mHomePresenter;
    private FragmentNearbyListBinding mBinding;


    /**
     * Cleared the first time tryRefresh() runs without location permission, so unless it is set
     * again the tip dialog appears only on that first denied attempt, while the inline prompt
     * appears every time.
     */
    public boolean isFirstShow = true;


    /**
     * Shows the inline permission prompt: the open button requests location through
     * onOpenLocationPermissionClick(), the cached user's portrait is drawn as a circle with a 3dp
     * white border, and two endless ripple animations start.
     */
    private void handleNoLocationPermissionUI() {
        mBinding.clLocation.setVisibility(View.VISIBLE);

        mBinding.tvOpen.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                super.onDebouncedClick(view);
                onOpenLocationPermissionClick();
            }
        });

        // The portrait is loaded only when user info is cached; otherwise the head image is left
        // as it is.
        if (ServiceLocator.getService(UserApi.class).getCachedUserInfo() != null)
        ImageViewExtKt.loadCircleCropped(mBinding.ivHead,
                ServiceLocator.getService(UserApi.class).getCachedUserInfo().getPortrait(), ConvertUtils.dp2px(3f), Color.WHITE);

        // Clearing first lets repeated calls restart both ripples from a clean state.
        mBinding.waveView90.clearAnimation();
        mBinding.waveView120.clearAnimation();

        Animation rippleAnim1 = AnimationUtils.loadAnimation(requireContext(), AppResources.ResourceIds.anim_open_location_wave_90dp);
        rippleAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
        rippleAnim1.setDuration(1000L); // 动画持续时间（毫秒）
        rippleAnim1.setRepeatCount(Animation.INFINITE); // 无限重复
        mBinding.waveView90.startAnimation(rippleAnim1);



        Animation rippleAnim2 = AnimationUtils.loadAnimation(requireContext(), AppResources.ResourceIds.anim_open_location_wave_120dp);
        rippleAnim2.setInterpolator(new AccelerateDecelerateInterpolator());
        rippleAnim2.setDuration(1000L); // 动画持续时间（毫秒）
        rippleAnim2.setRepeatCount(Animation.INFINITE); // 无限重复
        mBinding.waveView120.startAnimation(rippleAnim2);

    }

    /**
     * Hides the prompt and stops both endless ripple animations so they do not keep running while
     * hidden.
     */
    private void hideNoLocationPermissionUI() {
        mBinding.clLocation.setVisibility(View.GONE);
        mBinding.waveView90.clearAnimation();
        mBinding.waveView120.clearAnimation();
    }


    /**
     * Whether the last successful load grew the list; the scroll listener reads it to decide
     * whether to request another page.
     */
    private boolean hasMore = true;

    /**
     * Ends the refresh layout's load-more state.
     */
    private void loadMoreFinish(boolean isSuccess) {
        mBinding.swipeRefreshView.finishLoadMore();
    }

    /**
     * Clearing mRefreshing lets refresh() accept new calls again; then the pull-to-refresh spinner
     * stops.
     */
    private void refreshFinish(HeaderData anchorHeaderData, List<NewOnlineData> onlineData, long ageLower, long ageHigher) {
        mRefreshing = false;
        mBinding.swipeRefreshView.finishRefresh();
    }


    public interface OnItemClickListener {
        void onItemClick(HomeData item);
    }

    /**
     * Popup shown on the first denied attempt; its open action goes through the same location
     * request as the inline button.
     */
    private void showOpenLocationPermissionTipDialog() {
        OpenLocationPermissionTipDialog shareDialog = new OpenLocationPermissionTipDialog(requireActivity());
        shareDialog.setOpenCallback(() -> {
            onOpenLocationPermissionClick();
            return null;
        });

        // XPopup shows the dialog centered with a scale-and-fade animation.
        new XPopup.Builder(requireActivity())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                    }
                })
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(shareDialog).show();
    }


    /**
     * Page size given to the presenter, and also the step by which mOffset advances after each
     * success.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    /**
     * Offset of the next page, as tracked by this fragment.
     */
    @Override
    public int getItemOffset() {
        return mOffset;
    }

    /**
     * Appends a page; when no reload is running, the result reaches onBusinessSuccess with
     * mRefreshing false and is handled as an append.
     */
    public void loadMore() {
        if (mHomePresenter != null)
            mHomePresenter.loadNearbyTab();
    }

    @Override
    public void onBusinessSuccess(List<HomeData> items, int itemOffset,
                                  List<BannerData> bannerData, HeaderData anchorHeaderData, List<NewOnlineData> onlineData,
                                  long ageLower, long ageHigher, int totalCount) {
        // The empty view shows when no items arrived; both counts are taken before any banner is
        // inserted, so a banner row never adds to currSize.
        int oldSize = items == null ? 0 : items.size();
        toggleEmptyView(oldSize == 0);
        int currSize = items == null ? 0 : items.size();
        // hasMore is true only when the list grew since the last success: 20 then 35 items gives
        // true, while 35 then 35 gives false and stops scroll paging.
        hasMore = currSize - this.currSize > 0;
        this.currSize = currSize;

        // The offset before advancing is passed to the adapter as the start of this page.
        int currentOffset = mOffset;

        mOffset = currentOffset + getPageSize();
        // A banner row is added only during a reload with non-empty banner data, at index 5 on the
        // alternate channel and index 4 otherwise, or at the end of shorter lists. With 12 items
        // on the default channel the banner becomes index 4 and the item that was there shifts to
        // 5.
        if (items != null && bannerData != null && !bannerData.isEmpty() && mRefreshing) {
            HomeData banner = new HomeData();
            banner.bannerData = bannerData;
            if (ChannelHelper.isAltChannel()) {
                if (items.size() > 5) {
                    items.add(5, banner);
                } else {
                    items.add(banner);
                }
            } else {
                if (items.size() > 4) {
                    items.add(4, banner);
                } else {
                    items.add(banner);
                }
            }
        }

        mAdapter.updateItems(items, currentOffset, itemOffset);
        Logger.logDebug("NearByFragment", "获取附近数据成功：" + mHomePresenter.getItems().size());
        try {

            // After a reload the list jumps to the top, and if no further pages exist the
            // load-more state is closed as well.
            if (mRefreshing) {
                refreshFinish(anchorHeaderData, onlineData, ageLower, ageHigher);
                if (mAdapter.getItemCount() > 0) mBinding.suggestRv.scrollToPosition(0);
                if (!hasMore) {
                    loadMoreFinish(false);
                }
            } else {
                loadMoreFinish(hasMore);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBusinessFailed(String show) {
        // A failed reload shows the empty view and clears mRefreshing; a failed page append keeps
        // the current list and only ends load-more.
        if (mRefreshing) {
            toggleEmptyView(true);
            refreshFinish(null, null, -1, -1);
        }

        loadMoreFinish(false);
    }

    /**
     * Item count seen at the previous successful load, compared with the next one to compute
     * hasMore; refresh() resets it to 0.
     */
    private int currSize = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Other methods reach the views through mBinding, so they rely on this having run.
        mBinding = FragmentNearbyListBinding.inflateAndAttach(inflater, container, false);
        return mBinding.getRoot();
    }


    // 控制空页面显示隐藏
    private void toggleEmptyView(boolean show) {
        // Shows the empty view and hides the list, or the reverse; exceptions are printed and not
        // rethrown.
        try {
            mBinding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.suggestRv.setVisibility(show ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops IdBatch events before the views go away.
        EventBusUtil.unregisterIfPresent(this);

        // Each adapter position whose on-screen view holder implements OnlineListener is removed
        // from OnlineStatusManager under its user's uid; positions without a laid-out view are
        // skipped because findViewByPosition returns null for them.
        try {
            if (mBinding != null && mBinding.suggestRv != null && mAdapter != null) {
                RecyclerView.LayoutManager layoutManager = mBinding.suggestRv.getLayoutManager();

                if (layoutManager != null) {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {

                        BaseUser baseUser = mAdapter.getItem(i);

                        View itemView = layoutManager.findViewByPosition(i);

                        if (itemView != null) {
                            RecyclerView.ViewHolder item = mBinding.suggestRv.getChildViewHolder(itemView);

                            if (item != null && item instanceof OnlineListener && baseUser != null) {
                                OnlineStatusManager.getInstance().removeListener(baseUser.uid, (OnlineListener) item);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread, so the list change and adapter notification happen where
     * RecyclerView expects them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdBatch idBatch) {
        // An empty batch, an empty list or a missing adapter ends the call early.
        if (idBatch == null || idBatch.ids == null || idBatch.ids.size() == 0) {
            return;
        }
        if (mHomePresenter == null || mHomePresenter.getItems() == null || mHomePresenter.getItems().size() == 0) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        // Presenter list indexes are passed as adapter positions; each user whose uid is in the
        // batch gets sayHello set to 1 and a partial rebind with payload 1.
        for (int i = 0; i < mHomePresenter.getItems().size(); i++) {
            if (idBatch.ids.contains(mHomePresenter.getItems().get(i).uid)) {
                mHomePresenter.getItems().get(i).sayHello = 1;
                mAdapter.notifyItemChanged(i, 1);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The parent fragment and host activity are cast to the presenter's lifecycle and chat-up
        // interfaces; a host that does not implement them fails here with a ClassCastException.
        mHomePresenter = new HomePresenter(this,
                (HomeCallbacks.LifecycleProvider) getParentFragment(),
                (HomeCallbacks.ChatUpListener) getActivity());

        mAdapter = new NearbyAdapter(mHomePresenter.getItems());

        // The alternate channel uses a single-column list; otherwise a two-column grid is used.
        if (ChannelHelper.isAltChannel()) {
            LinearLayoutManager mgr = new LinearLayoutManager(getContext());
            mgr.setSmoothScrollbarEnabled(true);
            mgr.setAutoMeasureEnabled(true);
            mgr.setInitialPrefetchItemCount(2);

            mBinding.suggestRv.setLayoutManager(mgr);
        } else {
            GridLayoutManager mgr = new GridLayoutManager(getContext(), 2);
            mgr.setSmoothScrollbarEnabled(true);
            mgr.setAutoMeasureEnabled(true);
            mgr.setInitialPrefetchItemCount(2);
            // Banner rows span both grid columns; every other row takes one.
            mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (mAdapter.getItem(position).bannerData != null
                            && mAdapter.getItem(position).bannerData.size() > 0) ? 2 : 1;
                }
            });
            mBinding.suggestRv.setLayoutManager(mgr);

        }
        mAdapter = new NearbyAdapter(mHomePresenter.getItems());
        mAdapter.setHasStableIds(true);
        mBinding.suggestRv.setItemViewCacheSize(10);
        mBinding.suggestRv.setAdapter(mAdapter);

        mAdapter.setClickListener(new SuggestListFragment.SuggestItemClickListener() {
            @Override
            public void onItemClick(HomeData data) {
                if (mHomePresenter != null) {
                    mHomePresenter.sollatix(data.uid);
                }
            }
        });


        // Scroll-driven paging: when scrolling stops and the last visible position is within four
        // of the end, another page is requested. With 20 items, a last visible position of 16
        // gives 20 < 21 and loads, while 15 gives 20 < 20 and does not.
        mBinding.suggestRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The cast holds for both layouts because GridLayoutManager extends
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();

                    if (hasMore && mAdapter.getItemCount() < lastItemPosition + 5) {
                        loadMore();
                    } else {
                        Log.i("NearbyListFragment", "onScrollStateChanged: 没有更多, "
                                + hasMore + ", " + mAdapter.getItemCount() + ", " + (lastItemPosition + 5));
                    }

                }

            }
        });

        mBinding.swipeRefreshView.setOnRefreshLoadMoreListener(this);
        // The layout's own load-more is turned off, leaving paging to the scroll listener while
        // pull-to-refresh still calls onRefresh.
        mBinding.swipeRefreshView.setEnableLoadMore(false);

        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.emptyView.getLayoutParams();
            // Scales a 160dp top margin by the ratio of the maximum screen size to 850dp, so a
            // screen whose maximum size is exactly 850dp gets 160dp; any exception, such as
            // non-margin layout params, leaves the margin unchanged.
            layoutParams.topMargin = (int) ((float) DisplayUtil.getMaxScreenSize() / DisplayUtil.dpToPx(850.0F) * DisplayUtil.dpToPx(160.0F));
        } catch (Exception ignored) {

        }

        // Registered last, after the presenter and adapter that onEvent reads are set up.
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * Starts a reload from offset 0; it does nothing without a view or while a reload is already
     * running.
     */
    public void refresh() {

        if (getView() == null) return;
        if (mRefreshing) return;
        mRefreshing = true;
        mOffset = 0; // 刷新的时候重置offset
        currSize = 0;

        if (mHomePresenter != null)
            mHomePresenter.loadNearbyTab();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through the permission check instead of calling refresh() directly.
        tryRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * Requests the current location, uploads it and then retries the refresh; each callback
     * returns early if the fragment is detached or being removed, and returns null as the
     * callbacks expect.
     */
    public void onOpenLocationPermissionClick() {
        LocationUploader.INSTANCE.tryGetLocation((lat, lng) -> {
            if (isDetached() || isRemoving()) return null;

            LocationUploader.INSTANCE.uploadLocation(String.valueOf(lat), String.valueOf(lng), () -> {
                if (isDetached() || isRemoving()) {
                    return null;
                }
                NearByFragment.this.tryRefresh();
                return null;
            });

            return null;
        });
    }


    /**
     * With location permission, hides the prompt, shows the list and reloads; without it, hides
     * the list, shows the prompt and ends any pending refresh so neither the spinner nor
     * mRefreshing stays set.
     */
    public void tryRefresh() {
        if (LocationUploader.INSTANCE.hasLocationPermission()) {
            hideNoLocationPermissionUI();
            mBinding.swipeRefreshView.setVisibility(View.VISIBLE);
            refresh();
        } else {
            if (isFirstShow) {
                isFirstShow = false;
                showOpenLocationPermissionTipDialog();
            }
            mBinding.swipeRefreshView.setVisibility(View.GONE);
            handleNoLocationPermissionUI();
            mRefreshing = false;
            mBinding.swipeRefreshView.finishRefresh();
        }
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean sollatixResultBean) {

    }
}
