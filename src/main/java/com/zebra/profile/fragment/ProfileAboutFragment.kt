/*
 * Renders the about section of a profile from the UserProfile that the activity-scoped
 * ProfileViewModel publishes. Each emission goes through handleProfile, which stores it in mResult
 * and rebuilds the ID line, the key/value tags, the interest tags, the signature and the verify
 * tag list. Tag views are built in code and added to the shared constraint layout, and a Flow
 * helper attaches them by generated id. Each rebuild therefore first removes the views whose ids
 * the Flow still references. The verify list switches between a four-column grid and an expanded
 * linear list through verifyExpanded, which the expand button toggles using the last stored
 * profile.
 */
package com.zebra.profile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.channel.ChannelHelper
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.UserProfile
import com.zebra.common.ui.MySleTextButton
import com.zebra.profile.ProfileViewModel
import com.zebra.profile.R
import com.zebra.profile.databinding.FragmentProfileAboutBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.profile.R as ResR
import service.ServiceLocator
import app.callback3.UserApi
import app.util2.DisplayUtil
import profile.verifytag.ProfileVerifyTagBean
import profile.verifytag.ProfileVerifyTagBigModel
import profile.verifytag.ProfileVerifyTagExpandedModel
import app.image.makeGone
import app.image.setDebouncedClickListener

/**
 * Its own view model is EmptyViewModel, and all profile data comes from the activity-scoped
 * mProfileViewModel.
 */
class ProfileAboutFragment : VmVbFragment<EmptyViewModel, FragmentProfileAboutBinding>() {

    /**
     * Holds the last profile received, possibly null; the expand button returns early while it is
     * null, and the expanded gender text reads isMan from it.
     */
    private var mResult: UserProfile? = null

    /**
     * Inflates one interest chip, colours it from the three hex strings and sets its text, then
     * gives the root a fresh id so a Flow can reference it and adds it to layout; the caller must
     * still add it to the Flow.
     */
    private fun createInterestTagView(layout: ViewGroup, tColor: String?, bgColor: String?, stColor: String?, text: String?): View {
        val inflate = LayoutInflater.from(layout.context).inflate(R.layout.item_interest_tag_container, null)
        val tv = inflate.findViewById<View>(com.zebra.common.R.id.tv) as MySleTextButton
        tv.setTextColor(Color.parseColor(tColor))
        tv.setColor(Color.parseColor(bgColor))
        tv.setStroke(strokeColor = Color.parseColor(stColor))
        tv.init()
        tv.setText(text)
        inflate.id = View.generateViewId()
        layout.addView(inflate)
        return inflate
    }

    /**
     * Builds a horizontal row with a grey key label and a darker value label for the tags map,
     * with 16dp before the key and 12dp between key and value.
     */
    private fun createTagView(layout: ViewGroup, key: String, value: String): View {
        val paddingSmall = DisplayUtil.dpToPx(12f)
        val paddingLarge = DisplayUtil.dpToPx(16f)
        val container = LinearLayout(layout.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The width is the value from ScreenUtils.getAppScreenWidth() minus 50dp, halved, so each key/value row
            // takes half of what remains. For example, 1080 px with 50dp at 150 px gives (1080 −
            // 150) / 2 = 465 px.
            layoutParams = LinearLayout.LayoutParams((com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - DisplayUtil.dpToPx(50f)) / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        val tvName = TextView(layout.context).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#666666"))
            text = key
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(paddingLarge, 0, 0, 0)
        }
        container.addView(tvName)
        val tvValue = TextView(layout.context).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#222222"))
            text = value
            setPadding(paddingSmall, 0, 0, 0)
            gravity = Gravity.START
        }
        container.addView(tvValue)
        container.id = View.generateViewId()
        layout.addView(container)
        return container
    }

    /**
     * Builds one pill whose single TextView shows key and value joined by a full-width colon; the
     * caller picks background and text colour, and padding is 12dp horizontal and 4dp vertical.
     */
    private fun createTagViewYX(layout: ViewGroup, key: String, value: String, bgResId: Int, textColor: Int): View {
        val paddingSmall = DisplayUtil.dpToPx(12f)
        val paddingLarge = DisplayUtil.dpToPx(4f)
        val container = LinearLayout(layout.context).apply {
            setOrientation((LinearLayout.HORIZONTAL))
            gravity = Gravity.CENTER_VERTICAL
        }
        val tvName = TextView(layout.context).apply {
            textSize = 14f
            setTextColor(textColor)
            text = "$key：$value"
            gravity = Gravity.CENTER_HORIZONTAL
        }
        container.addView(tvName)
        container.setPadding(paddingSmall, paddingLarge, paddingSmall, paddingLarge)
        container.setBackgroundResource(bgResId)
        container.id = View.generateViewId()
        layout.addView(container)
        return container
    }

