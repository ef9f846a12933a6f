/*
 * Full-screen popup that shows the supplied gifts as cards in a grid. Tapping either the backdrop
 * container or any card dismisses it. Nothing else is wired, so it serves only as a notice.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.GiftInfo
import com.zebra.social.main.databinding.DialogGetFreeGiftToBagBinding
import app.image.setDebouncedClickListener
import app.gift.bag.GiftToBagItemModel
import com.zebra.social.main.R

class GetFreeGiftToBagDialog(activity: Activity, private val giftList: List<GiftInfo>? = emptyList()) :
    FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_get_free_gift_to_bag

    override fun onCreate() {
        super.onCreate()

        // The binding wraps the inflated view from getImplLayoutId, so the two must stay in sync.
        val binding = DialogGetFreeGiftToBagBinding.bind(popupImplView)
        binding.container.setDebouncedClickListener { dismiss() }

        // A single gift is shown in one column, several in two
        binding.rv.grid(if (giftList?.size == 1) 1 else 2, RecyclerView.VERTICAL)
            .dividerSpace(ConvertUtils.dp2px(5f), DividerOrientation.GRID)
            .setup {
                // Each GiftToBagItemModel is drawn with item_get_free_gift, and a click on its
                // cl_content view closes the popup.
                addType<GiftToBagItemModel>(R.layout.item_get_free_gift)
            }.onClick(R.id.cl_content) { dismiss() }

        // A null giftList gives null models. A null or empty list also takes the two-column branch
        // above, because a null size is not equal to 1.
        binding.rv.models = giftList?.map { GiftToBagItemModel(it) }
    }
}
