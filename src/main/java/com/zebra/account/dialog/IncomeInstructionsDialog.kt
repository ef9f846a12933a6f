/*
 * Shows a centered popup with an exchange rule's title and content; tapping anywhere on the
 * popup's root view dismisses it.
 */
package com.zebra.account.dialog

import androidx.fragment.app.FragmentActivity
import app.image.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogIncomeInstructionsNewBinding
import com.zebra.account.income.model.ExchangeRuleBean

/**
 * 收益说明弹窗，展示兑换规则
 */
public class IncomeInstructionsDialog(
    private val context: FragmentActivity,
    private val mExchangeRuleBean: com.zebra.account.income.model.ExchangeRuleBean
) : CenterPopupView(context) {
    var callback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_income_instructions_new
    }

    override fun onCreate() {
        super.onCreate()
        DialogIncomeInstructionsNewBinding.bind(popupImplView).also {
            // The whole root is the tap target, so touching the text also closes the popup.
            it.root.setDebouncedClickListener {
                dismiss()
            }
            // The text is set once at creation, so later changes to the bean are not shown.
            it.exchangeIntroTag.text = mExchangeRuleBean.title
            it.exchangeIntroTv.text = mExchangeRuleBean.content
        }
    }
}
