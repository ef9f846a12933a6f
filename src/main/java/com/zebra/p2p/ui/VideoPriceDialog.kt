/*
 * Bottom popup that lists price configs in an OrderConfigAdapter and passes the chosen one to
 * changePaymentPriceCallback, then closes itself. onCreate binds the inflated popup view, wires
 * the adapter and its listener, and fills it with the constructor's list. A selection with a
 * videoPrice of 0 first opens a ZbConfirmDialog on the host activity's fragment manager, and the
 * callback runs only from its confirm button. Any other event, including deselecting a zero-price
 * row, calls back and dismisses at once.
 */
package com.zebra.p2p.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.ordermanager.OrderConfigAdapter
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.resource.ZbConfirmDialog
import com.zebra.p2p.databinding.DialogVideoPriceBinding
import com.zebra.p2p.R

class VideoPriceDialog(
    val context: FragmentActivity,
    val list: List<OrderConfig.PriceConfig>
) : BottomPopupView(context) {

    /**
     * Defaults to a no-op, so a pick made before a caller sets this is dropped, though the popup
     * still dismisses.
     */
    var changePaymentPriceCallback: (priceConfig: OrderConfig.PriceConfig) -> Unit = {}

    private var mCallPriceAdapter: OrderConfigAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_price
    }

    override fun onCreate() {
        super.onCreate()
        DialogVideoPriceBinding.bind(popupImplView).apply {
            mCallPriceAdapter = OrderConfigAdapter(true, true)
            recyclerView.adapter = mCallPriceAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The listener gets the select flag, the row's data and its position; a null row
            // returns early and leaves the popup open.
            mCallPriceAdapter?.setListener { select, data, pos ->
                if (data == null) return@setListener
                // Selecting a free call price has to be confirmed first
                if (select && data.videoPrice == 0) {
                    val dialog = ZbConfirmDialog()
                    dialog.setMessage("通话价格为 0金币/分钟，确认选择这个通话价格吗？")
                        .setTitleVisible(false)
                        .setMessageVisible(true)
                        .setMessageGravity(Gravity.CENTER)
                        .setConfirmButtonText("确认")
                        .setCancelButtonText("取消")
                        .setOnConfirmDialogListener(object :
                            ZbConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {
                                changePaymentPriceCallback(data)
                                dismiss()
                            }
                        })
                    // Shown through the activity's supportFragmentManager under the
                    // "price_confirm" tag, so it needs the FragmentActivity passed to the
                    // constructor.
                    dialog.show(context.supportFragmentManager, "price_confirm")
                } else {
                    changePaymentPriceCallback(data)
                    dismiss()
                }
            }
            // Runs after the listener is set, so every row the adapter shows already reports to
            // it.
            mCallPriceAdapter?.setPriceConfigs(list)
        }
    }

}