    /**
     * Shared with the host activity, so this fragment reads the same profileLiveData instance as
     * the activity's other users of ProfileViewModel.
     */
    private val mProfileViewModel: ProfileViewModel by activityViewModels()
    override fun createObserver() {
        // Observes with the view lifecycle, so updates stop once the view is destroyed and the
        // binding views are not touched after that.
        mProfileViewModel.profileLiveData.observe(viewLifecycleOwner) {
            handleProfile(it)
        }
    }

    /**
     * Kept across profile updates; both handleProfile and the expand button read it to pick which
     * verify layout to build.
     */
    private var verifyExpanded = false

    /**
     * A null profile is still stored in mResult but then ignored, leaving the previously rendered
     * views as they were.
     */
    private fun handleProfile(it: UserProfile?) {
        mResult = it
        if (it == null) return
        // The uid line is only written when isTargetChannel is false.
        if (!ChannelHelper.isTargetChannel) {
            mBinding.profileInfo.text = "ID ${it.uid}"
        }
        parseTags(it)
        parseInterestTags(it)
        // When the signature is null or empty, a placeholder is shown whose pronoun depends on the
        // cached current user's isMan; if the UserApi service or its cached info is missing, the
        // comparison with true fails and the second pronoun is used.
        if (!it.signature.isNullOrEmpty()) {
            mBinding.profileSignature.text = ((it.signature))
        } else {
            mBinding.profileSignature.text = buildString {
                append(if (ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.isMan == true) "她" else "他")
                append("还没有发表交友心声")
            }
        }
        // Every profile update rebuilds the verify tags in their current expanded or collapsed state.
        if (verifyExpanded) handleVerifyExpandedStatus(it) else handleVerifyNormalStatus(it)
    }

