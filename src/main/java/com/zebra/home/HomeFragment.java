/*
 * Builds the home screen: quick-entry buttons, a tab bar over a ViewPager with an active list and
 * an optional nearby list, a greeting banner, free-call tips and an exposure countdown. A
 * HomePresenter created with this fragment as a listener delivers header and banner data through
 * onRefreshSuccess. EventBus events refresh the current tab, the discount tips and the banner's
 * say-hello marks. The visible tab is also reloaded on page selection and when the fragment is
 * unhidden. The exposure tip dialog appears only once the data has flagged it and
 * setAllowShowSuperExposureTipDialog has been called, in either order.
 */
package com.zebra.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.common.sollatix.SollatixMenuLayout;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.system.ConfigManager;
import com.zebra.home.databinding.FragmentHomeBinding;
import com.zebra.home.dialog.SuperExposureTipDialog;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;
import com.zebra.home.suggest_list.HomePresenter;
import com.zebra.home.suggest_list.NearByFragment;
import com.zebra.home.suggest_list.SuggestListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.lxj.xpopup.XPopup;

import timer.NamedTimer;
import timer.TimerManager;

import app.util2.DisplayUtil;

import app.media.WebUrlUtils;

import app.log2.Logger;

import app.channel.ChannelHelper;

import config.AppConfig;

import match.MatchManager;

import app.callback3.SessionManager;

import com.zebra.home.R;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;

import service.ServiceLocator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment，添加页头和tab
 */
@RouterService(interfaces = Fragment.class, key = "/home_fragment", singleton = false)
public class HomeFragment extends Fragment implements HomeCallbacks.LifecycleProvider , HomeCallbacks.RefreshListener {

    private FragmentHomeBinding mBinding;
    private FragmentAdapter<Fragment> mFragmentAdapter;
    private SuggestListFragment mSuggestFragment;
    private NearByFragment mNearbyFragment;
    private CommonNavigator mCommonNavigator;
    /**
     * The last header from onRefreshSuccess, returned by getHeaderData; null until the first
     * refresh.
     */
    private HeaderData headerData;
    /**
     * The status-bar top inset in pixels, written by the insets listener and applied by
     * updateTipMargin.
     */
    private int mTopMargin;
    /**
     * Set when a new boom time arrives and cleared once the dialog is shown.
     */
    private boolean needShowSuperExposureTipDialog = false;

    /**
     * Set by setAllowShowSuperExposureTipDialog and never reset, so boom times that arrive later
     * show the dialog at once.
     */
    private boolean allowShowSuperExposureTipDialog = false;

    private HelloBannerAdapter mBannerAdapter;

    private SollatixMenuLayout.OnSollatixMenuClickListener mOnSollatixMenuClickListener;

    /**
     * The name shared by createTimer, addListener, removeListener and startTimer, so every
     * startTimer call reuses one named timer.
     */
    private String TIMER_NAME = "exposure_time";
    /**
     * The current listener on that timer, kept so it can be removed before a new one is added and
     * when the view goes away.
     */
    private NamedTimer.TimerListener mTimerCallback = null;

    private HomePresenter mHomePresenter;

