package com.zebra.moment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ac.netty.msg.NettyMsgBody;
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.model.MomentCountMsg;
import com.zebra.moment.databinding.FragmentMomentBinding;
import com.zebra.moment.moment_list.MomentListFragment;
import com.zebra.moment.publish.MomentPublishActivity;
import com.zebra.moment.publish.MomentMediaPicker;

import java.lang.reflect.Type;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.netty.client.MsgDispatcher;

import app.util2.GsonHelper;

import service.ServiceLocator;

import app.log2.Logger;

import app.media.VerifyHelper;
import helper.TabRefreshable;

import app.channel.ChannelHelper;

import app.recommend.DebouncedClickListener;

import app.call.constant.AppResources;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.netty.NettyListener;

import org.greenrobot.eventbus.ThreadMode;

@RouterService(interfaces = Fragment.class, key = "/moment_fragment")
public class MomentFragment extends Fragment implements MomentContracts.LifecycleProvider, NettyListener, TabRefreshable {


    private FragmentMomentBinding mBinding;
    private int mTopMargin;

    private int currentTab;
    public static final int TYPE_USER = 0;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_FOLLOW = 2;
    public static final int TYPE_MINE = 3;

    private FragmentAdapter<MomentListFragment> mFragmentAdapter;
    private MomentListFragment mFollowedFragment;    //关注
    private MomentListFragment mRecommendFragment;    //推荐
    private MomentListFragment mMineFragment;    //我的

    private void initIndicator(MagicIndicator indicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragmentAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                if (ChannelHelper.instance.isAltChannel()) return null;

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 8.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setColors(getResources().getColor(AppResources.color.color_fd4186));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectedBoldIndicatorTextView simpleIndicatorTextView = new SelectedBoldIndicatorTextView(context);
                simpleIndicatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                simpleIndicatorTextView.setMinScale(ChannelHelper.instance.isAltChannel() ? 0.9f : 1.f);
                simpleIndicatorTextView.setNormalColor(getResources().getColor(AppResources.color.color_666666));
                simpleIndicatorTextView.setSelectedColor(ChannelHelper.instance.isAltChannel() ? getResources().getColor(AppResources.color.color_fd4186) : getResources().getColor(AppResources.color.color_222222));
                simpleIndicatorTextView.setText(mFragmentAdapter.getPageTitle(index));
                simpleIndicatorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.pager.setCurrentItem(index);
                    }
                });
                return simpleIndicatorTextView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mBinding.pager);
    }

    private void initViewPager() {
        mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        if (mFollowedFragment == null) {
            mFollowedFragment = new MomentListFragment();
            mFollowedFragment.setType(TYPE_FOLLOW);
        }
        mFragmentAdapter.addFragment(mFollowedFragment, "关注");


        if (mRecommendFragment == null) {
            mRecommendFragment = new MomentListFragment();
            mRecommendFragment.setType(TYPE_RECOMMEND);
        }
        mFragmentAdapter.addFragment(mRecommendFragment, "动态");

        if (mMineFragment == null) {
            mMineFragment = new MomentListFragment();
            mMineFragment.setType(TYPE_MINE);
        }
        mFragmentAdapter.addFragment(mMineFragment, "我的");
        mBinding.pager.setAdapter(mFragmentAdapter);
        mBinding.pager.setOffscreenPageLimit(2);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (mFragmentAdapter.getItem(position) != null) {
                    mFragmentAdapter.getItem(position).tryRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void onClickMomentMsg() {
        ServiceLocator.navigate(getContext(), "/moment_msg");
        mBinding.msgDotTv.setText("");
        mBinding.msgDotTv.setVisibility(View.GONE);

    }

    private void onPublishClick() {
        if (!VerifyHelper.isVerified()) {
            return;
        }
        MomentMediaPicker.checkAndOpenGallery(getActivity(), 0, (medias, maxSelectCount) -> {
            if (isAdded()) {
                Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), MomentPublishActivity.class);
                LargeTransactionCache
                        .getInstance()
                        .putIntoIntent(medias, intent);
                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMomentBinding.inflate(inflater, container, false);
        ConstraintLayout rootView = mBinding.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets all = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            mTopMargin = all.top;
            updateTipMargin();
            return insets;
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MsgDispatcher.getInstance().removeHandler(this);
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ResumeSignal resumeSignal) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int currentItem = mBinding.pager.getCurrentItem();
            mFragmentAdapter.getItem(currentItem).openPublish();

        }, 1000);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onReceiveNettyText(String nettyText, String action, int viewId, long seq) {
        if (action == null) return;
        if (action.equals("action_moment_msg_count")) {
            Type cType = new TypeToken<NettyMsgBody<MomentCountMsg>>() {
            }.getType();
            NettyMsgBody<MomentCountMsg> momentCountMsg = GsonHelper.fromJsonStringType(nettyText, cType);
            if (momentCountMsg != null && momentCountMsg.getData() != null) {
                int count = momentCountMsg.getData().count;
                ThreadUtils.runOnUiThread(() -> {
                    mBinding.msgDotTv.setText(count + "");
                    mBinding.msgDotTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logDebug("MomentFragment", "initView -> " + (savedInstanceState == null));
        initViewPager();
        initIndicator(mBinding.indicator);
        mBinding.pager.setCurrentItem(TYPE_RECOMMEND);
        mBinding.msgIv.setOnClickListener(v -> onClickMomentMsg());
        mBinding.publishBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                onPublishClick();
            }
        });
        MsgDispatcher.getInstance().addHandler(1, "action_moment_msg_count", this);
        EventBusUtil.registerIfAbsent(this);

    }


    private void updateTipMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.indicator.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = mTopMargin;
        }
    }

    private void refresh() {
        if (mRecommendFragment != null && mBinding.pager.getCurrentItem() == 0) {
            mRecommendFragment.refresh();
        }
    }

    @Override
    public void tabChangedRefresh() {
        refresh();
    }
}
