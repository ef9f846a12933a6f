/*
 * Shows a horizontal strip of gifts, fetched once when the view is built, and sends one gift to
 * targetUid in streamId when a gift is tapped. Construction inflates the binding, connects the
 * gift button to giftOnClickListener, and starts the list request; a successful response fills the
 * RecyclerView. Tapping a row calls sendGift. Its callback either plays the gift animation through
 * a GiftService, or shows a toast and, for one error code, opens a recharge bottom sheet. streamId
 * and targetUid are read only when a gift is sent, so they must be set before the user taps.
 */
package com.zebra.gift.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.model.GiftInfo
import com.zebra.common.resource.BottomSheet
import com.zebra.gift.GiftApi
import com.zebra.gift.GiftListInfo
import com.zebra.gift.SendGiftReq
import com.zebra.gift.databinding.ViewGiftPreviewBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.BaseApplication
import app.api.ServiceCache
import app.message.wrapper.MessageWrappers.RetrySignal
import app.gift.AppResourceIds
import app.gift.preview.GiftPreviewItemModel
import app.image.setDebouncedClickListener
import service.ServiceLocator
import app.media.ThrottleUtil
import app.picturepicker.EventBusUtil
import com.lxj.xpopup.XPopup
import app.response.ResponseHandler
import app.ui2.CustomToast
import app.util2.GsonHelper

/**
 * 送礼物入口
 */
class GiftPreviewView(context: Context) : ConstraintLayout(context) {

    private var mContext: Context? = null
    private lateinit var binding: ViewGiftPreviewBinding
    private var giftService: app.callback3.GiftService? = null
    private var giftData: GiftListInfo? = null
    /**
     * Both default to 0 and are copied into each SendGiftReq when it is built.
     */
    var streamId: Long = 0
    var targetUid: Long = 0

    var giftOnClickListener: OnClickListener? = null

    /**
     * The list request starts here, during construction. The button click reads
     * giftOnClickListener only when the button is pressed, so assigning the listener later still
     * works.
     */
    init {
        initView(context)
    }

    private fun initGiftData() {
        ServiceCache.get(GiftApi::class.java)
            .fetchGiftList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : ModelResponseSubscriber<GiftListInfo>() {
                override fun onResponseSucceed(data: GiftListInfo?) {
                    super.onResponseSucceed(data)
                    giftData = data
                    refreshView(giftData)
                }

                override fun onResponseFailed(code: Int, msg: String?) {
                    super.onResponseFailed(code, msg)
                    // Passing null makes refreshView return at once, so the strip stays empty
                    // after a failed fetch.
                    refreshView(null)
                }
            })
    }

    private fun initView(context: Context) {

        mContext = context
        binding = ViewGiftPreviewBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding.giftButton.setDebouncedClickListener {
            giftOnClickListener?.onClick(binding.giftButton)
        }

        initGiftData()

    }

    fun destroy() {

    }

    private fun refreshView(data: GiftListInfo?) {

        // Both a null response and a null list leave the RecyclerView without an adapter.
        if ((data == null) || (data.list == null)) {
            return
        }

        val recyclerView = binding.recyclerView
        recyclerView?.linear(RecyclerView.HORIZONTAL)?.setup {
            addType<GiftPreviewItemModel>(AppResourceIds.layout.view_item_gift_preview)
            // The click target is the row's cl_content view, and getModel returns the model bound
            // to the tapped row.
            onClick(AppResourceIds.id.cl_content) {
                sendGift(getModel<GiftPreviewItemModel>().data)
            }
        }
        // Each GiftInfo becomes one row, so an empty list shows an empty strip.
        recyclerView?.models = data.list.map { GiftPreviewItemModel(it) }
    }

    private fun sendGift(gift: GiftInfo?) {
        val req = SendGiftReq()
        // A null gift sends nothing. Each tap sends exactly one unit of the gift.
        gift?.let {
            req.giftId = it.giftId
            req.rid = targetUid
            req.giftNum = 1
            req.streamId = streamId

            ServiceCache.get(GiftApi::class.java)
                .sendGift(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SendGiftCallback(it, this) {})

        }
    }

    /**
     * The callback keeps a reference to the view until the response arrives, so it can animate or
     * open the recharge sheet afterwards.
     */
    private open class SendGiftCallback(val info: GiftInfo, val preview: GiftPreviewView) : ModelResponseSubscriber<Void?>() {
        override fun onResponseSucceed(data : Void?) {
            info?.let {
                preview.showGiftAnim(it)
            }
        }

        override fun onResponseFailed(code: Int, msg: String?) {
            super.onResponseFailed(code, msg)
            // The toast appears only when handleCodeMsg returns non-empty text.
            val retMsg = ResponseHandler.handleCodeMsg(code, msg)
            retMsg?.let {
                if (it.isNotEmpty()) {
                    CustomToast.showText(BaseApplication.getInstance(), retMsg)
                }
            }

            // The toast, if any, appears before the recharge sheet opens for this code.
            if (code == 60003) {
                preview.openHalfRecharge()
            }
        }
    }

    private fun showGiftAnim(info: GiftInfo) {
        // The service is looked up once and cached. If the lookup returns null, it is tried again
        // on the next gift.
        if (giftService == null) {
            giftService = ServiceLocator.getService(app.callback3.GiftService::class.java)
        }
        // This overwrites receiverUid on the GiftInfo object shared with the list model, just
        // before it is serialized to JSON.
        info.receiverUid = targetUid
        giftService?.onReceiveGift(GsonHelper.toJson(info))
    }

    //弹出半层充值
    private fun openHalfRecharge() {
        // Calls that ThrottleUtil rejects within its 1000 ms window return without building a
        // sheet.
        if (ThrottleUtil.isThrottled(1000)) return
        val sheet =
            mContext!!.let {
                // The cast needs the view to have been created with a FragmentActivity context;
                // any other context throws ClassCastException.
                BottomSheet(it as FragmentActivity).also { dialog->
                    // 按名称动态查找充值Fragment
                    val rechargeFragment = ServiceLocator.getService(Fragment::class.java, "half_recharge")
                    // The fragment registered under "half_recharge" becomes the content of the
                    // sheet.
                    dialog.setBusinessFragment(rechargeFragment)
                }
            }
        sheet.run {
            XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(view: BasePopupView?) {
                        super.onShow(view)
                        // A RetrySignal is posted on the event bus every time the popup is shown.
                        EventBusUtil.post(RetrySignal())
                    }
                })
                .dismissOnTouchOutside(false)
                .enableDrag(true)
                .asCustom(this)
                .show()
        }
    }
}
