/*
 * Shows the membership page: a tier banner, three benefit lists (Hj, Bj and Zs) shown side by
 * side, and a purchase button, all keyed on the view model's selectedTab. Each resume calls
 * loadVipInfo, and the vipInfoLiveData observer fills the three lists, picks the selected tier,
 * restyles the page and rebuilds the banner. Tab taps, banner swipes and data loads all write
 * selectedTab first and then call the matching select*Tab method, which re-highlights rows,
 * recolors the views and refreshes the button. Banner page index and selectedTab are kept one
 * apart, page = selectedTab − 1. A purchase goes from the button checks to the pay method dialog
 * to requestPayOrder, and a successful payment reported through PayManager reloads the member
 * info.
 */
package com.zebra.account.vip

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.channel.ChannelHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.youth.banner.listener.OnPageChangeListener
import com.zebra.account.R
import com.zebra.account.databinding.ActivityVipBinding
import com.zebra.account.reward.model.TaskBean
import com.zebra.account.vip.dialog.VipPayMethodDialog
import com.zebra.account.vip.model.ZenteViaBean
import com.zebra.account.vip.model.VipTypeBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.common.model.UserInfo
import app.message.wrapper.MessageWrappers
import app.image.loadAvatarPlaceholder
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import zentevia.ZenteViaItemModel
import level.VipLevels
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.pay.PayCallback
import app.pay.PayManager
import com.lxj.xpopup.XPopup
import com.zebra.account.R as CommonR
import app.router.AppRouter
import service.ServiceLocator
import link.span.LinkClickableSpan
import textutil.ClickableLinkMovementMethod
import textutil.SpanBuilder
import theme.vip.VipThemeColors
import app.callback3.UserApi
import app.media.ToastUtil
import app.media.WebUrls

/**
 * Registered with the router at "/vip". The view model supplies vipInfo, vipInfoLiveData and the
 * shared selectedTab.
 */
