package com.zebra.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.BaseApplication
import app.api.ServiceCache
import app.callback3.FragmentSupplier
import app.callback3.UserApi
import app.image.loadCircle
import app.image.loadSimple
import app.ui.popup.PopupBuilder
import app.ui2.CustomToast
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import app.picturepicker.MmkvStore
import com.blankj.utilcode.util.SPUtils
import com.hyy.highlightpro.parameter.HighlightParameter
import com.zebra.account.contacts.api.ContactService
import com.zebra.account.databinding.FragmentProfileBinding
import com.zebra.account.dialog.GuideUploadAvatarSelectorDialog
import com.zebra.account.reward.TaskGuideFragment
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.system.ConfigManager
import com.zebra.common.model.UserInfo
import com.zebra.login.LoginSession
import com.zebra.verify.model.VerifyStatusResp
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import router.Router
import rx.schedulers.Schedulers
import service.ServiceLocator

/**
 * The Mine tab: the signed-in user's picture, name and id, coins (men) or income (women), the
 * daily sign-in, and the rows that open the wallet, contacts, visitors, verification, settings and
 * the other account pages.
 */
class ProfileFragment : Fragment() {
    lateinit var mBinding: FragmentProfileBinding
    private lateinit var viewModel: ProfileViewModel
    private var avatarGuide: GuideUploadAvatarSelectorDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // The sign-in icon shows while today's sign-in is still open.
        viewModel.signListLiveData.observe(viewLifecycleOwner) { bean ->
            mBinding.ivSignIn.visibility = if (bean == null || bean.isTodaySign) View.GONE else View.VISIBLE
        }
        viewModel.signResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            CustomToast.showText(BaseApplication.getInstance(), if (result.coin > 0) "签到成功，获得${result.coin}金币" else "签到成功")
            SignInAnimationAction(this).invoke()
        }
        mBinding.ivSignIn.setOnClickListener { viewModel.sign() }

        mBinding.profileHeader.setOnClickListener { open("/edit_profile") }
        mBinding.profileEdit.setOnClickListener { open("/edit_profile") }
        mBinding.llEditProfile.setOnClickListener { open("/edit_profile") }
        mBinding.profileCompleteInfoGO.setOnClickListener { open("/edit_profile") }
        mBinding.balanceItem.setOnClickListener { open("/recharge") }
        mBinding.incomeItem.setOnClickListener { open("/income_activity") }
        mBinding.btnVip.setOnClickListener { open("/vip") }
        mBinding.viewVipBg.setOnClickListener { open("/vip") }
        mBinding.melmeRaItem.setOnClickListener { open("/card_bag") }
        mBinding.rewardItem.setOnClickListener { open("/reward_center") }
        mBinding.clVisitor.setOnClickListener { open("/visitor") }
        mBinding.friendCountTv.setOnClickListener { openContacts(1) }
        mBinding.friendTag.setOnClickListener { openContacts(1) }
        mBinding.followCountTv.setOnClickListener { openContacts(2) }
        mBinding.followTag.setOnClickListener { openContacts(2) }
        mBinding.clFans.setOnClickListener {
            clearFansDot()
            openContacts(3)
        }
        mBinding.verifyCenterItem.setOnClickListener { open("/verify_center") }
        mBinding.myDataItem.setOnClickListener { open("/personal_data") }
        mBinding.orderManagerItem.setOnClickListener { open("/order_manager") }
        mBinding.beautyItem.setOnClickListener { open("/beauty") }
        mBinding.sayHiItem.setOnClickListener { open("/custom_message") }
        mBinding.helpItem.setOnClickListener { open("/feedback_activity") }
        mBinding.invitationItem.setOnClickListener { open("/security_activity") }
        mBinding.settingItem.setOnClickListener { open("/setting") }
        // Main hands on the results of what the avatar guide's picker started.
        EventBusUtil.registerIfAbsent(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregisterIfPresent(this)
    }

    /** Main adds the tab at its start and shows or hides it afterwards. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.let { bindUser(it) }
            showAvatarGuide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.RequestInfo) {
        avatarGuide?.setOnActivityResult(event.requestCode, event.resultCode, event.data)
    }

    /** A man sent here by 60008 (ResponseHandler sets the flag for men only) gets the avatar guide once, with the server's samples. */
    private fun showAvatarGuide() {
        val key = "man_upload_avatar_guide_show_${LoginSession.getCurrentUid()}"
        if (!MmkvStore.getInstance().getBoolean(key, false)) return
        MmkvStore.getInstance().putBoolean(key, false)
        ServiceCache.get(VerifyService::class.java).getVerifyStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<VerifyStatusResp>() {
                override fun onResponseSucceed(response: VerifyStatusResp) {
                    if (!isAdded) return
                    val guide = GuideUploadAvatarSelectorDialog(requireActivity(), response)
                    guide.callback = { uri ->
                        if (uri != null) {
                            guide.dismiss()
                            viewModel.uploadAvatar(uri) { url -> mBinding.profileHeader.loadCircle(url) }
                        }
                    }
                    avatarGuide = guide
                    XPopup.Builder(requireActivity()).asCustom(guide).show()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        val userApi = ServiceLocator.getService(UserApi::class.java) ?: return
        userApi.getCachedUserInfo()?.let { bindUser(it) }
        userApi.fetchCurrentUserInfo { user ->
            if (user != null && isAdded && view != null) {
                bindUser(user)
            }
        }
        viewModel.loadSignList()
    }

    private fun bindUser(user: UserInfo) {
        mBinding.profileHeader.loadCircle(user.getPortrait())
        mBinding.userNameTv.text = user.getNick()
        mBinding.userIdTv.text = "ID:${user.uid}"
        val woman = user.isWoman()
        mBinding.genderAgeBadge.setGenderAge(user.isMan(), "" + user.age)
        mBinding.namedVerifyBadge.visibility = if (user.isNameVerify()) View.VISIBLE else View.GONE
        // Men pay with coins, women earn income and set their call prices.
        mBinding.balanceItem.visibility = if (woman) View.GONE else View.VISIBLE
        mBinding.balanceCountTv.text = user.balance.toString()
        mBinding.incomeItem.visibility = if (woman) View.VISIBLE else View.GONE
        mBinding.incomeValue.text = user.incomeValue.toString()
        mBinding.orderManagerItem.visibility = if (woman) View.VISIBLE else View.GONE
        mBinding.goddessLevelItem.visibility = if (woman) View.VISIBLE else View.GONE
        mBinding.gardenItem.visibility = if (ConfigManager.getInstance().isGardenShow) View.VISIBLE else View.GONE
        mBinding.verifyState.text = if (user.isNameVerify()) "已认证" else "未认证"
        if (!isHidden) showAvatarGuide()
        // The new-task strip (from the task service, which reads the cached user) and the task-centre guide sit in their frames.
        if (childFragmentManager.findFragmentById(mBinding.flNewTask.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(mBinding.flNewTask.id, ServiceLocator.getService(FragmentSupplier::class.java, "com.zebra.account.TaskService").createFragment())
                .replace(mBinding.flTaskGuide.id, TaskGuideFragment())
                .commit()
        }
        if (user.newFansCount > 0) {
            mBinding.unreadFansPop.visibility = View.VISIBLE
            mBinding.unreadFansPop.text = user.newFansCount.toString()
        } else {
            mBinding.unreadFansPop.visibility = View.GONE
        }
        mBinding.friendCountTv.text = user.friendCount.toString()
        mBinding.followCountTv.text = user.followCount.toString()
        mBinding.fansCountTv.text = user.fansCount.toString()
        mBinding.visitorCountTv.text = user.visitorCount.toString()
        mBinding.badgeVisitor.text = user.newVisitorCount.toString()
        mBinding.badgeVisitor.visibility = if (user.newVisitorCount > 0) View.VISIBLE else View.GONE
        // A VIP (the server sends a VIP's icon) sees the icon and an opened VIP button.
        val vip = !user.vipIcon.isNullOrEmpty()
        mBinding.ivVipIcon.visibility = if (vip) View.VISIBLE else View.GONE
        if (vip) mBinding.ivVipIcon.loadSimple(user.vipIcon)
        mBinding.btnVip.text = if (vip) "已开通" else "开通会员"
        // A profile without its picture or signature shows the prompt; the guides show once each.
        val incomplete = user.getPortrait().isNullOrEmpty() || user.signature.isNullOrEmpty()
        mBinding.profileCompleteGroup.visibility = if (incomplete) View.VISIBLE else View.GONE
        if (incomplete) {
            showGuideOnce("guide_complete_info", EditProfileGuideItem)
        } else if (woman && !user.isNameVerify()) {
            showGuideOnce("guide_verify_center", VerifyCenterGuideItem)
        }
    }

    private fun showGuideOnce(key: String, target: () -> HighlightParameter) {
        // The tab is resumed hidden at Main's start: its guides wait until it shows.
        if (isHidden || SPUtils.getInstance().getBoolean(key)) return
        SPUtils.getInstance().put(key, true)
        PopupBuilder.from(requireActivity()).setTargetProvider(target).setDismissOnTouchOutside(true).show()
    }

    private fun open(path: String) {
        ServiceLocator.navigate(requireContext(), path)
    }

    /** Opening the fans list reads the new fans: the dot goes, and the server is told. */
    private fun clearFansDot() {
        if (mBinding.unreadFansPop.visibility != View.VISIBLE) return
        mBinding.unreadFansPop.visibility = View.GONE
        ServiceCache.get(ContactService::class.java).readRedPoint()
            .subscribeOn(Schedulers.io())
            .subscribe(ModelResponseSubscriber<Void>())
    }

    /** type 1 friends, 2 following, 3 fans. */
    private fun openContacts(type: Int) {
        val router = Router(requireContext(), "/contacts")
        router.withInt("type", type)
        ServiceLocator.navigate(router)
    }
}