    public HeaderData getHeaderData() {
        return headerData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflateAndAttach(inflater, container, false);
        // The fragment itself is the second argument; it implements RefreshListener, so the
        // presenter's refresh results arrive in onRefreshSuccess.
        mHomePresenter = new HomePresenter(new HomeCallbacks.HomePresenterView() {
            @Override
            public int getPageSize() {
                return 0;
            }

            @Override
            public Lifecycle getLifecycle() {
                return null;
            }

            @Override
            public void onBusinessSuccess(SollatixResultBean sollatixResultBean) {

            }
        }, this, new HomeCallbacks.ChatUpListener() {
            @Override
            public void onChatUpVisibilityChanged(boolean shouldShow) {
            }

            @Override
            public void onChatUpConfigLoaded(ChatUpConfig config) {

            }
        });
        final ConstraintLayout rootView = mBinding.getRoot();
        // The inset can arrive after this method returns and again on later inset changes;
        // returning the insets unconsumed lets child views still apply them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // 状态栏高度作为提示区域的上边距
            mTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            updateTipMargin();
            return insets;
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewPager must run first, because the indicator's getCount and its titles read
        // mFragmentAdapter.
        initViewPager();
        initIndicator(mBinding.homeIndicator);
        // The voice and video buttons act only when a listener was set through
        // setOnSollatixMenuClickListener; a click then also hides the video discount tip.
        mBinding.bgQuickVoice.setOnClickListener(v -> {
            if (mOnSollatixMenuClickListener != null) {
                mOnSollatixMenuClickListener.onVoiceClick();
                mBinding.ivVideoDiscountTip.setVisibility(View.GONE);
            }
        });
        mBinding.bgQuickVideo.setOnClickListener(v -> {
            if (mOnSollatixMenuClickListener != null) {
                mOnSollatixMenuClickListener.onVideoClick();
                mBinding.ivVideoDiscountTip.setVisibility(View.GONE);
            }
        });
        mBinding.bgQuickTask.setOnClickListener(v -> {
            ServiceLocator.navigate(getContext(), "/reward_center");
        });

        mBinding.bgQuickGame.setOnClickListener(v -> {
            String uid = String.valueOf(AesCipher.getTimestamp());
            // The test environment opens the test garden URL and other environments open the
            // regular one; both pass through appendParams and open from the top activity.
            if (AppConfig.INSTANCE.isTestEnv()) {
                String url = WebUrlUtils.appendParams(AppConfig.INSTANCE.getTestGardenUrl());
                WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), url);
            }else {
                String url =WebUrlUtils.appendParams(AppConfig.INSTANCE.getGardenUrl());
                WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), url);
            }
        });

        // The alt channel always hides the game entry and shows the no-garden layout; other
        // channels follow the isGardenShow config.
        if (ChannelHelper.isAltChannel()) {
            mBinding.groupGame.setVisibility(View.GONE);
            mBinding.layoutNoGarden.setVisibility(View.VISIBLE);
        } else {
            if (ConfigManager.getInstance().isGardenShow()) {
                mBinding.groupGame.setVisibility(View.VISIBLE);
                mBinding.layoutNoGarden.setVisibility(View.GONE);
            } else {
                mBinding.groupGame.setVisibility(View.GONE);
                mBinding.layoutNoGarden.setVisibility(View.VISIBLE);
            }
        }

        // onViewCreated can run again after onDestroyView while the fragment lives, so
        // registration happens only when absent; unregistering waits until onDestroy.
        EventBusUtil.registerIfAbsent(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets its own banner adapter.
        mBannerAdapter = null;
        // Removing the listener stops tick and finish callbacks from writing into this view's
        // binding.
        if (mTimerCallback != null) {
            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
            mTimerCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.SkipSignal event) {
        if (event == null) {
            return;
        }
        // A SkipSignal reloads whichever tab is currently shown.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the current tab; hiding it does nothing.
        if (!hidden) {
            refresh();
        }
    }

    private void initViewPager() {
        // A new adapter is built for each view, but the two child fragments are kept across views
        // and reused.
        mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());

        if (mSuggestFragment == null) {
            mSuggestFragment = new SuggestListFragment();
        }
        if (mNearbyFragment == null) {
            mNearbyFragment = new NearByFragment();
        }
        mFragmentAdapter.addFragment(mSuggestFragment, "活跃");
        // The nearby tab exists only when isLocationShowControl is true, so the pager has one or
        // two pages, and index 1, when present, is the nearby list.
        if (ConfigManager.getInstance().isLocationShowControl()) {
            mFragmentAdapter.addFragment(mNearbyFragment, "附近");
        }
        mBinding.homeVp.setAdapter(mFragmentAdapter);
        // Keeps one page on each side alive, so with two tabs both stay created.
        mBinding.homeVp.setOffscreenPageLimit(1);

        mBinding.homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch reloads the tab that was just selected.
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onRefreshSuccess(HeaderData headerData, List<NewOnlineData> list, long boomTime, long exposureTime) {
        try {
            this.headerData = headerData;
            // Avatars and counts are updated only when the header carries at least one avatar.
            if (this.headerData != null && this.headerData.avatars != null && this.headerData.avatars.size() > 0) {
                // The reversal is done on a copy so headerData.avatars keeps its order; for
                // example, avatars [a, b, c] reach setMatchTypes as [c, b, a].
                List<String> data = new ArrayList<>(this.headerData.avatars);
                Collections.reverse(data);
                MatchManager.INSTANCE.setMatchTypes(data);
                if (ChannelHelper.isAltChannel()) {
                    ChannelHelper.isAltChannel();
                } else {
                    // Each count gets the same suffix; for example, voiceNum 120 shows as
                    // "120+人正在玩".
                    mBinding.tvVoiceNum.setText(headerData.voiceNum + "+人正在玩");
                    mBinding.tvVideoNum.setText(headerData.videoNum + "+人正在玩");
                    mBinding.tvGameNum.setText(headerData.gardenNum + "+人正在玩");
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        // The steps sit in separate try blocks, so a failure while handling the header still lets
        // the banner, dialog and timer steps run.
        try {
            refreshHelloBanner(list);
        } catch (Exception e) {
            Logger.logException(e);
        }

        // The dialog is flagged only when boomTime is above -1 and differs from the value stored
        // under this key (default -1). For example, stored -1 and boomTime 300 flags it, and a
        // later refresh with 300 again does not.
        if (boomTime != MmkvStore.getInstance().getDefaultStore().getLong("boom_time_" + AesCipher.getTimestamp(), -1L) && boomTime > -1) {
            needShowSuperExposureTipDialog = true;
            if (allowShowSuperExposureTipDialog) {
                showSuperExposureTipDialog();
            }
        }
        // The value is stored on every refresh, including -1, so after a -1 the same positive
        // boomTime counts as new again.
        MmkvStore.getInstance().getDefaultStore().putLong("boom_time_" + AesCipher.getTimestamp(), boomTime);

        // exposureTime is in seconds, because startTimer multiplies it by 1000; a value of -1 or
        // less hides the countdown.
        if (exposureTime > -1) {
            mBinding.clExposureTime.setVisibility(View.VISIBLE);
            mBinding.ivExposureTimeTip.setImageResource(R.drawable.ic_exposure_time_bg);
            startTimer(exposureTime);
        } else {
            mBinding.clExposureTime.setVisibility(View.GONE);
        }
    }

    private void refresh() {
        if (mBinding == null) {
            return;
        }
        // Item 0 is the active list, and any other item is the nearby list.
        if (mBinding.homeVp.getCurrentItem() == 0) {
            // A child whose view does not exist yet, or has been destroyed, is skipped.
            if (mSuggestFragment != null && mSuggestFragment.getView() != null) {
                mSuggestFragment.refresh();
            }
        } else {
            if (mNearbyFragment != null && mNearbyFragment.getView() != null) {
                mNearbyFragment.tryRefresh();
            }
        }
    }

    private void initIndicator(MagicIndicator magicIndicator) {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Follows the adapter, so the tab count matches the pages added in initViewPager.
                return mFragmentAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SelectedBoldIndicatorTextView tv = new SelectedBoldIndicatorTextView(context);
                tv.setPadding(DisplayUtil.dpToPx(7.0F));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setMinScale(ChannelHelper.isAltChannel() ? 0.9f : 1);
                tv.setNormalColor(getResources().getColor(R.color.color_666666));
                ChannelHelper.isAltChannel();
                tv.setSelectedColor(getResources().getColor(R.color.color_222222));
                tv.setText(mFragmentAdapter.getPageTitle(index));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager triggers onPageSelected, which also refreshes that tab.
                        mBinding.homeVp.setCurrentItem(index);
                    }
                });
                return tv;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator drawable, the selected tab is shown only through its title
                // view's colors.
                return null;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        // Binds the indicator to the pager so that pager scrolling drives title selection.
        ViewPagerHelper.bind(magicIndicator, mBinding.homeVp);
    }


    /**
     * Callers pass video free time, one-discount time and voice free time, in that order.
     */
    private void refreshFreeTip(int freeTime, int doubleFreeTime, int voiceFreeTime) {
        try {
            // The tip block is shown when video or voice free time is positive.
            mBinding.layoutDiscountTip.setVisibility(freeTime > 0 || voiceFreeTime > 0 ? View.VISIBLE : View.GONE);

            // Free video time takes precedence over the one-discount image; for example, freeTime
            // 3 with doubleFreeTime 5 shows the free image.
            if (freeTime > 0) {
                mBinding.ivVideoDiscountTip.setVisibility(View.VISIBLE);
                mBinding.ivVideoDiscountTip.setImageResource(R.drawable.ic_discount_free_home);
            } else if (doubleFreeTime > 0) {
                mBinding.ivVideoDiscountTip.setImageResource(R.drawable.ic_discount_one_home);
                mBinding.ivVideoDiscountTip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivVideoDiscountTip.setVisibility(View.GONE);
            }
            if (voiceFreeTime > 0) {
                mBinding.ivVoiceDiscountTip.setVisibility(View.VISIBLE);
                mBinding.ivVoiceDiscountTip.setImageResource(R.drawable.ic_discount_free_home);
            } else {
                mBinding.ivVoiceDiscountTip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void refreshHelloBanner(List<NewOnlineData> onlineDataList) {
        try {
            // The banner is hidden for a null or empty list and on any non-primary channel, and an
            // existing adapter is left as it is.
            if ((onlineDataList == null || onlineDataList.size() == 0) || !ChannelHelper.isPrimaryChannel()) {
                mBinding.helloBanner.setVisibility(View.GONE);
                return;
            }
            // The adapter and its listeners are created once for each view. Later refreshes only replace
            // the banner data.
            if (mBannerAdapter == null) {
                mBannerAdapter = new HelloBannerAdapter(onlineDataList);
                // Say-hello taps pass the item's uid to the presenter, while taps on a banner item
                // open a session only if a SessionManager service is found.
                mBannerAdapter.setOnSayHelloListener(data -> {
                    mHomePresenter.sollatix(data.uid);
                });
                mBinding.helloBanner.setAdapter(mBannerAdapter);
                mBinding.helloBanner.setOnBannerListener((OnBannerListener<NewOnlineData>) (data, position) -> {
                    try {
                        SessionManager service = ServiceLocator.getService(SessionManager.class);
                        if (service != null) {
                            service.openSession(data.uid, getContext());
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                });
            } else {
                mBinding.helloBanner.setDatas(onlineDataList);
            }
            mBinding.helloBanner.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 炸房开始
     */
    private void showSuperExposureTipDialog() {
        // Cleared before showing, so a later setAllowShowSuperExposureTipDialog call does not show
        // the dialog again.
        needShowSuperExposureTipDialog = false;
        Activity activity = ActivityUtils.getTopActivity();
        SuperExposureTipDialog superExposureTipDialog = new SuperExposureTipDialog(activity);
        // The dialog cannot be closed by the back key or by an outside touch, and it is attached
        // to the current top activity.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(superExposureTipDialog)
                .show();
    }

    /**
     * Can be called before or after the data arrives: a boom time flagged earlier is shown now,
     * and later ones are shown as they arrive.
     */
    public void setAllowShowSuperExposureTipDialog() {
        allowShowSuperExposureTipDialog = true;
        if (needShowSuperExposureTipDialog) {
            showSuperExposureTipDialog();
        }
    }

    private void startTimer(long time) {
        // Removing the old listener first keeps a single listener from this fragment on the named
        // timer.
        if (mTimerCallback != null) {
            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
        }

        mTimerCallback = new NamedTimer.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining time as mm:ss with minutes not capped; for example, 125000
                // ms gives total 125, minute 2 and seconds 5, so "02:05", while 6000000 ms gives
                // "100:00".
                long total = millisUntilFinished / 1000;
                long minute = total / 60;
                long seconds = total % 60;
                String data = (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
                mBinding.tvExposureTime.setText("" + data);
            }

            @Override
            public void onFinish() {
                mBinding.clExposureTime.setVisibility(View.GONE);
            }
        };

        // The duration converts seconds to ms and ticks every 1000 ms; createTimer is called again
        // under the same name for each new exposure time.
        TimerManager.getInstance().createTimer(time * 1000, 1000, TIMER_NAME);
        TimerManager.getInstance().addListener(TIMER_NAME, mTimerCallback);

        TimerManager.getInstance().startTimer(TIMER_NAME);
    }

    private void updateTipMargin() {
        // The cast expects layoutTip's parent to supply margin layout params, and nothing is
        // applied while the params are null.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.layoutTip.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = mTopMargin;
            mBinding.layoutTip.setLayoutParams(layoutParams);
        }
    }

    /**
     * Used by the voice and video quick buttons; it can be set before or after the view exists,
     * because the click handlers read the field on every click.
     */
    public void setOnSollatixMenuClickListener(SollatixMenuLayout.OnSollatixMenuClickListener onSollatixMenuClickListener) {
        this.mOnSollatixMenuClickListener = onSollatixMenuClickListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TripleInt event) {
        if (event == null) {
            return;
        }
        // TripleInt maps first to voice free time, second to video free time and third to the
        // one-discount time.
        refreshFreeTip(event.second, event.third, event.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.UserHolder event) {
        if (event == null) {
            return;
        }
        // Applied only when the user's uid equals AesCipher.getTimestamp(), the same value used in
        // the boom time key.
        if (event.user != null && event.user.uid == AesCipher.getTimestamp()) {
            refreshFreeTip(event.user.videoFreeMinutes, event.user.oneDiscountMinutes, event.user.voiceFreeMinutes);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdBatch event) {
        if (event == null) {
            return;
        }
        // A null or empty id list does nothing.
        if (event.ids == null || event.ids.size() == 0) {
            return;
        }
        if (mBannerAdapter != null && mBannerAdapter.getDataList() != null) {
            for (int i = 0; i < mBannerAdapter.getDataList().size(); i++) {
                // Sets sayHello to 1 on each banner entry whose uid is in the batch, editing the
                // adapter's list in place, then redraws the banner once.
                if (event.ids.contains(mBannerAdapter.getDataList().get(i).uid)) {
                    mBannerAdapter.getDataList().get(i).sayHello = 1;
                }
            }
            mBannerAdapter.notifyDataSetChanged();
        }
    }

}
