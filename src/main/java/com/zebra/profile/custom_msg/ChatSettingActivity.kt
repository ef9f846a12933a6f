/*
 * Hosts the greeting-message settings screen as a pager of up to two tabs. The text tab is always
 * present, and the image tab is added only for female users who open the screen with selectItem 1.
 * initView reads the index and selectItem extras, builds the fragments, then links a
 * MagicIndicator title bar to the same pager through ViewPagerHelper, so tab titles and swipes
 * stay in sync. Tab titles and the underline indicator change with the alternate channel flag.
 * Activity results are passed on explicitly to the second tab's fragment only while that tab is
 * the visible page.
 */
package com.zebra.profile.custom_msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.channel.ChannelHelper
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityChatSettingBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.call.constant.AppResources
import com.sankuai.waimai.router.annotation.RouterUri
import service.ServiceLocator
import app.callback3.UserApi
import net.lucode.hackware.magicindicator.buildins.UIUtil

@RouterUri(path = "/custom_message_detail")
class ChatSettingActivity : VmVbActivity<ChatSettingViewModel, ActivityChatSettingBinding>() {

    /**
     * Holds the requested start tab from the index extra. initView honours only 0 or 1, and only
     * for female users.
     */
    private var initialIndex = 0
    /**
     * Holds the value of the selectItem extra. It is passed to CustomTextFragment as an argument,
     * and a value of 1 is one of the two conditions for adding the image tab.
     */
    private var selectItem = 0
    private var fragmentAdapter: FragmentAdapter<Fragment>? = null
    private var commonNavigator: CommonNavigator? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(AppResources.ColorIds.white)
            .statusBarDarkFont(true)
            .titleBar(mBinding.titleBar)
            .init()
        mBinding.closeBtn.setOnClickListener { finish() }
        initialIndex = intent?.getIntExtra("index", 0) ?: 0
        selectItem = intent?.getIntExtra("selectItem", 0) ?: 0
        // Must run after selectItem is read and before initMagicIndicator, because the navigator
        // adapter dereferences fragmentAdapter with !! in getCount.
        initFragments()
        initMagicIndicator(mBinding.indicator)
        val isWoman = ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.isWoman() == true
        // Only female users may open a tab other than the first one
        if (!isWoman) {
            mBinding.viewPager.currentItem = 0
        } else {
            // Example: a female user with index 2 starts on tab 0, and with index 1 starts on tab
            // 1. A second page exists only if selectItem was also 1.
            if (initialIndex > 1) {
                mBinding.viewPager.currentItem = 0
            } else {
                mBinding.viewPager.currentItem = initialIndex
            }
        }
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initData2() {

    }

    private fun initMagicIndicator(indicator: MagicIndicator) {
        commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = true
        }
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentAdapter!!.getCount()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                simplePagerTitleView.minScale = 1F
                simplePagerTitleView.normalColor = resources.getColor(AppResources.ColorIds.color_666666)
                simplePagerTitleView.selectedColor = resources.getColor(AppResources.ColorIds.color_222222)
                simplePagerTitleView.text = fragmentAdapter!!.getPageTitle(index)
                // Tapping a title moves the pager, and the ViewPagerHelper.bind call below keeps
                // the indicator following page changes.
                simplePagerTitleView.setOnClickListener { mBinding!!.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Only the alternate channel gets an underline, 22dp wide and 2dp high with a 1dp
                // corner radius. Otherwise null means no indicator is drawn, and with minScale 1
                // only the title colour change marks the selected tab.
                if (ChannelHelper.instance.isAltChannel()) {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.yOffset = 0F
                    indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                    indicator.setColors(resources.getColor(AppResources.ColorIds.color_fd4186))
                    return indicator
                }
                return null
            }
        }

        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, mBinding!!.viewPager)
    }

    override fun initViewBinding(): ActivityChatSettingBinding {
        return ActivityChatSettingBinding.inflate(layoutInflater)
    }

    private fun initFragments() {
        fragmentAdapter = FragmentAdapter(supportFragmentManager)
        val customTextFragment = CustomTextFragment()
        val bundle = Bundle()
        bundle.putInt("selectItem", selectItem)
        customTextFragment.arguments = bundle
        fragmentAdapter?.addFragment(
            customTextFragment,
            if (ChannelHelper.instance.isAltChannel()) "文字招呼" else "文字"
        )
        val isWoman = ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.isWoman() == true
        if (selectItem == 1 && isWoman) {
            fragmentAdapter?.addFragment(CustomImageFragment(), if (ChannelHelper.instance.isAltChannel()) "图片招呼" else "图片")
        }
        // A limit of 2 covers both possible pages, so neither tab's fragment is torn down when the
        // user switches tabs.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = fragmentAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This method forwards the result explicitly only when page 1, the image tab, is showing.
        if (mBinding.viewPager.currentItem == 1) {
            val fragment = fragmentAdapter?.getItem(1)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
