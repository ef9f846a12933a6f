/*
 * A full-screen popup that renders a HeartScoreDetailBean: both users' avatars, the score, the
 * reminder and remark text, the count of consecutive interaction days, and a list of per-level
 * rows. Each entry of the bean's list is wrapped in a HeartLevelModel and bound with
 * item_im_heart_level in a linear RecyclerView. Tapping the how-to link stacks a second, centered
 * popup that shows the bean's heartRemark. The close icon dismisses only this popup.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Html
import com.lxj.xpopup.enums.PopupAnimation
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogImHeartBinding
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.HeartScoreDetailBean
import com.drake.brv.annotaion.DividerOrientation
import app.image.loadCircleCropped
import app.image.setDebouncedClickListener
import im.ui.dialog.HeartLevelModel
import com.lxj.xpopup.XPopup
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class ImHeartLevelDialog(
    private val activity: Activity,
    private val heartScoreDetailBean: HeartScoreDetailBean,
    private val otherHeadUrl: String?,
    private val myHeadUrl: String?,
) : FullScreenPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_heart
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogImHeartBinding.bind(popupImplView)
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        binding.tvHowAddHeartLevel.setDebouncedClickListener {
            showHowAddHeartLevelDialog()
        }
        binding.recyclerView.run {
            // Rows are spaced 5dp apart vertically, and the row type is registered in setup before
            // models is assigned below, so each model has a layout to bind to.
            linear().dividerSpace(ConvertUtils.dp2px(5.0f), DividerOrientation.VERTICAL).setup {
                addType<HeartLevelModel>(R.layout.item_im_heart_level)
            }
            models = heartScoreDetailBean.list.map {
                HeartLevelModel(it)
            }
        }
        // Both avatars are cropped to circles with a 2dp white border.
        binding.ivOtherHead.loadCircleCropped(otherHeadUrl, ConvertUtils.dp2px(2.0f), Color.WHITE)
        binding.ivMyHead.loadCircleCropped(myHeadUrl, ConvertUtils.dp2px(2.0f), Color.WHITE)
        binding.tvWarningTip.text = heartScoreDetailBean.remind
        // Whole scores drop their trailing ".0": 12.0 becomes "12.0" and then "12", while 12.5
        // stays "12.5".
        binding.tvHeart.text = heartScoreDetailBean.heartScore.toString().removeSuffix(".0")
        // The remark is parsed as HTML, so its tags show as styled text rather than as raw markup.
        binding.tvTip.text = Html.fromHtml(heartScoreDetailBean.remark)
        binding.tvInteractionDay.text = "连续互动：${heartScoreDetailBean.interactionDay}天"
    }

    private fun showHowAddHeartLevelDialog() {
        val dialog = HowAddHeartLevelDialog(activity, heartScoreDetailBean.heartRemark)
        // Touching outside the help popup dismisses it, leaving this dialog open beneath.
        XPopup.Builder(activity).dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(dialog)
            .show()
    }
}
