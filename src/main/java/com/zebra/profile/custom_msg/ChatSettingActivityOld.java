/*
 * Hosts a two-page ViewPager for greeting templates and common phrases, with a tab strip above it.
 * onCreate inflates the layout, styles the status bar, and builds the fragment adapter. It then
 * builds the indicator, whose navigator reads page count and titles from that fragment adapter,
 * and finally jumps to the page named by the launching intent. Tapping a tab moves the pager, and
 * ViewPagerHelper keeps the tab highlight in step with swipes.
 */
package com.zebra.profile.custom_msg;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.profile.R2;
import com.zebra.profile.databinding.ActivityChatSettingBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.call.constant.AppResources;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * 常用语设置在进入的时候分为两个tab：打招呼和常用语
 */
@RouterUri(path = "/custom_message_old")
public class ChatSettingActivityOld extends AppCompatActivity {

    /**
     * Page to show on open, read from the intent's "index" extra. 0 selects the greeting-template
     * page and 1 the common-phrase page, following the order fragments are added in initFragments.
     */
    public int initialIndex = 0;

    public FragmentAdapter fragmentAdapter;
    public ActivityChatSettingBinding binding;

    public CommonNavigator navigator;

    /**
     * Must run after initFragments, because the navigator adapter reads fragmentAdapter for its
     * count and titles and that field would otherwise be null.
     */
    public final void initIndicator(MagicIndicator indicator) {
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of laying them out
        // as a scrollable row.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragmentAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                // Selected titles draw at full size and unselected ones shrink to 90%, with the
                // text color moving between the normal and selected colors.
                colorTransitionPagerTitleView.setMinScale(0.9f);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(AppResources.Color.color_666666));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(AppResources.Color.color_222222));
                colorTransitionPagerTitleView.setText(fragmentAdapter.getPageTitle(i));
                colorTransitionPagerTitleView.setOnClickListener(view -> onTitleClick(i, view));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab; it is 2dp high with 1dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(0);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setColors(getResources().getColor(AppResources.Color.color_fd4186));
                return indicator;
            }

            private void onTitleClick(int i, View view) {
                binding.viewPager.setCurrentItem(i);
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, binding.viewPager);
    }

    public final void initFragments() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addFragment(new CustomModelFragment(), "打招呼模版");
        fragmentAdapter.addFragment(new CustomMsgFragment(), "常用语");
        binding.viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 with only two pages keeps both fragments alive while switching tabs, so
        // neither is torn down and rebuilt.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialIndex = getIntent().getIntExtra("index", 0);
        binding = ActivityChatSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarColor(AppResources.Color.white)
                .statusBarDarkFont(true)
                .titleBar(binding.titleBar)
                .init();
        // The close button is looked up by id rather than through the binding, and it only
        // finishes the activity.
        findViewById(R2.Id.closeBtn).setOnClickListener(v -> finish());

        initFragments();
        initIndicator(binding.indicator);
        // Selected last, after the indicator is bound, so the tab highlight follows the jump.
        // ViewPager clamps an out-of-range index to the nearest page.
        binding.viewPager.setCurrentItem(initialIndex);
    }

}
