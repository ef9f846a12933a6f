/*
 * Shows a tabbed panel of preset chat messages. A ViewPager holds a text tab and, only for a
 * cached user who is a woman, an image tab, with a MagicIndicator title strip bound to it.
 * initView builds the pager adapter before the indicator, because the navigator's count and titles
 * read mFragmentAdapter. The listener must be set before initView runs, since initViewPager hands
 * it to each child fragment. The modify button opens "/custom_message" with the current tab
 * position and then asks that listener to dismiss.
 */
package com.zebra.profile.custom_msg

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.call.constant.AppResources
import app.callback3.MessageActionListener
import app.callback3.UserApi
import app.image.setDebouncedClickListener
import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.biz_common.FragmentAdapter
import com.zebra.common.base.VmVbFragment
import com.zebra.profile.databinding.FragmentChatSettingDialogBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import service.ServiceLocator
import router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

@RouterUri(path = "/custom_message_dialog")
class ChatSettingFragment : VmVbFragment<ChatSettingViewModel, FragmentChatSettingDialogBinding>() {
    private var mFragmentAdapter: FragmentAdapter<Fragment>? = null
    /**
     * Child fragments get the value held when initViewPager runs, so later assignments only change
     * which listener the modify button dismisses.
     */
    private var iChatSettingCallback: MessageActionListener? = null
    private var mCommonNavigator: CommonNavigator? = null

    override fun initViewBinding(): FragmentChatSettingDialogBinding {
        return FragmentChatSettingDialogBinding.inflate(layoutInflater)
    }

    /**
     * 初始化 Tab 角标
     *
     * @param indicator：MagicIndicator
     */
    private fun initIndicator(indicator: MagicIndicator) {
        mCommonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // spreading tabs across the full width.
        mCommonNavigator!!.setAdjustMode(false)
        mCommonNavigator?.setLeftPadding(ConvertUtils.dp2px(12.0f))
        mCommonNavigator?.setRightPadding(ConvertUtils.dp2px(12.0f))
        mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from the pager adapter, so it is 1 or 2; the non-null
                // assertion depends on initViewPager having run first.
                return mFragmentAdapter!!.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                scaleTransitionPagerTitleView.minScale = 1f
                scaleTransitionPagerTitleView.normalColor =
                    resources.getColor(AppResources.ColorIds.color_666666) //未选中的文字颜色
                scaleTransitionPagerTitleView.selectedColor =
                    resources.getColor(AppResources.ColorIds.color_fd4186) //选中的文字颜色
                scaleTransitionPagerTitleView.text = mFragmentAdapter!!.getPageTitle(index)
                // Tapping a title moves the pager, while ViewPagerHelper.bind below carries swipes
                // back to the strip, so both stay in step.
                scaleTransitionPagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no underline, so only the title colours mark the selected
                // tab.
                return null
            }
        }

        indicator.navigator = mCommonNavigator

        ViewPagerHelper.bind(indicator, mBinding.viewPager)
    }

    /**
     * 初始化 ViewPager
     */
    private fun initViewPager() {
        mFragmentAdapter = FragmentAdapter(childFragmentManager)
        val textFragment = CustomTextDialogFragment()
        textFragment.setChatSettingIntentCallback(iChatSettingCallback)
        // The text tab is always added first, so it is always position 0.
        mFragmentAdapter?.addFragment(textFragment, "打招呼")
        val userApi = ServiceLocator.getService(UserApi::class.java)
        val userInfo = userApi?.getCachedUserInfo()
        // All three checks must pass for the image tab to appear; otherwise the pager has a single
        // page and the index later sent to "/custom_message" can only be 0.
        if (userApi != null && userInfo != null && userInfo.isWoman()) {
            val imageFragment = CustomImageDialogFragment()
            imageFragment.setChatSettingIntentCallback(iChatSettingCallback)
            mFragmentAdapter?.addFragment(imageFragment, "常用图片")
        }
        mBinding.viewPager.adapter = mFragmentAdapter
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.currentItem = 0
    }

    fun getIChatSettingCallback(): MessageActionListener? {
        return iChatSettingCallback
    }

    fun setIChatSettingCallback(callback: MessageActionListener?) {
        iChatSettingCallback = callback
    }


    /**
     * Order matters: initIndicator dereferences mFragmentAdapter, which only initViewPager
     * creates.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化 ViewPager
        initViewPager()

        val indicator = mBinding.indicator
        //初始化 Tab 角标
        initIndicator(indicator)
        mBinding.viewPager.currentItem = 0
        mBinding.tvModify.setDebouncedClickListener {
            val router: Router =
                Router(ActivityUtils.getTopActivity(), "/custom_message")
            // The current tab position, 0 for text and 1 for images when present, is read back as
            // "index" by ChatSettingSelectorActivity.
            router.withInt("index", mBinding.viewPager.currentItem)

            ServiceLocator.navigate(router)
            // With no listener set, navigation still happens but the panel is not dismissed.
            getIChatSettingCallback()?.dismiss()
        }
    }

    /**
     * Writes the same field as setIChatSettingCallback but accepts only a non-null listener.
     */
    fun setChatSettingIntentCallback(callback: MessageActionListener) {
        iChatSettingCallback = callback
    }

    /**
     * Nothing is observed from the view model here.
     */
    override fun createObserver() {
    }
}
