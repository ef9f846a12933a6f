/*
 * Full-screen popup showing heart score rules from the HeartScoreRuleBean passed in. onCreate
 * copies the bean's title, remind and detail into three text views once, so later changes to the
 * bean are not shown. The close icon dismisses the popup.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import app.image.setDebouncedClickListener
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogImHeartHowAddBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.HeartScoreRuleBean

class HowAddHeartLevelDialog(activity: Activity, private val heartScoreRuleBean: HeartScoreRuleBean) : FullScreenPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_heart_how_add
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogImHeartHowAddBinding.bind(popupImplView)
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        binding.tvHowAddTip.text = heartScoreRuleBean.title
        binding.tvWarningTip.text = heartScoreRuleBean.remind
        binding.tvRule.text = heartScoreRuleBean.detail
    }
}
