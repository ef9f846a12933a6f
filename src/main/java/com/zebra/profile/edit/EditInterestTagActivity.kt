/*
 * Lets the user pick up to three labels within one interest tag group and save them back into the
 * user profile. initView reads a title, a group type and a UserProfile from the intent, builds the
 * presenter, and asks it for that group's detail. onInterestTagsLoaded stores the group in
 * interestTag and fills the list, where taps toggle each label's pick flag. Save swaps the
 * matching group in profile.interestTagList for one holding only picked labels and sends the whole
 * list as JSON. onHeadersLoaded then shows a toast, returns RESULT_OK and closes.
 */
package com.zebra.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import app.BaseApplication
import app.image.setDebouncedClickListener
import app.media.AppIds
import app.profile.edit.ProfileEditInterestTagDetailItemModel
import app.ui2.CustomToast
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.biz_common.LargeTransactionCache
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.common.model.UserInfoInterestTagListBean
import com.zebra.common.model.UserProfile
import com.zebra.profile.ProfileContract
import com.zebra.profile.R2
import com.zebra.profile.databinding.ActivityEditInterestTagBinding
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = "/edit_interest_tag")
class EditInterestTagActivity : VmVbActivity<EmptyViewModel, ActivityEditInterestTagBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R2.Id.main)!!) { v, insets ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sys.left, sys.top, sys.right, sys.bottom)
            insets
        }
        val name = intent?.getStringExtra("name") ?: ""
        type = intent?.getStringExtra("type") ?: ""
        // The profile comes from LargeTransactionCache rather than a plain extra; if it is null,
        // the save button does nothing.
        profile = LargeTransactionCache.getInstance().takeFromIntent(intent, true) as UserProfile?
        findViewById<View>(app.media.AppIds.Id.backBtn)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(app.media.AppIds.Id.titleTv)?.text = name
        mBinding.saveButton.setDebouncedClickListener {
            profile ?: return@setDebouncedClickListener
            interestTag ?: return@setDebouncedClickListener
            // Keep only the picked labels of the edited tag group
            profile?.interestTagList?.forEachIndexed { index, interestTagListBean ->
                interestTagListBean.takeIf { it.type == type }?.apply {
                    val labelList = interestTag?.labelList?.filter {
                        it.pick == 1
                    }
                    interestTag?.labelList = labelList?.toMutableList()
                    profile?.interestTagList?.set(index, interestTag)
                }
            }
            // The full list of groups is serialized with Gson and sent, not just the edited group.
            presenter?.saveInterestTags(GsonUtils.toJson(profile?.interestTagList))
        }
        // The save listener reads presenter only when tapped, but getInterestTagDetail at the end
        // of initView needs it assigned here first.
        presenter = ProfileEditPresenter(object : ProfileContract.ProfileView {
            override fun onProfileCleared() {

            }

            override fun onBusinessSuccess(profile: UserProfile?) {
                super.onBusinessSuccess(profile)
            }

            override fun getLifecycle(): Lifecycle = this@EditInterestTagActivity.lifecycle

            override fun onInterestTagsLoaded(interestTagListBean: UserInfoInterestTagListBean?) {
                // Drops results that arrive after the screen has started closing.
                if (isFinishing || isDestroyed) return
                interestTagListBean ?: return
                interestTag = interestTagListBean
                // The adapter is set up each time a group loads, and the new models replace the
                // old ones.
                mBinding.recyclerView.linear().setup {
                    addType<ProfileEditInterestTagDetailItemModel>(
                        R2.Layout2.item_profile_edit_interest_tag_detail
                    )
                    onClick(AppIds.Id.cl_content) {
                        val item = getModel<ProfileEditInterestTagDetailItemModel>()
                        val tagDetail = item.data
                        // Any nonzero pick counts as picked here and is reset to 0.
                        if (item.data.pick != 0) {
                            tagDetail.pick = 0
                            mBinding.recyclerView.bindingAdapter.notifyItemChanged(modelPosition)
                        } else {
                            // At most 3 labels may be picked
                            if ((interestTagListBean.labelList
                                    ?.filter {
                                        it.pick == 1
                                    }?.size
                                    ?: 0) >= 3
                            ) {
                                CustomToast.showText(BaseApplication.getInstance(), "最多设置3个标签")
                            } else {
                                tagDetail.pick = 1
                                mBinding.recyclerView.bindingAdapter.notifyItemChanged(modelPosition)
                            }
                        }
                    }
                }
                mBinding.recyclerView.models = interestTagListBean.labelList?.map {
                    ProfileEditInterestTagDetailItemModel(it)
                }
            }

            override fun onProfileRefreshed() {
                if (!isFinishing) {
                    isDestroyed
                }
            }

            override fun onProfileLoaded(value: String?, first: Int, second: Int, third: Int, fourth: Int) {

            }

            override fun onProfileUpdated(
                fieldType: Int,
                dataType: Int,
                id: Int,
                value: String?
            ) {

            }

            // On this screen this callback marks a finished save: it hides the keyboard, sets
            // RESULT_OK for the caller and closes.
            override fun onHeadersLoaded(headerStatus: Map<String, String>?) {
                if (isFinishing || isDestroyed) return
                CustomToast.showText(BaseApplication.getInstance(), "修改成功")
                KeyboardUtils.hideSoftInput(this@EditInterestTagActivity)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onStatusChanged(status: Int) {

            }
        })
        // Loads the group named by the intent's type, which is empty if the extra was missing.
        presenter?.getInterestTagDetail(type)
    }

    var presenter: ProfileEditPresenter? = null
    /**
     * Set only by onInterestTagsLoaded; until then, saving is a no-op.
     */
    var interestTag: UserInfoInterestTagListBean? = null
    var profile: UserProfile? = null
    /**
     * Selects which group in profile.interestTagList is replaced on save.
     */
    var type: String = ""
    override fun initData2() {}
    override fun initViewBinding(): ActivityEditInterestTagBinding {
        return ActivityEditInterestTagBinding.inflate(layoutInflater)
    }

    override fun hasEvents(): Boolean = false
}
