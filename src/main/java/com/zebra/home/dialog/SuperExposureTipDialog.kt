/*
 * Shows a centered XPopup dialog whose content comes from the dialog_super_exposure layout; after
 * the base onCreate, the layout is bound and a click on its sollatixText view dismisses the
 * dialog.
 */
package com.zebra.home.dialog

import android.app.Activity
import app.image.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.home.databinding.DialogSuperExposureBinding
import app.config7.HomeResourceIds

/**
 * 超级曝光提示框
 */
class SuperExposureTipDialog(context: Activity) : CenterPopupView(context) {

    val contextActivity: Activity = context

    override fun getImplLayoutId(): Int {
        return HomeResourceIds.Layout.dialog_super_exposure
    }

    override fun onCreate() {
        super.onCreate()
        val layoutView = DialogSuperExposureBinding.bind(popupImplView)
        layoutView.sollatixText.setDebouncedClickListener {
            dismiss()
        }

    }
}
