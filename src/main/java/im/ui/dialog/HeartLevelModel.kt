/*
 * Binds one HeartScoreLevelBean row: the level text, the lock icon, and a highlight that depends
 * on the bean's flags. A row marked now gets the current-level marker, a pink tint and its own
 * unlock icon. A row marked next gets the next-level marker, and any other row hides both markers.
 * Each branch sets text colours again because the views are recycled.
 */
package im.ui.dialog

import android.graphics.Color
import app.BaseApplication
import app.call.constant.AppResources
import app.image.makeInvisible
import app.image.makeVisible
import com.solrodex.im.databinding.ItemImHeartLevelBinding
import com.drake.brv.BindingAdapter
import com.zebra.common.model.HeartScoreLevelBean
import com.drake.brv.item.ItemBind

class HeartLevelModel(val data: HeartScoreLevelBean) : ItemBind {
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is cached on the holder the same way as in the other item models.
        val dataBinding = if (vh.viewBinding == null) {
            ItemImHeartLevelBinding.bind(vh.itemView).also {
                vh.viewBinding = it
            }
        } else {
            vh.viewBinding as ItemImHeartLevelBinding
        }
        data.run {
            // Removes every ".0" in explain, so "1.0" is shown as "1".
            dataBinding.tvLevelDesc.text = explain.replace(".0","")
            dataBinding.tvLevel.text = level
            // This is the default lock icon; a row marked now replaces it below.
            dataBinding.ivLock.setImageResource(
                if (unlock) AppResources.DrawableRes.ic_im_heart_level_unlock else AppResources.DrawableRes.ic_im_heart_level_locked
            )
            // now is checked first, so a row with both now and next set is shown as the current
            // level.
            if (now) {
                dataBinding.ivCorner.makeVisible()
                dataBinding.ivCur.makeVisible()
                dataBinding.ivCur.setImageResource(AppResources.DrawableRes.ic_im_heart_cur_level)
                dataBinding.ivLock.setImageResource(AppResources.DrawableRes.ic_im_heart_level_unlock_cur)
                dataBinding.tvLevel.setTextColor(Color.parseColor("#FD4186"))
                dataBinding.tvLevelDesc.setTextColor(Color.parseColor("#FD4186"))
            } else {
                // The next row keeps the lock icon chosen from unlock above and uses the normal
                // text colour.
                if (next) {
                    dataBinding.ivCorner.makeVisible()
                    dataBinding.ivCur.makeVisible()
                    dataBinding.ivCur.setImageResource(AppResources.DrawableRes.ic_im_heart_next_level)
                    dataBinding.tvLevel.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222))
                    dataBinding.tvLevelDesc.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222))
                } else {
                    // Invisible rather than gone, so the row keeps its layout size while hiding
                    // both markers.
                    dataBinding.ivCorner.makeInvisible()
                    dataBinding.ivCur.makeInvisible()
                    dataBinding.tvLevel.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222))
                    dataBinding.tvLevelDesc.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222))
                }
            }
        }
    }
}