@RouterUri(path = "/vip")
class VipActivity : VmVbActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Computed on first access from the cached user info, then reused for the activity's lifetime.
     */
    private val maleFlag by lazy { ServiceLocator.getService(UserApi::class.java).getCachedUserInfo()!!.isMan() }

    /**
     * Set to true whenever the user changes tier by tapping one of the three tab titles.
     */
    private var tabSwitched = false
    /**
     * Set to true when handleTask routes to "notification_setting".
     */
    private var notificationSettingOpened = false

    /**
     * Held in a field so onDestroy can pass the same instance to removeCallback that was given to
     * addCallback.
     */
    private var paymentListener: PayCallback? = null

    /**
     * Replaced with a new adapter each time setupBanner runs.
     */
    private var bannerAdapter: VipBannerAdapter? = null

    /**
     * Registers the payment callback and the member-info observer. This runs once, while onResume
     * repeats the load that feeds the observer.
     */
    override fun initData2() {
        paymentListener = object : PayCallback {
            override fun onFailure(orderId: Int, response: String?) {
                super.onFailure(orderId, response)
            }

            override fun onSuccess(orderId: Int) {
                super.onSuccess(orderId)
                // A successful order reloads member info, so the observer runs again and the page
                // shows the new tier and opened state.
                mViewModel.loadVipInfo()
            }
        }
        // PayManager is a process-wide singleton, so this registration outlives the activity
        // unless onDestroy removes it.
        PayManager.getInstance().addCallback(paymentListener)

        mViewModel.vipInfoLiveData.observe(this) { model ->
            if (model.vipExplain.isEmpty()) {
                finish()
                return@observe
            }
            // The longest benefit list sets the row count for all three columns. For example,
            // sizes 5, 3 and 4 give maxSize 5.
            val maxItem = model.vipExplain.maxBy { it.equity.size }
            val maxSize = maxItem.equity.size

            val hjList = mutableListOf<ZenteViaBean>()
            val bjList = mutableListOf<ZenteViaBean>()
            val zsList = mutableListOf<ZenteViaBean>()

            // Each entry's benefits and its prefix label go to whichever of the three columns its
            // type matches. An entry matching none of the three predicates adds nothing.
            model.vipExplain.forEach {
                if (VipLevels.isHj(it.type)) {
                    mBinding.tvTabTitleHj.text = it.prefix
                    mBinding.tvZenteViaTitleHj.text = it.prefix
                    hjList.addAll(it.equity)
                }
                if (VipLevels.isBj(it.type)) {
                    mBinding.tvTabTitleBj.text = it.prefix
                    mBinding.tvZenteViaTitleBj.text = it.prefix
                    bjList.addAll(it.equity)
                }
                if (VipLevels.isZs(it.type)) {
                    mBinding.tvTabTitleZs.text = it.prefix
                    mBinding.tvZenteViaTitleZs.text = it.prefix
                    zsList.addAll(it.equity)
                }
            }
            // Pad shorter lists with "/" so every column has the same number of rows
            if (maxSize - hjList.size > 0) {
                for (i in 0 until maxSize - hjList.size) {
                    hjList.add(ZenteViaBean("/"))
                }
            }
            // Highlighting here uses the selectedTab value from before this load. The select*Tab
            // call further down rewrites it once selectedTab has been settled.
            mBinding.rvHj.models = hjList.map { ZenteViaItemModel(it, VipLevels.hjType(), VipLevels.isHj(mViewModel.selectedTab)) }
            if (maxSize - bjList.size > 0) {
                for (i in 0 until maxSize - bjList.size) {
                    bjList.add(ZenteViaBean("/"))
                }
            }
            mBinding.rvBj.models = bjList.map { ZenteViaItemModel(it, VipLevels.bjType(), VipLevels.isBj(mViewModel.selectedTab)) }
            if (maxSize - zsList.size > 0) {
                for (i in 0 until maxSize - zsList.size) {
                    zsList.add(ZenteViaBean("/"))
                }
            }
            mBinding.rvZs.models = zsList.map { ZenteViaItemModel(it, VipLevels.zsType(), VipLevels.isZs(mViewModel.selectedTab)) }


            // A current membership forces selectedTab to the user's own tier, so every reload
            // jumps back to that tier even if the user had picked another one.
            if (model.userVip != null) {
                if (ChannelHelper.isTargetChannel) {
                    // The tier icon is loaded and shown only on the target channel. On other
                    // channels it keeps whatever visibility it already had.
                    mBinding.ivVipIcon.loadSimple(model.userVip.vipIcon)
                    mBinding.ivVipIcon.makeVisible()
                }
                mBinding.tvDesc.text = model.myZenteVia
                mBinding.tvDesc.setAlpha(1f)
                mBinding.tvDesc.setTextColor(VipThemeColors.goldColor)
                mViewModel.selectedTab = model.userVip.type
            } else {
                mBinding.ivVipIcon.makeGone()
                // The non-member state shows a fixed message at half alpha in white. The member
                // state above shows myZenteVia at full alpha in gold.
                mBinding.tvDesc.text = "你当前还不是会员哦"
                mBinding.tvDesc.setAlpha(.5f)
                mBinding.tvDesc.setTextColor(Color.WHITE)
                // Only when no tier is chosen yet (0) does the first entry's type become the
                // default, so a tier the user already picked survives reloads.
                if (mViewModel.selectedTab == 0) {
                    mViewModel.selectedTab = model.vipExplain[0].type
                }
            }

            // Each predicate that accepts selectedTab applies its styling. This also replaces the
            // highlight flags on the freshly built row models.
            if (VipLevels.isHj(mViewModel.selectedTab)) {
                selectHjTab()
            }
            if (VipLevels.isBj(mViewModel.selectedTab)) {
                selectBjTab()
            }
            if (VipLevels.isZs(mViewModel.selectedTab)) {
                selectZsTab()
            }

            // The banner is rebuilt on every load. setupBanner already scrolls to the tab, and the
            // call below scrolls again after it.
            setupBanner(model.vipExplain)

            scrollToCurrentTab()
        }
    }

    /**
     * Sets up the title bar, the three lists, the user header and all click handlers, before any
     * member info has arrived.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Works together with preInit, which turns off decor fitting so the layout draws under the
        // system bars and the insets have to be applied by hand.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), this::onApplyWindowInsets)
        val rlTitleLayout: MergeCommonTitleBinding = MergeCommonTitleBinding.bind(mBinding.getRoot())
        rlTitleLayout.titleText.text = "我的会员"
        rlTitleLayout.backButton.setOnClickListener(this::onBackClick)

        intent?.getIntExtra("type", 0)
        // Starts on tier 1, which is banner page 0.
        mViewModel.selectedTab = 1

        // Each list needs its adapter and item type registered here before the observer assigns
        // models.
        mBinding.rvHj.linear()
            .setup { addType<ZenteViaItemModel>(R.layout.item_vip_desc) }
        mBinding.rvBj.linear()
            .setup { addType<ZenteViaItemModel>(R.layout.item_vip_desc) }
        mBinding.rvZs.linear()
            .setup { addType<ZenteViaItemModel>(R.layout.item_vip_desc) }

        val userInfo: UserInfo? = ServiceLocator.getService(UserApi::class.java).getCachedUserInfo()
        // A missing cached user leaves the name empty and makes the avatar load with a null source
        // and the placeholder.
        mBinding.tvName.setText(userInfo?.nick)
        mBinding.itemCover.loadAvatarPlaceholder(userInfo?.portrait, CommonR.drawable.default_user_cover_circle)

        mBinding.tvTabTitleHj.setDebouncedClickListener {
            // Tapping the tier that is already selected returns early, so the lists are not
            // redrawn.
            if (VipLevels.isHj(mViewModel.selectedTab)) {
                return@setDebouncedClickListener
            }
            mViewModel.selectedTab = VipLevels.hjType()
            selectHjTab()
            tabSwitched = true

            // Keeps the banner in step with the tab, using page = selectedTab − 1.
            scrollToCurrentTab()
        }
        mBinding.tvTabTitleBj.setDebouncedClickListener {
            if (VipLevels.isBj(mViewModel.selectedTab)) {
                return@setDebouncedClickListener
            }
            mViewModel.selectedTab = VipLevels.bjType()
            selectBjTab()
            tabSwitched = true

            scrollToCurrentTab()
        }
        mBinding.tvTabTitleZs.setDebouncedClickListener {
            if (VipLevels.isZs(mViewModel.selectedTab)) {
                return@setDebouncedClickListener
            }
            mViewModel.selectedTab = VipLevels.zsType()
            selectZsTab()
            tabSwitched = true

            scrollToCurrentTab()
        }
        mBinding.rechargeBtn.setDebouncedClickListener {
            // The result is null when vipResult or vipExplain is null, or when no entry's type
            // equals selectedTab; the tap then does nothing.
            val type = mViewModel.vipInfo
                ?.vipExplain
                ?.firstOrNull { it.type == mViewModel.selectedTab }
            if (type != null) {
                // -1 stands for no membership, so a non-member is never blocked by the check
                // below.
                val userVipType = mViewModel.vipInfo?.userVip?.type ?: -1
                // An opened tier does nothing here. updateRechargeButton also disables the button
                // in that state.
                if (type.isOpened) {
                    return@setDebouncedClickListener
                }
                // A membership of a higher numeric type blocks buying a lower one and shows a
                // toast. For example, user type 3 on tab 2 gives 3 > 2, so the purchase is
                // blocked.
                if (userVipType > type.type) {
                    ToastUtil.showToast("您购买的会员未到期，无法继续购买")
                    return@setDebouncedClickListener
                }
                showPayMethodDialog()
            }
        }

        // Applies the Hj styling before data arrives. The lists have no models yet, so only the
        // view colors change.
        selectHjTab()

        setupAgreementText()
    }

    public override fun initViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(getLayoutInflater())
    }

    /**
     * Returns the lazily cached flag, so the first call reads the cached user info.
     */
    fun isMale(): Boolean {
        return maleFlag
    }

    /**
     * Sets the title background's top margin to the status bar height. It pads the root's bottom
     * by the nav bar height only when the nav bar is visible.
     */
    private fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        (mBinding.titleBg.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
        if (BarUtils.isNavBarVisible(this)) {
            mBinding.getRoot().setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        }
        // Returning CONSUMED stops child views from receiving these insets again.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Builds the agreement line from a lead-in text and a grey bracketed title, and makes only the
     * title clickable.
     */
    fun setupAgreementText() {
        val builder: SpanBuilder = SpanBuilder()
        builder.append("开通即代表您已同意")
        // Records where the title starts, so the clickable span below covers only the title and
        // not the lead-in.
        val spanStart: Int = builder.length
        if (ChannelHelper.isTargetChannel) {
            builder.foregroundSpan(ForegroundColorSpan(Color.parseColor("#999999")))
                .append("《会员服务协议》")
                .endSpan()
        } else {
            builder.foregroundSpan(ForegroundColorSpan(Color.parseColor("#999999")))
                .append("《会员服务协议》")
                .endSpan()
        }
        // The span runs from spanStart to the current end, which covers exactly the grey title
        // text. It opens WebUrls.getMemberUrl().
        builder.setSpan(
            LinkClickableSpan(
                WebUrls.getMemberUrl()
            ), spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding.paymentUserAgreement.setTextIsSelectable(false)
        mBinding.paymentUserAgreement.setText(builder.build())
        // Clickable spans only react to taps when the TextView has a link movement method like
        // this one.
        mBinding.paymentUserAgreement.setMovementMethod(ClickableLinkMovementMethod.getInstance())
        mBinding.paymentUserAgreement.setOnClickListener(this::onAgreementClick)
    }

    /**
     * Looks up the selected tier entry again, so the dialog always acts on the tier shown when it
     * opens. It returns silently if there is no match.
     */
    private fun showPayMethodDialog() {
        val type = mViewModel.vipInfo
            ?.vipExplain
            ?.firstOrNull { it.type == mViewModel.selectedTab }
        if (type == null) {
            return
        }
        val dialog = VipPayMethodDialog(this)
        // The boolean passed to requestPayOrder picks the channel: true for the wx option, false
        // for the ali option. A null option on the entry makes that choice do nothing.
        dialog.wxCallback = {
            if (type.wx != null) {
                mViewModel.requestPayOrder(type.wx, true)
            }
        }
        dialog.aliCallback = {
            if (type.ali != null) {
                mViewModel.requestPayOrder(type.ali, false)
            }
        }
        // The popup is shown through XPopup, and the back key dismisses it.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Skips completed tasks and tasks with an empty route. Otherwise it routes with the task's
     * extra parsed as a JSON object, or with an empty object when extra is blank.
     */
    fun handleTask(model: TaskBean) {
        if (model.isCompleted) {
            return
        }
        if (!(model.mroute.length > 0)) {
            return
        }

        val extra = if (model.extra.length > 0) JSONObject(model.extra) else JSONObject()
        AppRouter.routeUri(this, model.mroute, extra)
        // The route is still followed before the flag is set. The flag only records that
        // notification settings were opened.
        if (model.mroute == "notification_setting") {
            notificationSettingOpened = true
        }
    }

    /**
     * Marks only the Zs rows as highlighted and redraws all three lists. The models are null
     * before the first load, and then those loops are skipped.
     */
    fun selectZsTab() {
        mBinding.rvHj.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvHj.adapter?.notifyDataSetChanged()
        mBinding.rvBj.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvBj.adapter?.notifyDataSetChanged()
        mBinding.rvZs.models?.forEach { (it as ZenteViaItemModel).highlighted = true }
        mBinding.rvZs.adapter?.notifyDataSetChanged()
        // Called before the recolor so the button text and enabled state match the new
        // selectedTab.
        updateRechargeButton()
        mBinding.rechargeBtn.setBackgroundResource(VipThemeColors.kgBannerBg2Zs)
        mBinding.rechargeBtn.setTextColor(VipThemeColors.kgColorZs)
        mBinding.viewTopBg.setBackgroundResource(VipThemeColors.topBgZs)
        mBinding.rootLayout.setBackgroundResource(VipThemeColors.bgGradientZs)
        mBinding.tvTabTitleZs.setBackgroundResource(VipThemeColors.kgTabBgZs)
        mBinding.tvTabTitleZs.setTextColor(VipThemeColors.kgColorZs)
        mBinding.tvTabTitleZs.alpha = 1f
        mBinding.viewTabBg.setBackgroundResource(VipThemeColors.bgTrZs)
        mBinding.tvZenteViaTitleZs.setTextColor(VipThemeColors.textAccentZsSolid)
        mBinding.tvZenteViaTitleZs.setBackgroundResource(VipThemeColors.cardZs)
        mBinding.rvZs.setBackgroundResource(VipThemeColors.bgBrZs)
        // On the target channel, inactive tabs keep full alpha and their own tier color. Elsewhere
        // they drop to half alpha and take the active tier's color.
        mBinding.tvTabTitleHj.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleHj.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorHj else VipThemeColors.kgColorZs)
        // Inactive tab titles, column titles and lists are reset to transparent, so switching from
        // any tier clears that tier's leftover highlight.
        mBinding.tvTabTitleHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvTabTitleBj.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleBj.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorBj else VipThemeColors.kgColorZs)
        mBinding.tvTabTitleBj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleHj.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleBj.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleBj.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvBj.setBackgroundResource(CommonR.color.transparent)
    }

    /**
     * Same steps as selectZsTab with Bj as the active tier. Its tab strip and list backgrounds use
     * the plain variants.
     */
    fun selectBjTab() {
        mBinding.rvHj.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvHj.adapter?.notifyDataSetChanged()
        mBinding.rvBj.models?.forEach { (it as ZenteViaItemModel).highlighted = true }
        mBinding.rvBj.adapter?.notifyDataSetChanged()
        mBinding.rvZs.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvZs.adapter?.notifyDataSetChanged()
        updateRechargeButton()
        mBinding.rechargeBtn.setBackgroundResource(VipThemeColors.kgBannerBg2Bj)
        mBinding.rechargeBtn.setTextColor(VipThemeColors.kgColorBj)
        mBinding.viewTopBg.setBackgroundResource(VipThemeColors.topBgBj)
        mBinding.rootLayout.setBackgroundResource(VipThemeColors.bgGradientBj)
        mBinding.tvTabTitleBj.setBackgroundResource(VipThemeColors.kgTabBgBj)
        mBinding.tvTabTitleBj.setTextColor(VipThemeColors.kgColorBj)
        mBinding.tvTabTitleBj.alpha = 1f
        mBinding.viewTabBg.setBackgroundResource(VipThemeColors.bgPlain)
        mBinding.tvZenteViaTitleBj.setTextColor(VipThemeColors.textAccentBjSolid)
        mBinding.tvZenteViaTitleBj.setBackgroundResource(VipThemeColors.cardBj)
        mBinding.rvBj.setBackgroundResource(VipThemeColors.bgPlainBottom)
        mBinding.tvTabTitleHj.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleHj.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorHj else VipThemeColors.kgColorBj)
        mBinding.tvTabTitleHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvTabTitleZs.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleZs.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorZs else VipThemeColors.kgColorBj)
        mBinding.tvTabTitleZs.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleHj.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvHj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleZs.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleZs.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvZs.setBackgroundResource(CommonR.color.transparent)
    }

    /**
     * Same steps as selectZsTab with Hj as the active tier. Its tab strip and list use the
     * left-hand background variants.
     */
    fun selectHjTab() {
        mBinding.rvHj.models?.forEach { (it as ZenteViaItemModel).highlighted = true }
        mBinding.rvHj.adapter?.notifyDataSetChanged()
        mBinding.rvBj.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvBj.adapter?.notifyDataSetChanged()
        mBinding.rvZs.models?.forEach { (it as ZenteViaItemModel).highlighted = false }
        mBinding.rvZs.adapter?.notifyDataSetChanged()
        updateRechargeButton()
        mBinding.rechargeBtn.setBackgroundResource(VipThemeColors.kgBannerBg2Hj)
        mBinding.rechargeBtn.setTextColor(VipThemeColors.kgColorHj)
        mBinding.viewTopBg.setBackgroundResource(VipThemeColors.topBgHj)
        mBinding.rootLayout.setBackgroundResource(VipThemeColors.bgGradientHj)
        mBinding.tvTabTitleHj.setBackgroundResource(VipThemeColors.kgTabBgHj)
        mBinding.tvTabTitleHj.setTextColor(VipThemeColors.kgColorHj)
        mBinding.tvTabTitleHj.alpha = 1f
        mBinding.viewTabBg.setBackgroundResource(VipThemeColors.bgTlHj)
        mBinding.tvZenteViaTitleHj.setTextColor(VipThemeColors.textAccentHjSolid)
        mBinding.tvZenteViaTitleHj.setBackgroundResource(VipThemeColors.cardHj)
        mBinding.rvHj.setBackgroundResource(VipThemeColors.bgBlHj)
        mBinding.tvTabTitleBj.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleBj.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorBj else VipThemeColors.kgColorHj)
        mBinding.tvTabTitleBj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvTabTitleZs.alpha = if (ChannelHelper.isTargetChannel) 1f else .5f
        mBinding.tvTabTitleZs.setTextColor(if (ChannelHelper.isTargetChannel) VipThemeColors.kgTvTabColorZs else VipThemeColors.kgColorHj)
        mBinding.tvTabTitleZs.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleBj.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleBj.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvBj.setBackgroundResource(CommonR.color.transparent)
        mBinding.tvZenteViaTitleZs.setTextColor(VipThemeColors.textDefault)
        mBinding.tvZenteViaTitleZs.setBackgroundResource(CommonR.color.transparent)
        mBinding.rvZs.setBackgroundResource(CommonR.color.transparent)
    }

    /**
     * With no vipExplain entry matching selectedTab, the button's text and enabled state stay as
     * they were.
     */
    fun updateRechargeButton() {
        val type = mViewModel.vipInfo
            ?.vipExplain
            ?.firstOrNull { it.type == mViewModel.selectedTab }
        if (type != null) {
            // An opened tier disables the button. Together with the isOpened check in the click
            // handler, this keeps an opened tier from being bought twice.
            if (type.isOpened) {
                mBinding.rechargeBtn.text = "已开通"
                mBinding.rechargeBtn.isEnabled = false
            } else {
                mBinding.rechargeBtn.text = "确认并开通"
                mBinding.rechargeBtn.isEnabled = true
            }
        }
    }

    /**
     * Receives TaskCompletedEvent on the main thread through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.TaskCompletedEvent) {
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Runs before the view is set up, so the window stops fitting system windows before the insets
     * listener is attached.
     */
    override fun preInit() {
        super.preInit()
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
    }

    private fun onAgreementClick(v: View) {
    }

    /**
     * Maps the tier to a banner page (selectedTab 2 becomes page 1) without animating. If
     * setCurrentItem throws, the stack trace is printed and the page is left as it is.
     */
    fun scrollToCurrentTab() {
        try {
            mBinding.banner.setCurrentItem(mViewModel.selectedTab - 1, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the payment callback registered in initData2 from the singleton.
     */
    override fun onDestroy() {
        super.onDestroy()
        PayManager.getInstance().removeCallback(paymentListener)
    }

    /**
     * Reloads on every resume, so returning from payment, routing or other screens refreshes the
     * page through the observer.
     */
    override fun onResume() {
        super.onResume()

        mViewModel.loadVipInfo()
    }

    /**
     * Builds the tier banner from the same list that feeds the columns, and wires page swipes back
     * into selectedTab.
     */
    fun setupBanner(list: List<VipTypeBean>) {
        // endTime is read as seconds and scaled by 1000 into milliseconds for formatting. A
        // missing or zero value yields an empty string instead of a date.
        val endTime: Long = mViewModel.vipInfo?.userVip?.endTime ?: 0L
        val createTime = if (endTime > 0) {
            TimeUtils.millis2String((mViewModel.vipInfo?.userVip?.endTime ?: 0L) * 1000, "yyyy.MM.dd")
        } else {
            ""
        }
        val icon = mViewModel.vipInfo?.userVip?.vipIcon ?: ""
        bannerAdapter = VipBannerAdapter(list.toMutableList(), createTime, icon)
        mBinding.banner.viewPager2.setClipToPadding(false)
        mBinding.banner.isAutoLoop(false)
            .setBannerGalleryEffect(if (ChannelHelper.isTargetChannel) 10 else 0, if (ChannelHelper.isTargetChannel) 10 else 0, 1f)
        mBinding.banner.setAdapter(bannerAdapter, false)
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This is the inverse of scrollToCurrentTab: page 0 becomes tier 1, page 1 becomes
            // tier 2, and so on. The matching select*Tab then restyles the page.
            override fun onPageSelected(position: Int) {
                mViewModel.selectedTab = position + 1
                if (VipLevels.isHj(mViewModel.selectedTab)) {
                    selectHjTab()
                }
                if (VipLevels.isBj(mViewModel.selectedTab)) {
                    selectBjTab()
                }
                if (VipLevels.isZs(mViewModel.selectedTab)) {
                    selectZsTab()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The data is set after the adapter and listener are in place, and the scroll that follows
        // moves to the page for selectedTab.
        mBinding.banner.setDatas(list)
        scrollToCurrentTab()
    }
}
