/*
 * Shows the waiting-reply conversation list, fed by the activity-scoped ConversationViewModel that
 * it shares with other fragments of the same activity. The ViewModel's waiting-reply LiveData
 * drives the list, toggles the empty view and reports the list size to conversationCallback, while
 * a separate observer pushes refreshed user info into the rows. initView wires everything in a
 * fixed order: it sets the default comparator, registers on EventBus, builds the observers,
 * attaches click handlers, applies ConversationUIConfig overrides and then registers the observers
 * forever. onDestroyView removes those observers and onDestroy drops the EventBus registration.
 * EventBus connection events update two flags that choose the connection tip shown above the list.
 */
package com.netease.yunxin.kit.conversationkit.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView
import com.netease.yunxin.kit.common.utils.NetworkUtils
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient.getConversationUIConfig
import com.netease.yunxin.kit.conversationkit.ui.ConversationSortModeListener
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig.INT_DEFAULT_NULL
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory
import com.netease.yunxin.kit.conversationkit.ui.IConversationViewLayout
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode
import com.netease.yunxin.kit.conversationkit.ui.R
import com.netease.yunxin.kit.conversationkit.ui.databinding.FragmentWaitingReplyBinding
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.ILoadListener
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.WaitingReplyViewModel
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.base.VmVbFragment
import com.zebra.common.resource.BottomSheet
import com.zebra.common.resource.ZbBottomSheetConfirmBizFragment
import com.lxj.xpopup.XPopup
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers this fragment with the router under the waiting-reply key, so it can be looked up as a
 * Fragment implementation without a direct class reference.
 */
@RouterService(
    interfaces = [Fragment::class],
    key = ["/waiting_reply_fragment"],
)
/**
 * Acts as the load-more listener for the conversation view and as a sort-mode listener; the
 * binding comes from initViewBinding and the screen setup runs in initView.
 */
