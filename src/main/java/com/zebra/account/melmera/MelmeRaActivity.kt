/*
 * Shows a routed screen of tabbed pages, one page per tab the view model returns. initView asks
 * the view model to load the tabs, and the observer set up in initData2 builds the pages and then
 * the tab strip. setupFragments must run before setupIndicator, because the strip's adapter reads
 * its count and titles from pagerAdapter. tabCount, also set by the observer, decides whether the
 * tabs share the width. Pending main-handler work is cleared on back press and on destroy.
 */
package com.zebra.account.melmera

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.channel.ChannelHelper
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView
import com.zebra.account.melmera.model.MelmeRaTabBean
import com.zebra.account.melmera.model.MelmeRaTabResultBean
import com.zebra.account.databinding.ActivityMelmeRaBinding
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbActivity
import app.util2.DisplayUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import app.call.constant.AppResources
import com.sankuai.waimai.router.annotation.RouterUri
import app.media.AppIds

/**
 * @Description 我的卡包
 */
@RouterUri(path = "/card_bag")
class MelmeRaActivity : VmVbActivity<MelmeRaViewModel, ActivityMelmeRaBinding>() {

    /**
     * Null until the first non-empty tab result arrives. Each later result replaces it.
     */
    private var navigator: CommonNavigator? = null

    private var pagerAdapter: FragmentAdapter<Fragment>? = null

    private var navigatorAdapter: CommonNavigatorAdapter? = null

    /**
     * Set from the latest non-empty result. setupIndicator reads it, for example 3 tabs share the
     * width equally while 4 tabs scroll.
     */
    var tabCount = 0

    override fun initData2() {
        // Runs on every emission. An empty list is ignored, so any tabs already shown stay in
        // place. A non-empty list rebuilds both the pages and the strip.
        mViewModel.melmeRaTab.observe(this, Observer<MelmeRaTabResultBean> { result ->
            if (result.list.isNotEmpty()) {
                tabCount = result.list.size
                // Exceptions are only printed. If setupIndicator throws after setupFragments
                // succeeds, the pager has pages but no tab strip.
                try {
                    setupFragments(result.list)
                    setupIndicator(mBinding.indicator)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(AppIds.Id.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(AppIds.Id.titleTv)?.text = "\u6211\u7684\u5361\u5305"
        // The result comes back through the melmeRaTab observer, not as a return value.
        mViewModel.loadMelmeRaTab()
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initViewBinding(): ActivityMelmeRaBinding {
        return ActivityMelmeRaBinding.inflate(layoutInflater)
    }

    /**
     * Creates a new adapter with a fresh fragment per tab. The tab title is both the fragment's
     * only argument and its page label, so duplicate titles give separate pages with the same
     * label.
     */
    fun setupFragments(tabs: List<MelmeRaTabBean>) {
        pagerAdapter = FragmentAdapter(supportFragmentManager)

        for (tabBean in tabs) {
            pagerAdapter?.addFragment(
                MelmeRaFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", tabBean.title)
                    }
                },
                tabBean.title
            )

        }
        // Keeps one page on each side of the current page alive.
        mBinding.pager.offscreenPageLimit = 1
        mBinding.pager.adapter = pagerAdapter
    }

    fun setupIndicator(indicator: MagicIndicator) {
        navigator = CommonNavigator(this)
        navigator!!.isAdjustMode = tabCount <= 3
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The !! throws unless setupFragments has already set pagerAdapter.
                return pagerAdapter!!.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Auto-cancel is off so that a badge would stay after its tab is selected. No
                // badge is set here.
                val badgeTitleView = BadgePagerTitleView(context).apply {
                    isAutoCancelBadge = false
                }
                val titleView = SelectedBoldIndicatorTextView(context).apply {
                    setPadding(DisplayUtil.dpToPx(16f))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    val channelHelper = ChannelHelper
                    channelHelper.isTargetChannel
                    setMinScale(1f)
                    normalColor = this@MelmeRaActivity.resources.getColor(AppResources.ColorIds.color_666666)
                    // Only the selected color depends on the channel check. The unselected color
                    // and the indicator line color are the same for every channel.
                    selectedColor = if (channelHelper.isTargetChannel) {
                        this@MelmeRaActivity.resources.getColor(AppResources.ColorIds.color_fd4186)
                    } else {
                        this@MelmeRaActivity.resources.getColor(AppResources.ColorIds.color_222222)
                    }
                }
                titleView.text = pagerAdapter!!.getPageTitle(index)
                // Tapping a tab moves the pager. The bind call at the end keeps the strip in step
                // when the user swipes.
                titleView.setOnClickListener { mBinding.pager.currentItem = index }
                badgeTitleView.innerPagerTitleView = titleView
                return badgeTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 20dp lineWidth instead of matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                indicator.setColors(this@MelmeRaActivity.resources.getColor(AppResources.ColorIds.color_fd4186))
                return indicator
            }
        }
        navigator!!.adapter = navigatorAdapter
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, mBinding.pager)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing a null token removes every pending callback and message on the handler.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the handler again for exits that skip onBackPressed, such as finish() from
        // the back button.
        mMainHandler.removeCallbacksAndMessages(null)
    }
}
