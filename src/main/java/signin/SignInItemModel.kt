/*
 * Binds one day of the home sign-in strip from a ProfileSignItemBean onto a recycled item view.
 * onBind first gets the view binding, which it creates by reflection on the first bind and caches
 * on the view holder. It then picks one of three looks from firstNoGet and isComplete, and finally
 * shows one of three icon views chosen by the sign of coin. Every branch sets the visibility of
 * each view it controls, so nothing left over from an earlier bind stays on screen.
 */
package signin

import android.view.View
import app.BaseApplication
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import com.drake.brv.BindingAdapter
import com.zebra.account.ProfileSignItemBean
import com.zebra.account.databinding.ItemHomeSignInBinding
import com.drake.brv.item.ItemBind
import com.zebra.yuxin.R

/**
 * 首页的签到item
 */
class SignInItemModel(val data: ProfileSignItemBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is stored in vh.viewBinding, so reflection runs only on the first bind of
        // each holder and later binds just cast the cached object.
        val binding: ItemHomeSignInBinding = if (vh.viewBinding == null) {
            //通过反射按名称调用绑定类的静态绑定方法
            (ItemHomeSignInBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemHomeSignInBinding).apply {
                // Storing the binding here is what sends later binds to the else branch.
                vh.viewBinding = this
            }
        } else {
            vh.viewBinding as ItemHomeSignInBinding
        }
        binding.apply {
            tvNumber.text = data.coin.toString()
            // firstNoGet takes priority, and isComplete is read only when firstNoGet is false.
            if (data.firstNoGet) {
                //今天未签到，隐藏对钩，金币大于0时显示右侧数字和文案
                ivGetSuc.makeGone()
                // A coin of zero or less hides both the amount and its label.
                if (data.coin > 0) {
                    tvX.makeVisible()
                    tvNumber.makeVisible()
                } else {
                    tvX.makeGone()
                    tvNumber.makeGone()
                }
                //背景加描边，文案显示签到日期
                layout.setBackgroundResource(R.drawable.bg_8dp_corner_ffe7cc_stroke_ff7a01)
                // Text colors are set again on every bind because a recycled view may still have
                // the colors of another state.
                tvNumber.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ff7a00))
                tvX.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ff7a00))
                tvTip.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ff7a00))
                tvTip.text = data.day
            } else {
                tvTip.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ffb74b))
                layout.setBackgroundResource(R.drawable.bg_8dp_corner_fff7ee)
                // The completed branch leaves the colors of tvNumber and tvX as they are, since
                // both are hidden there.
                if (data.isComplete) {
                    //签到成功，文案调整为已领取，右侧数字、文案隐藏
                    tvTip.text = "已领取"
                    tvX.makeGone()
                    tvNumber.makeGone()
                    ivGetSuc.makeVisible()

                } else {
                    //未领取，隐藏对钩，显示日期
                    tvTip.text = data.day
                    ivGetSuc.makeGone()
                    if (data.coin > 0) {
                        tvX.makeVisible()
                        tvNumber.makeVisible()
                    } else {
                        tvX.makeGone()
                        tvNumber.makeGone()
                    }
                    tvNumber.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ffb74b))
                    tvX.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.color_ffb74b))
                }

            }

            when {
                // Exactly one icon view is shown. For example, coin 5 loads data.icon into ivIcon,
                // coin 0 loads it into ivIconRed, and coin -1 loads it into ivIconBig. The three
                // conditions cover every Int, so one branch always runs.
                data.coin > 0 -> {//显示金币
                    ivIcon.loadSimple(data.icon)
                    ivIcon.makeVisible()
                    ivIconRed.makeGone()
                    ivIconBig.makeGone()
                }
                data.coin == 0 -> {//显示红包
                    ivIconRed.loadSimple(data.icon)
                    ivIcon.makeGone()
                    ivIconRed.makeVisible()
                    ivIconBig.makeGone()
                }
                data.coin < 0 -> {//显示大图标
                    ivIconBig.loadSimple(data.icon)
                    ivIcon.makeGone()
                    ivIconRed.makeGone()
                    ivIconBig.makeVisible()
                }
            }
        }
    }
}
