/*
 * Fills a RecyclerView with interest tags and opens the tag editor for the tapped tag. Setup
 * registers the row layout and click handler before the models are assigned.
 */
package app.profile.edit

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.media.AppIds
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.biz_common.LargeTransactionCache
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.R
import com.zebra.profile.edit.EditInterestTagActivity

object ProfileInterestTagShowUtil {
    fun addViews(
        context: Activity,
        result: UserProfile,
        rv: RecyclerView,
        list: List<UserInfoInterestTagListBean>?
    ) {
        // A null list leaves the RecyclerView untouched, with no adapter and no models.
        if (list == null) {
            return
        }
        rv.linear().setup {
            addType<ProfileEditInterestTagItemModel>(R.layout.item_profile_edit_interest_tag)
            onClick(AppIds.Id.cl_content) {
                val model = getModel<ProfileEditInterestTagItemModel>()
                val intent = Intent(context, EditInterestTagActivity::class.java)
                intent.putExtra("type", model.data.type)
                intent.putExtra("name", model.data.name)
                // Attaches the whole profile to the intent through LargeTransactionCache.
                LargeTransactionCache.getInstance().putIntoIntent(result, intent)
                // Request code 1000 identifies this launch when the activity's onActivityResult
                // receives the editor's result.
                context.startActivityForResult(intent, 1000)
            }
        }
        rv.models = list.map { ProfileEditInterestTagItemModel(it) }
    }
}
