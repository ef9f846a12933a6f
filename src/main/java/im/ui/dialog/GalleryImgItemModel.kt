/*
 * Binds one UploadImage into a list row. It reuses the holder's cached view binding or creates
 * one, sets the row's left margin by its position, and loads the thumbnail with rounded corners
 * and a default cover placeholder.
 */
package im.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import app.call.constant.AppResources
import app.image.loadPlaceholderRoundedCorners
import com.solrodex.im.databinding.ItemDialogGalleryImgBinding
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.zebra.common.model.UploadImage
import com.drake.brv.item.ItemBind

class GalleryImgItemModel(val data:UploadImage):ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        // The binding is stored on the holder, so bind() runs once per view and later binds reuse
        // the cast binding.
        val dataBinding = if (vh.viewBinding == null) {
            ItemDialogGalleryImgBinding.bind(vh.itemView).also {
                vh.viewBinding = it
            }
        } else {
            vh.viewBinding as ItemDialogGalleryImgBinding
        }

        // only the first item gets a left margin
        val params = dataBinding.layout.layoutParams as RecyclerView.LayoutParams
        if (vh.modelPosition == 0){
            params.leftMargin = ConvertUtils.dp2px(20F)
        }else{
            // Recycled views may have been at position 0, so the margin is reset here; without it
            // a reused view would keep the 20dp margin.
            params.leftMargin = 0
        }
        dataBinding.layout.layoutParams = params

        // The 6dp corner radius is converted to pixels before loading data.thum.
        dataBinding.image.loadPlaceholderRoundedCorners(data.thum,AppResources.DrawableRes.default_user_cover,ConvertUtils.dp2px(6F))
    }
}