class WaitingReplyFragment :
    VmVbFragment<WaitingReplyViewModel, FragmentWaitingReplyBinding>(),
    ILoadListener,
    ConversationSortModeListener {
    private val TAG = "WaitingReplyFragment"

    /**
     * Only read in onResume here: while it is empty, the resume-time refresh is skipped.
     */
    val conversations = ArrayList<ConversationBean>()

    var conversationCallback: IConversationCallback? = null

    /**
     * Set to true at the end of initView so that onResume does not touch the binding before setup
     * has finished.
     */
    private var mViewCreated = false
    private var offlineExpand = false

    val mConversationViewModel: ConversationViewModel by activityViewModels<ConversationViewModel>()

    /**
     * Orders rows with nulls last, then stick-top rows first, then newer time first. Example: two
     * non-stick rows with times 200 and 100 give result 100 > 0, so -1 places the 200 row first;
     * equal times return 0.
     */
    private val conversationComparator =
        Comparator { o1: ConversationInfo?, o2: ConversationInfo? ->
            if (o1 == null) {
                return@Comparator 1
            }
            if (o2 == null) {
                return@Comparator -1
            }
            if (o1.isStickTop == o2.isStickTop) {
                val result = o1.time - o2.time
                return@Comparator if (result == 0L) {
                    0
                } else {
                    if (result > 0) {
                        -1
                    } else {
                        1
                    }
                }
            } else {
                return@Comparator if (o1.isStickTop) -1 else 1
            }
        }

    /**
     * Built in initObserver and registered with observeForever, so it must be removed explicitly
     * in onDestroyView.
     */
    private var userInfoObserver: Observer<FetchResult<List<UserInfo>?>>? = null

    private var unreadCountObserver: Observer<FetchResult<Int>>? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // Redraws existing rows on resume, which can refresh time labels and user info without
        // refetching; it runs only after setup, while the fragment is visible and both lists have
        // rows.
        if (mViewCreated) {
            if (conversations.isNotEmpty() && userVisibleHint) {
                val data =
                    mBinding.conversationViewLayout.getConversationView().data
                if (data != null && data.isNotEmpty()) {
                    mBinding.conversationViewLayout.getConversationView().notifyDataSetChanged()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tags are shown only between onStart and onStop, so a stopped fragment never renders
        // them.
        mBinding.conversationViewLayout.getConversationView().setShowTag(true)
    }

    override fun onStop() {
        super.onStop()
        mBinding.conversationViewLayout.getConversationView().setShowTag(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever observers are not tied to any lifecycle, so without this step they would
        // keep firing into a destroyed binding.
        unregisterObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerIfAbsent in initView; the registration lasts for the fragment's whole
        // life, not just its view.
        EventBusUtil.unregisterIfPresent(this)
    }

    override fun initViewBinding(): FragmentWaitingReplyBinding {
        return FragmentWaitingReplyBinding.inflate(layoutInflater)
    }

    override fun hasMore(): Boolean {
        // Paging state lives in the shared view model, not in this fragment.
        return mConversationViewModel.hasMore()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before loadUIConfig, which replaces it when the UI config supplies its own
        // comparator.
        mConversationViewModel.setComparator(conversationComparator)
        EventBusUtil.registerIfAbsent(this)
        // Must run before registerObserver, because registerObserver silently skips observers that
        // are still null.
        initObserver()
        initView()
        loadUIConfig()
        registerObserver()
        mViewCreated = true
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            mConversationViewModel.fetchConversation()
        }
        // Load-more is disabled here, so paging never starts from the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initView() {
        mBinding
            .conversationViewLayout
            .getConversationView()
            .setLoadMoreListener(this)
        mBinding
            .conversationViewLayout
            .getConversationView()
            .setItemClickListener(object : ViewHolderClickListener {
                override fun onClick(view: View, data: BaseBean, position: Int): Boolean {
                    var result = true
                    // A config listener that returns true means it handled the click, so result
                    // becomes false and the default navigation is skipped; the handler itself
                    // always returns true.
                    if (getConversationUIConfig() != null) {
                        if (getConversationUIConfig().itemClickListener != null) {
                            if (data is ConversationBean) {
                                result =
                                    !getConversationUIConfig().itemClickListener.onClick(
                                        context,
                                        data,
                                        position,
                                    )
                            }
                        }
                    }
                    if (result) {
                        if (data is ConversationBean) {
                            // Requires a numeric contact id, because toLong throws otherwise;
                            // contact id 3 opens the /system_notice page instead of the bean's
                            // router.
                            if (data.infoData.getContactId().toLong() == 3L) {
                                ServiceLocator.navigate(context, "/system_notice")
                                return true
                            }
                        }
                        // Also reached by non-ConversationBean rows, which navigate with their own
                        // router, key and param.
                        XKitRouter.withKey(data.router)
                            .withParam(data.paramKey, data.param)
                            .withContext(requireContext())
                            .navigate()
                    }
                    return true
                }

                override fun onLongClick(view: View, data: BaseBean, position: Int): Boolean {
                    var result = true
                    if (getConversationUIConfig() != null) {
                        if (getConversationUIConfig().itemClickListener != null) {
                            if (data is ConversationBean) {
                                result =
                                    !getConversationUIConfig().itemClickListener.onLongClick(
                                        context,
                                        data,
                                        position,
                                    )
                            }
                        }
                    }
                    if (result) {
                        // The default long-press action shows the delete sheet from
                        // showStickDialog unless the config listener consumed the event.
                        showStickDialog(data)
                    }
                    return true
                }

                override fun onAvatarClick(view: View, data: BaseBean, position: Int): Boolean {
                    var result = true
                    if (getConversationUIConfig() != null) {
                        if (getConversationUIConfig().itemClickListener != null) {
                            if (data is ConversationBean) {
                                result =
                                    !getConversationUIConfig().itemClickListener.onAvatarClick(
                                        context,
                                        data,
                                        position,
                                    )
                            }
                        }
                    }
                    if (result) {
                        XKitRouter.withKey(data.router)
                            .withParam(data.paramKey, data.param)
                            .withContext(requireContext())
                            .navigate()
                    }
                    return true
                }

                override fun onAvatarLongClick(view: View, data: BaseBean, position: Int): Boolean {
                    var result = true
                    if (getConversationUIConfig() != null) {
                        if (getConversationUIConfig().itemClickListener != null) {
                            if (data is ConversationBean) {
                                result =
                                    !getConversationUIConfig().itemClickListener.onAvatarLongClick(
                                        context,
                                        data,
                                        position,
                                    )
                            }
                        }
                    }
                    if (result) {
                        showStickDialog(data)
                    }
                    return true
                }
            })
        mBinding
            .conversationViewLayout
            .getTitleBar()
            .setRightImageClick { view ->
                if (getConversationUIConfig() != null &&
                    getConversationUIConfig().titleBarRightClick
                    != null
                ) {
                    getConversationUIConfig().titleBarRightClick.onClick(view)
                } else {
                    // The default limit is 200; a configured teamMemberLimit other than
                    // INT_DEFAULT_NULL replaces it, so a config value of 500 passes 500 to both
                    // team-creation items.
                    var teamMemberLimit = 200
                    if (getConversationUIConfig() != null &&
                        getConversationUIConfig().teamMemberLimit
                        != INT_DEFAULT_NULL
                    ) {
                        teamMemberLimit = getConversationUIConfig().teamMemberLimit
                    }
                    //显示添加按钮的popupWindow
                    ContentListPopView.Builder(context)
                        .addItem(PopItemFactory.getAddFriendItem(context))
                        .addItem(PopItemFactory.getCreateGroupTeamItem(context, teamMemberLimit))
                        .addItem(PopItemFactory.getCreateAdvancedTeamItem(context, teamMemberLimit))
                        .build()
                        .showAsDropDown(
                            view,
                            requireContext()
                                .resources
                                .getDimension(R.dimen.pop_margin_right)
                                .toInt(),
                            0,
                        )
                }
            }
        mBinding
            .conversationViewLayout
            .getTitleBar()
            .setRight2ImageClick { view ->
                if (getConversationUIConfig() != null &&
                    getConversationUIConfig().titleBarRight2Click
                    != null
                ) {
                    getConversationUIConfig().titleBarRight2Click.onClick(view)
                } else {
                    // The default right-2 action opens the search page.
                    XKitRouter.withKey("imkit://search/search.page")
                        .withContext(requireContext())
                        .navigate()
                }
            }
        mBinding
            .conversationViewLayout
            .getTitleBar()
            .setLeftImageClick { view ->
                if (getConversationUIConfig() != null &&
                    getConversationUIConfig().titleBarLeftClick
                    != null
                ) {
                    // The left icon has no default action; it does something only when the config
                    // supplies a handler.
                    getConversationUIConfig().titleBarLeftClick.onClick(view)
                }
            }
    }

    /**
     * Delivered on the main thread because handleConnectTip changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.VisibleFlag) {
        // The event's visible value becomes the nettyConnect flag; the tip is then recomputed from
        // both flags.
        nettyConnect = event.visible
        handleConnectTip()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.FlagHolder) {
        // The event's flag becomes nimConnect, then the tip is recomputed.
        nimConnect = event.flag
        handleConnectTip()
    }

    /**
     * Both flags start true, so no tip shows until an event reports a lost connection.
     */
    var nettyConnect = true

    var nimConnect = true
    var networkConnect = true

    private fun handleConnectTip() {
        mBinding ?: return
        // Both flags true hides the tip; only nimConnect false shows the first text; only
        // nettyConnect false shows the second; both false shows the third.
        if (nimConnect || nettyConnect) {
            if (!nimConnect) {
                mBinding.conversationViewLayout.getErrorTextView().visibility = View.VISIBLE
                mBinding.conversationViewLayout.getErrorTextView().text = "重连中..."
            } else if (!nettyConnect) {
                mBinding.conversationViewLayout.getErrorTextView().visibility = View.VISIBLE
                mBinding.conversationViewLayout.getErrorTextView().text = "正在刷新..."
            } else {
                mBinding.conversationViewLayout.getErrorTextView().visibility = View.GONE
            }
        } else {
            mBinding.conversationViewLayout.getErrorTextView().visibility = View.VISIBLE
            mBinding.conversationViewLayout.getErrorTextView().text = "重新连接中..."
        }
    }

    private val networkStateListener: NetworkUtils.NetworkStateListener =
        object : NetworkUtils.NetworkStateListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType) {}

            override fun onDisconnected() {}
        }

    private fun loadUIConfig() {
        if (getConversationUIConfig() != null &&
            getConversationUIConfig().conversationComparator
            != null
        ) {
            // A comparator from the config replaces the default in both the view model and the
            // view, so the stored order and the shown order stay consistent.
            mConversationViewModel.setComparator(
                getConversationUIConfig().conversationComparator,
            )
            mBinding
                .conversationViewLayout
                .getConversationView()
                .setComparator(getConversationUIConfig().conversationComparator)
        }
        if (getConversationUIConfig() != null &&
            getConversationUIConfig().conversationFactory
            != null
        ) {
            val factory: IConversationFactory = getConversationUIConfig().conversationFactory
            // The factory goes to both the view model, which builds the beans, and the view, which
            // builds the view holders, so the two stay matched.
            mConversationViewModel.setConversationFactory(factory)
            mBinding
                .conversationViewLayout
                .getConversationView()
                .setViewHolderFactory(getConversationUIConfig().conversationFactory)
        }
        if (getConversationUIConfig() != null) {
            val config = getConversationUIConfig()
            if (!config.showTitleBar) {
                mBinding.conversationViewLayout.getTitleBar().setVisibility(View.GONE)
            } else {
                mBinding.conversationViewLayout.getTitleBar().setVisibility(View.GONE)
                mBinding
                    .conversationViewLayout
                    .getTitleBar()
                    .setHeadImageVisible(if (config.showTitleBarLeftIcon)View.VISIBLE else View.GONE)
                mBinding
                    .conversationViewLayout
                    .getTitleBar()
                    .showRight2ImageView(config.showTitleBarRight2Icon)
                mBinding
                    .conversationViewLayout
                    .getTitleBar()
                    .showRightImageView(config.showTitleBarRightIcon)
                if (config.titleBarTitle != null) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setTitle(config.titleBarTitle)
                }
                // INT_DEFAULT_NULL marks an unset config value; only values that differ from it
                // override the title bar.
                if (config.titleBarTitleColor != INT_DEFAULT_NULL) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setTitleColor(config.titleBarTitleColor)
                }
                if (config.titleBarLeftRes != INT_DEFAULT_NULL) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setLeftImageRes(config.titleBarLeftRes)
                }
                if (config.titleBarLeftRes != INT_DEFAULT_NULL) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setLeftImageRes(config.titleBarLeftRes)
                }
                if (config.titleBarRightRes != INT_DEFAULT_NULL) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setRightImageRes(config.titleBarRightRes)
                }
                if (config.titleBarRight2Res != INT_DEFAULT_NULL) {
                    mBinding
                        .conversationViewLayout
                        .getTitleBar()
                        .setRight2ImageRes(config.titleBarRight2Res)
                }
            }
            // Applied last, so a custom layout can override anything the config steps above have
            // set.
            val layout: IConversationViewLayout? = config.customLayout
            layout?.customizeConversationLayout(mBinding.conversationViewLayout)
        }
    }

    private fun initObserver() {
        userInfoObserver =
            Observer<FetchResult<List<UserInfo>?>> { result: FetchResult<List<UserInfo>?> ->
                if (result.loadStatus == LoadStatus.Success) {
                    ALog.d("ConversationKit-UI", TAG, "UserInfoLiveData, Success")
                    mBinding
                        .conversationViewLayout
                        .getConversationView()
                        .updateUserInfo(result.data)
                }
            }
    }

    private fun registerObserver() {
        // Observers that are still null are skipped; each registered one stays active until
        // unregisterObserver runs.
        userInfoObserver?.let { mConversationViewModel.getUserInfoLiveData().observeForever(it) }
        unreadCountObserver?.let { mConversationViewModel.unreadCountLiveData.observeForever(it) }
    }

    private fun unregisterObserver() {
        userInfoObserver?.let { mConversationViewModel.getUserInfoLiveData().removeObserver(it) }
        unreadCountObserver?.let { mConversationViewModel.unreadCountLiveData.removeObserver(it) }
    }

    private fun doCallback() {
        // Asks the shared view model to recompute the unread count; results arrive on
        // unreadCountLiveData.
        mConversationViewModel.getUnreadCount()
    }

    // Parses the numeric contact ids of the given conversations; ids that fail to parse are skipped
    private fun buildUidList(list: List<ConversationBean>?): List<Long>? {
        // Returns null for a null or empty input, and an empty list when every id fails to parse.
        if (list.isNullOrEmpty()) {
            return null
        }
        val uidList = ArrayList<Long>()
        for (bean in list) {
            val infoData = bean.infoData
            if (infoData != null) {
                val contactId = infoData.contactId
                try {
                    uidList.add(contactId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return uidList
    }

    override fun createObserver() {
        // Observed with the fragment itself as the owner, so updates stop only when the fragment's
        // own lifecycle ends, not when its view does.
        mConversationViewModel.getWaitingReplyLiveData().observe(
            this,
        ) { result ->
            if (result.isEmpty()) {
                mBinding.conversationViewLayout.getConversationView().setData(
                    emptyList(),
                )
                mBinding.conversationViewLayout.setEmptyViewVisible(View.VISIBLE)
            } else {
                mBinding.conversationViewLayout.getConversationView().setData(
                    result,
                )
                mBinding.conversationViewLayout.setEmptyViewVisible(View.GONE)
            }
            // Reports the number of waiting-reply conversations, not a message count: a result of
            // 3 rows gives updateUnreadCount(3).
            conversationCallback?.updateUnreadCount(result.size)
        }
    }

    private fun showStickDialog(data: BaseBean) {
        if (data is ConversationBean) {
            val bean = data
            // Contact id 2 never gets the sheet; as in the click handler, toLong requires a
            // numeric id.
            if (bean.infoData.contactId.toLong() == 2L) {
                return
            }
            val bottomSheet = BottomSheet(requireActivity())
            val sheetFragment = ZbBottomSheetConfirmBizFragment()
            sheetFragment.setOptions(getString(R.string.delete_title))
            // Only option index 0 deletes the conversation through the shared view model; any
            // other index closes the sheet without changes.
            sheetFragment.setOnOptionItemClickListener { index: Int ->
                if (index == 0) {
                    mConversationViewModel.deleteConversation(data)
                }
            }
            bottomSheet.setBusinessFragment(sheetFragment)
            // Hosts the bottom sheet in an XPopup that the back button can dismiss.
            XPopup.Builder(
                requireActivity(),
            )
                .dismissOnBackPressed(true)
                .asCustom(bottomSheet)
                .show()
        }
    }

    /**
     * Paging does nothing here; load-more is also switched off on the refresh layout in initView.
     */
    override fun loadMore(param: Any?) {
    }

    private fun watchBizOnlineState(cvs: List<Long>) {
    }

    /**
     * Sort-mode changes have no effect; row order comes only from the comparator set in initView
     * or loadUIConfig.
     */
    override fun onSortModeChanged(sortMode: ImSortMode) {
    }
}