    private fun handleVerifyExpandedStatus(it: UserProfile) {
        // setup runs again on every call and installs an adapter that knows only the expanded
        // model type, so switching modes never mixes item types.
        mBinding.verifyTagList.linear().setup { addType<ProfileVerifyTagExpandedModel>(R.layout.item_profile_verify_tag_expaned) }
        // Always four entries: the phone entry is fixed as verified, and the other three take
        // isNameVerify for both their label prefix and their state flag.
        val list = ArrayList<ProfileVerifyTagBean>()
        list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_phone, "手机已认证", true, ResR.drawable.ic_profile_verify_phone_no, ProfileAboutFragment.VERIFY_PHONE, "用户手机号码已通过认证"))
        list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_avatar, "头像" + (if (it.isNameVerify) "已" else "未") + "认证", it.isNameVerify, ResR.drawable.ic_profile_verify_avatar_no, ProfileAboutFragment.VERIFY_AVATAR, "用户头像已通过认证，是本人照片"))
        list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_gender, "性别" + (if (it.isNameVerify) "已" else "未") + "认证", it.isNameVerify, ResR.drawable.ic_profile_verify_gender_no, ProfileAboutFragment.VERIFY_GENDER, "用户性别已通过认证，是" + (if (mResult?.isMan == true) "男" else "女") + "生"))
        list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_name, "实名" + (if (it.isNameVerify) "已" else "未") + "认证", it.isNameVerify, ResR.drawable.ic_profile_verify_name_no, ProfileAboutFragment.VERIFY_NAME, "用户身份证信息已通过认证"))
        mBinding.verifyTagList.models = list.map { ProfileVerifyTagExpandedModel(it) }
    }

    /**
     * The collapsed view is a four-column grid that shows only the phone badge when isNameVerify
     * is false, or all four badges, each marked verified, when it is true.
     */
    private fun handleVerifyNormalStatus(it: UserProfile) {
        mBinding.verifyTagList.grid(4).setup { addType<ProfileVerifyTagBigModel>(R.layout.item_profile_verify_tag_big) }
        val list = ArrayList<ProfileVerifyTagBean>()
        list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_phone_big, "手机认证", true, verifyType = ProfileAboutFragment.VERIFY_PHONE))
        if (it.isNameVerify) {
            list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_avatar_big, "头像认证", true, verifyType = ProfileAboutFragment.VERIFY_AVATAR))
            list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_gender_big, "性别认证", true, verifyType = ProfileAboutFragment.VERIFY_GENDER))
            list.add(ProfileVerifyTagBean(ResR.drawable.ic_profile_verify_name_big, "实名认证", true, verifyType = ProfileAboutFragment.VERIFY_NAME))
        }
        mBinding.verifyTagList.models = list.map { ProfileVerifyTagBigModel(it) }
    }

    /**
     * Hides both title and Flow for a null or empty list; otherwise it adds one chip per label of
     * each non-null group, using that group's colours. For example, groups with 3 and 2 labels
     * give five chips, while groups that are all null or have no labels leave hasVisible false, so
     * both views end hidden.
     */
    private fun parseInterestTags(it: UserProfile) {
        val kList = it.interestTagList
        if (kList.isNullOrEmpty()) {
            mBinding.profileInterestTag.makeGone()
            mBinding.profileInterestFlow.makeGone()
        } else {
            var hasVisible = false
            // Old chips are removed from the layout and the Flow's id list is emptied first;
            // without this, each profile emission would stack another set of chips on the old
            // ones.
            val previousElements = mBinding.profileInterestFlow.referencedIds
            if (previousElements.isNotEmpty()) { // 通过ID获取现有的元素
                for (j in previousElements.indices) {
                    mBinding.profileConstraintLayout.removeView(mBinding.profileConstraintLayout.findViewById(previousElements[j]))
                }
                mBinding.profileInterestFlow.referencedIds = intArrayOf()
            }
            kList.forEach { kv ->
                kv?.labelList?.forEach { v ->
                    val view = createInterestTagView(mBinding.profileConstraintLayout, kv.textColor, kv.bgColor, kv.strokeColor, v.name)
                    // Flow.addView registers the chip's generated id in referencedIds, which the
                    // next rebuild reads in order to remove it.
                    mBinding.profileInterestFlow.addView(view)
                    hasVisible = true
                }
            }
            if (!hasVisible) {
                mBinding.profileInterestTag.makeGone()
                mBinding.profileInterestFlow.makeGone()
            } else {
                mBinding.profileInterestTag.visibility = View.VISIBLE
                mBinding.profileInterestFlow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both branches clear the views referenced by profileTagFlow the same way, then fill it from a
     * different map: tags as key/value rows when isTargetChannel is true, or tagsYX as coloured
     * pills otherwise. A null map leaves the Flow empty.
     */
    private fun parseTags(it: UserProfile) {
        if (ChannelHelper.isTargetChannel) {
            val previousElements = mBinding.profileTagFlow.referencedIds
            if (previousElements.isNotEmpty()) { // 通过ID获取现有的元素
                for (j in previousElements.indices) {
                    mBinding.profileConstraintLayout.removeView(mBinding.profileConstraintLayout.findViewById(previousElements[j]))
                }
                mBinding.profileTagFlow.referencedIds = intArrayOf()
            }
            it.tags?.forEach { (k, v) ->
                val view = createTagView(mBinding.profileConstraintLayout, k, v)
                mBinding.profileTagFlow.addView(view)
            }
        } else {
            val previousElements = mBinding.profileTagFlow.referencedIds
            if (previousElements.isNotEmpty()) { // 通过ID获取现有的元素
                for (j in previousElements.indices) {
                    mBinding.profileConstraintLayout.removeView(mBinding.profileConstraintLayout.findViewById(previousElements[j]))
                }
                mBinding.profileTagFlow.referencedIds = intArrayOf()
            }
            // Background and text colour are picked once per rebuild from the profile's isMan flag
            // and shared by every pill.
            val bgResId = if (it.isMan) ResR.drawable.bg_6dp_corner_f6f4ff else ResR.drawable.bg_6dp_corner_fff4ff
            val textColor = if (it.isMan) Color.parseColor("#484069") else Color.parseColor("#492F38")
            it.tagsYX?.forEach { (k, v) ->
                val view = createTagViewYX(mBinding.profileConstraintLayout, k, v, bgResId, textColor)
                mBinding.profileTagFlow.addView(view)
            }
        }
    }

    /**
     * The expand button flips verifyExpanded, rebuilds the verify list from mResult and sets its
     * label and arrow to match; before any profile arrives, a click does nothing and leaves the
     * state unchanged.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.verifyInfoExpand.setDebouncedClickListener {
            val profile = mResult ?: return@setDebouncedClickListener
            verifyExpanded = !verifyExpanded
            if (verifyExpanded) {
                handleVerifyExpandedStatus(profile)
                mBinding.verifyInfoExpand.text = "收起"
                mBinding.verifyInfoExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResR.drawable.ic_profile_verify_tag_arrow_up, 0)
            } else {
                handleVerifyNormalStatus(profile)
                mBinding.verifyInfoExpand.text = "展开"
                mBinding.verifyInfoExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResR.drawable.ic_profile_verify_tag_arrow_down, 0)
            }
        }
        mBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            println("scrollX:$scrollX, scrollY:$scrollY, oldScrollX:$oldScrollX, oldScrollY:$oldScrollY")
            // The bottom is reached when scrollY equals child height minus viewport height; a 3000
            // px child in a 1200 px view, for example, is at the bottom at scrollY 1800. The check
            // uses exact equality and only logs.
            if (scrollY == ((v as ViewGroup).getChildAt(0).measuredHeight - v.height)) { // 判断是否滚动到底部
                println("到底了")
            }
        })
    }

    /**
     * Verify type codes are stored in each ProfileVerifyTagBean, one per entry built by the two
     * verify handlers.
     */
    companion object {
        const val VERIFY_PHONE = 1
        const val VERIFY_AVATAR = 2
        const val VERIFY_GENDER = 3
        const val VERIFY_NAME = 4
    }

    /**
     * Inflates this fragment's binding from its layoutInflater without a parent.
     */
    override fun initViewBinding() = FragmentProfileAboutBinding.inflate(layoutInflater)

}
