/*
 * Shows a panel for choosing a gift from a paged grid and sending one unit of it to targetUid on
 * streamId, with tabs for the normal gift list and the bag list. Each tab loads its list from
 * GiftApi on the IO scheduler and hands the result, on the main thread, to refreshView.
 * refreshView settles which gift is selected and passes the list to GiftPageAdapter. Three fields
 * hold the selection: selectedGift, selectPosition and selectPagePosition. The grid click
 * listener, the tab buttons, refreshView and sendGift all read or reset them. The balance starts
 * from cached user info, falls back to a network fetch, and is overwritten by LongHolder events
 * while the view is attached.
 */
package com.zebra.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.api.ServiceCache
import app.call.constant.AppResources
import app.callback3.GiftService
import app.callback3.UserApi
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.media.ThrottleUtil
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import app.response.ResponseHandler
import app.ui2.CustomToast
import app.util2.GsonHelper
import com.lxj.xpopup.core.BasePopupView
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.resource.BottomSheet
import com.zebra.gift.GiftApi
import com.zebra.gift.GiftListInfo
import com.zebra.gift.SendGiftReq
import com.zebra.gift.adapter.GiftPageAdapter
import com.zebra.gift.databinding.ViewGiftPanelBinding
import com.zebra.common.model.GiftInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode

/**
 * The only constructor takes darkMode as well as a Context, so the view cannot be built from XML
 * by the standard view constructors.
 */
@SuppressLint("ViewConstructor")
class GiftPanelView(context: Context, darkMode: Boolean) : ConstraintLayout(context) {

    /**
     * Values for curTab. List responses and the empty-state text check curTab to decide what to
     * show.
     */
    companion object {
        const val TAB_GIFT = 0
        const val TAB_BAG = 1
    }

    /**
     * openHalfRecharge casts this to FragmentActivity, so the panel must be created with an
     * activity context.
     */
    private var mContext: Context? = null
    private var selectedGift: GiftInfo? = null
    /**
     * Index of the selected gift within its page; -1 means nothing is selected.
     */
    private var selectPosition = 0
    /**
     * Index of the page view in giftAdapter.getViews() that holds the selected gift.
     */
    private var selectPagePosition = 0
    private var giftService: GiftService? = null
    private var mBalance = 0L
    private var giftData: GiftListInfo? = null
    private var giftBagData: GiftListInfo? = null
    /**
     * Lets a late gift-list response know whether the bag tab has taken over, so it does not
     * overwrite the bag grid.
     */
    private var curTab = TAB_GIFT
    var darkMode = false
    var streamId = 0L
    var targetUid = 0L

    private lateinit var binding: ViewGiftPanelBinding

    private var giftAdapter: GiftPageAdapter? = null

