/*
 * Binds one ZenteViaBean row. On the first bind the view binding is made by reflection and cached
 * on the holder. The title is then parsed as HTML into tvDesc, and its text color is chosen from
 * style and highlighted.
 */
package zentevia

import android.text.Html
import android.view.View
import app.model3.Flags
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemZenteViaBinding
import com.zebra.account.vip.model.ZenteViaBean
import com.drake.brv.item.ItemBind
import theme.vip.VipThemeColors

/**
 * style and highlighted are vars, so a caller can change them and bind again to recolor the row.
 */
class ZenteViaItemModel(val data: ZenteViaBean, var style: Int, var highlighted: Boolean = false) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // Reflection runs once per holder, and later binds take the cached binding from
        // vh.viewBinding.
        val binding: ItemZenteViaBinding = if (vh.viewBinding == null) {
            //通过反射按名称调用绑定类的静态绑定方法
            (ItemZenteViaBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemZenteViaBinding).apply {
                vh.viewBinding = this
            }
        } else {
            vh.viewBinding as ItemZenteViaBinding
        }
        binding.apply {
            tvDesc.text = Html.fromHtml(data.title)
            // The checks run in order and the first match wins. If style matches none of them, no
            // color is set and tvDesc keeps the color from its previous bind.
            when {
                Flags.isOne(style) -> {
                    tvDesc.setTextColor(if (highlighted) VipThemeColors.textHjGold else VipThemeColors.textDefault)
                }
                Flags.isTwo(style) -> {
                    tvDesc.setTextColor(if (highlighted) VipThemeColors.textBjRose else VipThemeColors.textDefault)
                }
                Flags.isThree(style) -> {
                    tvDesc.setTextColor(if (highlighted) VipThemeColors.textZsLilac else VipThemeColors.textDefault)
                }
            }
        }
    }


}
