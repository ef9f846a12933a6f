/*
 * Hosts the three contact lists as ViewPager pages under a tab indicator and is opened through the
 * /contacts route. onCreate inflates the binding, wires the back button and title, builds the
 * pages and the indicator, and then selects the starting page from the "type" intent extra.
 */
package com.zebra.account.contacts.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView;
import com.zebra.account.databinding.ActivityContactsBinding;
import com.zebra.biz_common.FragmentAdapter;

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

import app.media.AppIds;

/**
 * 联系人
 */
@RouterUri(path = "/contacts")
public class ContactsActivity extends AppCompatActivity {

    public ActivityContactsBinding binding;
    public FragmentAdapter pagerAdapter;
    /**
     * Starting tab code from the intent, 1 by default. Values outside 1..3 leave the pager on its
     * first page.
     */
    public int type;

    /**
     * The navigator reads pagerAdapter when it needs the tab count and titles, so pagerAdapter
     * must exist before the indicator lays out.
     */
    public CommonNavigator navigator;

    public final void initMagicIndicator(MagicIndicator magicIndicator) {
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the fixed set of tabs across the indicator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 1 is the library's wrap-content mode, so the line is as wide as the title
                // text.
                indicator.setMode(1);
                indicator.setYOffset(0);
                // The line is 2dp tall with a 1dp corner radius and sits at the bottom edge
                // because the Y offset is zero.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
                indicator.setColors(getResources().getColor(AppResources.ColorIds.color_fd4186));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Titles are 16sp, and unselected ones shrink to 90% and change color as the pager
                // scrolls.
                titleView.setMinScale(0.9f);
                titleView.setNormalColor(getResources().getColor(AppResources.ColorIds.color_666666));
                titleView.setSelectedColor(getResources().getColor(AppResources.ColorIds.color_222222));
                titleView.setText(pagerAdapter.getPageTitle(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.pager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Links the indicator's scrolling and selection to the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, binding.pager);
    }

    /**
     * Page order must match the switch in onCreate: friends at index 0, following at 1 and fans at
     * 2.
     */
    public final void initFragments() {
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(ContactListFragment.newInstance(ContactListFragment.TYPE_FRIEND), "好友");
        pagerAdapter.addFragment(ContactListFragment.newInstance(ContactListFragment.TYPE_FOLLOWING), "关注");
        pagerAdapter.addFragment(ContactListFragment.newInstance(ContactListFragment.TYPE_FANS), "粉丝");
        binding.pager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page's view alive, so each fragment stays registered with
        // EventBus and keeps its loaded rows across tab switches.
        binding.pager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        findViewById(AppIds.Id.backBtn).setOnClickListener(v -> finish());
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText("联系人");
        // initFragments must run before initMagicIndicator, whose navigator reads pagerAdapter's
        // count and titles.
        initFragments();
        initMagicIndicator(binding.indicator);

        // Maps the intent type to a page index: 1 to 0, 2 to 1 and 3 to 2. Any other value keeps
        // the default first page.
        switch (type) {
            case 1:
                binding.pager.setCurrentItem(0);
                break;
            case 2:
                binding.pager.setCurrentItem(1);
                break;
            case 3:
                binding.pager.setCurrentItem(2);
        }
    }
}