    /**
     * darkMode is assigned before initView because refreshDarkMode and the GiftPageAdapter
     * constructor both read it.
     */
    init {
        this.darkMode = darkMode
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        binding = ViewGiftPanelBinding
            .inflate(LayoutInflater.from(context), this, true)
        refreshDarkMode()
        giftAdapter = GiftPageAdapter(context, darkMode)
        binding.pager.adapter = giftAdapter
        binding.indicator.setViewPager(binding.pager)
        // Clears the flag on the previously selected gift's page first, then marks the tapped
        // gift. This keeps at most one gift highlighted across pages.
        giftAdapter?.setClickListener { giftInfo, position, pagePosition ->
            if (selectedGift != null && selectPosition != -1 && selectPagePosition != -1) {
                try {
                    // get() throws if the stored page index is past the current page list. The
                    // try/catch swallows that, and the old highlight is then left unchanged.
                    val giftPageView = giftAdapter?.getViews()
                        ?.get(selectPagePosition) as GiftPageView?
                    selectedGift?.giftSelected = false
                    giftPageView?.updateData(selectedGift, selectPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            selectedGift = giftInfo
            selectPosition = position
            selectPagePosition = pagePosition
            // Any tap on a gift enables sending; the send listener still returns early if
            // selectedGift is null.
            binding.sendText.isEnabled = true
            try {
                val giftPageView = giftAdapter?.getViews()
                    ?.get(selectPagePosition) as GiftPageView?
                selectedGift?.giftSelected = true
                giftPageView?.updateData(selectedGift, selectPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 充值按钮
        binding.rechargeText.setDebouncedClickListener {
            openHalfRecharge()
        }

        // 发送按钮
        binding.sendText.setDebouncedClickListener {
            if (selectedGift == null) {
                return@setDebouncedClickListener
            }
            sendGift()
        }

        // 礼物按钮
        binding.giftText.setDebouncedClickListener {
            binding.giftText.setTextColor(
                BaseApplication.getInstance()
                    .getColor(AppResources.ColorIds.color_fd4186)
            )
            binding.bagText.setTextColor(
                BaseApplication.getInstance().getColor(
                    if (darkMode) AppResources.ColorIds.white
                    else AppResources.ColorIds.color_666666
                )
            )
            // Resetting the selection makes refreshView select the first gift of the newly loaded
            // list.
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            curTab = TAB_GIFT
            binding.giftText.typeface = Typeface.DEFAULT_BOLD
            binding.bagText.typeface = Typeface.DEFAULT
            binding.dataEmptyText.makeGone()
            initGiftData()
        }

        // 背包按钮
        binding.bagText.setDebouncedClickListener {
            binding.bagText.setTextColor(
                BaseApplication.getInstance()
                    .getColor(AppResources.ColorIds.color_fd4186)
            )
            binding.giftText.setTextColor(
                BaseApplication.getInstance().getColor(
                    if (darkMode) AppResources.ColorIds.white
                    else AppResources.ColorIds.color_666666
                )
            )
            // The bag dot is only ever hidden here; initGiftData can make it visible again on a
            // later load.
            binding.bagDot.makeGone()
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            curTab = TAB_BAG
            binding.giftText.typeface = Typeface.DEFAULT
            binding.bagText.typeface = Typeface.DEFAULT_BOLD
            initBagData()
            // The bag list is requested before the RefreshSignal is posted; the order of their
            // results depends on the network.
            EventBusUtil.post(MessageWrappers.RefreshSignal())
        }

        // 加载礼物数据
        initGiftData()
    }

    private fun openHalfRecharge() {
        // Calls within the 1000 ms throttle window are ignored. This applies both to the recharge
        // button and to the insufficient-balance path in sendGift.
        if (ThrottleUtil.isThrottled(1000)) {
            return
        }
        val bottomSheet = BottomSheet(mContext as FragmentActivity)
        // The recharge content is a Fragment looked up by the key "half_recharge" and placed
        // inside the bottom sheet.
        val fragment = ServiceLocator.getService(
            Fragment::class.java,
            "half_recharge"
        )
        bottomSheet.setBusinessFragment(fragment)

        XPopup.Builder(mContext)
            .setPopupCallback(object : SimpleCallback() {
                // When the sheet closes, a RetrySignal is posted and the balance is reread. If the
                // balance is still zero after a fresh fetch, RefreshBalanceCallback posts an
                // ErrorSignal.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    EventBusUtil.post(MessageWrappers.RetrySignal())
                    refreshBalance(RefreshBalanceCallback())
                }
            })
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .asCustom(bottomSheet)
            .show()
    }

    private fun initBagData() {
        ServiceCache.get(GiftApi::class.java)
            .fetchBagGiftList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<GiftListInfo>() {
                override fun onResponseSucceed(bean: GiftListInfo?) {
                    super.onResponseSucceed(bean)
                    giftBagData = bean
                    // Every bag item is flagged as bag before display.
                    giftBagData?.list?.forEach { it.bag = true }
                    refreshView(giftBagData)
                }

                override fun onResponseFailed(errorCode: Int, errorMsg: String?) {
                    super.onResponseFailed(errorCode, errorMsg)
                    refreshView(null)
                }
            })
    }

    private fun initGiftData() {
        ServiceCache.get(GiftApi::class.java)
            .fetchGiftList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<GiftListInfo>() {
                override fun onResponseSucceed(bean: GiftListInfo?) {
                    super.onResponseSucceed(bean)
                    giftData = bean
                    // This only ever shows the dot; a response with showBagDot false leaves an
                    // already visible dot in place.
                    if (giftData?.showBagDot() == true) {
                        binding.bagDot.makeVisible()
                    }
                    if (giftData?.showBag() == true) {
                        binding.bagText.makeVisible()
                    } else {
                        binding.bagText.makeGone()
                    }
                    // A response that arrives after the user switched to the bag tab only updates
                    // giftData and the bag controls, not the grid.
                    if (curTab == TAB_GIFT) {
                        refreshView(giftData)
                    }
                }

                override fun onResponseFailed(errorCode: Int, errorMsg: String?) {
                    super.onResponseFailed(errorCode, errorMsg)
                    if (curTab == TAB_GIFT) {
                        refreshView(null)
                    }
                }
            })
        // Runs right after subscribing, without waiting for the gift list.
        refreshBalance()
    }

    /** @param callback 刷新余额回调
     */
    private fun refreshBalance(callback: BalanceCallback? = null) {
        // The cached balance is shown first, and the network is queried only when it is zero.
        // Example: cached 50 means no fetch and no callback. Cached 0 and fetched 0 calls
        // onBalanceEmpty. Cached 0 and fetched 30 shows 30 silently.
        val userApi = ServiceLocator.getService(UserApi::class.java)
        // A null UserApi, user info or balance all become 0, which then triggers the fetch path.
        mBalance = (userApi?.cachedUserInfo?.balance ?: 0).toLong()
        binding.balanceText.text = mBalance.toString()
        if (mBalance == 0L) {
            userApi?.fetchCurrentUserInfo { userInfo ->
                mBalance = (userInfo?.balance ?: 0).toLong()
                binding.balanceText.text = mBalance.toString()
                if (mBalance == 0L) {
                    callback?.onBalanceEmpty()
                }
            }
        }
    }

    private fun refreshDarkMode() {
        binding.balanceText.setTextColor(Color.parseColor(if (darkMode) "#FFFFFF" else "#222222"))
        binding.balanceLabel.setTextColor(Color.parseColor(if (darkMode) "#FFFFFF" else "#222222"))
        binding.line.setBackgroundColor(Color.parseColor(if (darkMode) "#4CFFFFFF" else "#E0E0E0"))
        binding.bgLayout.setBackgroundResource(
            if (darkMode) AppResources.DrawableRes.bg_20dp_corner_top_black_80
            else AppResources.DrawableRes.bg_20dp_corner_top_ffffff
        )
        binding.indicator.setBlockColor(if (darkMode) Color.parseColor("#B3FFFFFF") else Color.parseColor("#000000"))
        binding.indicator.setPageColor(if (darkMode) Color.parseColor("#4CFFFFFF") else Color.parseColor("#4C000000"))
        binding.bagText.setTextColor(
            BaseApplication.getInstance().getColor(
                if (darkMode) AppResources.ColorIds.white
                else AppResources.ColorIds.color_666666
            )
        )
    }

    private fun refreshView(giftInfo: GiftListInfo?) {
        // A null list and an empty list both take the else branch.
        if ((giftInfo?.list?.size ?: 0) > 0) {
            binding.pager.visibility = VISIBLE
            binding.indicator.visibility = VISIBLE
            giftInfo?.list?.let {
                // With no prior selection, the first gift of the list becomes selected at position
                // 0 on page 0.
                if (selectedGift == null) {
                    it[0].giftSelected = true
                    selectedGift = it[0]
                    selectPosition = 0
                    selectPagePosition = 0
                } else {
                    // Keeps the earlier choice by matching giftId, so a reloaded list with new
                    // objects still highlights the same gift. Every other gift's flag is cleared.
                    it.forEach { gift ->
                        gift.giftSelected = selectedGift != null
                                && gift.giftId == selectedGift?.giftId
                    }
                    selectedGift = it.firstOrNull { gift -> gift.giftSelected }
                    // If the previously selected gift is not in the new list, selection falls back
                    // to the first item.
                    if (selectedGift == null) {
                        it[0].giftSelected = true
                        selectedGift = it[0]
                        selectPosition = 0
                        selectPagePosition = 0
                    }
                }
                giftAdapter?.setData(it)
                binding.indicator.postInvalidate()
                // The indicator is hidden when the adapter reports no pages, even though the list
                // had items.
                binding.indicator.visibility =
                    if ((giftAdapter?.count ?: 0) > 0) VISIBLE else GONE
            }
            if (curTab == TAB_BAG) {
                binding.dataEmptyText.makeGone()
            }
        } else {
            // INVISIBLE keeps the pager's space in the layout, so the panel height does not jump
            // when a list is empty.
            binding.pager.visibility = INVISIBLE
            binding.indicator.visibility = INVISIBLE
            selectedGift = null
            selectPosition = -1
            selectPagePosition = 0
            // The empty-state text is shown only on the bag tab; on the gift tab an empty list
            // just leaves a blank area.
            if (curTab == TAB_BAG) {
                binding.dataEmptyText.makeVisible()
            }
        }
    }

    private fun sendGift() {
        // The request captures the selected gift, targetUid and streamId at the moment of sending,
        // with a count fixed at 1.
        val sendGiftReq = SendGiftReq()
        selectedGift?.let {
            sendGiftReq.giftId = it.giftId
            sendGiftReq.rid = targetUid
            sendGiftReq.giftNum = 1
            sendGiftReq.streamId = streamId
            ServiceCache.get(GiftApi::class.java)
                .sendGift(sendGiftReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ModelResponseSubscriber<Void>() {
                    override fun onResponseSucceed(r: Void?) {
                        // The animation uses the gift that was selected when the request was made.
                        showGiftAnim(it)
                        // After a send on the bag tab, the bag list is reloaded. refreshView then
                        // keeps the same gift selected if it is still present by giftId.
                        if (curTab == TAB_BAG) {
                            initBagData()
                        }
                    }

                    override fun onResponseFailed(errorCode: Int, errorMsg: String?) {
                        super.onResponseFailed(errorCode, errorMsg)
                        // A toast is shown only when handleCodeMsg returns a non-empty message for
                        // this code.
                        val errMsg = ResponseHandler.handleCodeMsg(errorCode, errorMsg)
                        if (!errMsg.isNullOrEmpty()) {
                            CustomToast.showText(
                                BaseApplication.getInstance(), errMsg
                                    ?: "code:${errorCode}"
                            )
                        }
                        // Insufficient balance: offer a recharge
                        if (errorCode == 60003) {
                            openHalfRecharge()
                        }
                    }
                })
        }
    }

    private fun showGiftAnim(giftInfo: GiftInfo) {
        // The service is looked up lazily and cached. If the lookup returns null, it is tried
        // again on the next send.
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService::class.java)
        }
        // receiverUid is set on the shared GiftInfo object before it is serialized and passed to
        // GiftService.onReceiveGift.
        giftInfo.receiverUid = targetUid
        giftService?.onReceiveGift(
            GsonHelper.toJson(giftInfo)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // registerIfAbsent avoids double registration when the view is reattached. Events are only
        // received between attach and detach.
        EventBusUtil.registerIfAbsent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusUtil.unregisterIfPresent(this)
    }

    /**
     * Any LongHolder posted while attached replaces both mBalance and the shown balance, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(holder: MessageWrappers.LongHolder?) {
        holder?.let {
            mBalance = it.value
            binding.balanceText.text = it.value.toString()
        }
    }

    fun destroy() {
    }

    /**
     * Called by refreshBalance only when both the cached and the freshly fetched balance are zero.
     */
    interface BalanceCallback {
        fun onBalanceEmpty()
    }
}
