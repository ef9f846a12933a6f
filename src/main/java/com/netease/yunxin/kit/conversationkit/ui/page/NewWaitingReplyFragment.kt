/*
 * Shows the paged, pull-to-refresh list of interaction entries waiting for a reply, backed by
 * NewWaitingReplyViewModel. initView builds the observers, then the RecyclerView and adapter, then
 * registers the observers. Refresh, a sort-mode change and becoming visible all go through
 * doRefresh, which resets the offset and reloads. Load-more passes the current offset instead.
 * Query results replace the adapter's data, while change events patch it in place or force a full
 * refresh. After each result, the empty view and the count sent to the callback are recomputed
 * from the view model's allList.
 */
package com.netease.yunxin.kit.conversationkit.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.conversationkit.ui.ConversationSortModeListener
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode
import com.netease.yunxin.kit.conversationkit.ui.databinding.NewWaitingReplyFragmentBinding
import com.netease.yunxin.kit.conversationkit.ui.model.InteractionInfo
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.NewWaitingReplyViewModel
import com.netease.yunxin.kit.conversationkit.ui.view.InteractionAdapter
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.base.VmVbFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.log2.Logger
import app.scheduler.Observer2
import app.online.OnlineStatusManager
import app.online.OnlineListener
import app.recommend.RecommendUserCardUtil
import app.call.constant.AppResources
import app.picturepicker.OneEmitter

/**
 * 待回复
 */
@RouterService(interfaces = [Fragment::class], key = ["/new_waiting_reply_fragment"])
class NewWaitingReplyFragment : VmVbFragment<NewWaitingReplyViewModel, NewWaitingReplyFragmentBinding>(), OnRefreshLoadMoreListener,
    ConversationSortModeListener {

    private val LIB_TAG = "NewWaitingReply-UI"

    private val TAG = "NewWaitingReplyFragment"

    private var adapter: InteractionAdapter? = null

    private var isLoadedData = false

    private var mOffset = 0

    private var changeObserver: Observer<FetchResult<List<InteractionInfo>>>? = null

    private var listObserver: Observer<FetchResult<List<InteractionInfo>>>? = null

    private var conversationCallback: IConversationCallback? = null

    private var offlineExpand = true
    private var mViewCreated = false
    /**
     * Guards against overlapping refreshes. Only doRefresh sets it, and only listObserver clears
     * it.
     */
    private var mRefreshing = false

    /**
     * Starts again from offset 0 and re-enables load-more, which listObserver may turn back off
     * once the result arrives.
     */
    private fun doRefresh() {
        if (mRefreshing) return
        mRefreshing = true
        mOffset = 0
        mBinding.refreshLayout.setEnableLoadMore(true)
        mViewModel.loadData()
    }

    private fun initObserver() {
        listObserver = Observer { result: FetchResult<List<InteractionInfo>> ->
            isLoadedData = true
            if (result.loadStatus == LoadStatus.Success) {
                result.data?.let {
                    adapter!!.setData(it)
                    // Load-more stays on only while allList holds a multiple of 20 entries. For
                    // example, 40 entries keep it on and 37 (a short last page) turn it off. An
                    // empty list also gives 0 % 20 == 0, so it stays on.
                    mBinding.refreshLayout.setEnableLoadMore(mViewModel.allList.size % 20 == 0)
                    // The next loadMore call starts at the number of items in this result.
                    mOffset = it.size
                }
            }
            // This is cleared even when the load did not succeed, so a failed load does not block
            // later refreshes. The refresh and load-more spinners are stopped for the same reason.
            mRefreshing = false
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            handleEmptyView()
            updateUnreadCount()
        }


        changeObserver = Observer { result: FetchResult<List<InteractionInfo>> ->
            if (result.loadStatus == LoadStatus.Success) {
                // When the adapter reports that the change cannot be applied in place, the whole
                // list is fetched again from offset 0.
                val needRefresh = adapter!!.update(result.data)
                if (needRefresh) {
                    doRefresh()
                }
            } else if (result.loadStatus == LoadStatus.Finish && result.type == FetchResult.FetchType.Remove) {
                ALog.d(LIB_TAG, TAG, "DeleteLiveData, Success")
                if (result.data != null && result.data!!.isNotEmpty()) {
                    adapter!!.removeData(result.data)
                } else {
                    adapter!!.removeAll()
                }
            }
            handleEmptyView()
            updateUnreadCount()
        }

        // The recommended-users strip is shown only for a non-empty list and is hidden otherwise.
        mViewModel.recommendUserListLiveData.observe(viewLifecycleOwner
        ) {
            if (it != null && it.isNotEmpty()) {
                mBinding.rvMoreUser.visibility = View.VISIBLE
                RecommendUserCardUtil.bindUsers(mBinding.rvMoreUser, it, AppResources.DrawableRes.bg_12dp_corner_ffeef4)
            } else {
                mBinding.rvMoreUser.visibility = View.GONE
            }
        }

    }


    private fun handleEmptyView() {
        if (mViewModel.allList.isEmpty()) {
            mBinding.viewEmpty.visibility = View.VISIBLE
            mBinding.conversationViewLayout.visibility = View.GONE
        } else {
            mBinding.viewEmpty.visibility = View.GONE
            mBinding.conversationViewLayout.visibility = View.VISIBLE
        }
    }

    private fun registerObserver() {
        // The check `!= false` also holds when activity is null, so observers are registered only
        // for a live, non-finishing activity.
        if (activity?.isDestroyed != false || activity?.isFinishing != false) return
        // queryLiveData follows the view lifecycle, but changeLiveData is observed forever. That
        // is why onDestroyView must remove it through unregisterObserver.
        mViewModel.queryLiveData.observe(viewLifecycleOwner, listObserver!!)
        mViewModel.changeLiveData.observeForever(changeObserver!!)
    }

    private fun unregisterObserver() {
        mViewModel.changeLiveData.removeObserver(changeObserver!!)
    }

    private fun updateUnreadCount() {
        try {
            // Reports the size of allList to the callback from onNext of an emitter running on the
            // IO scheduler. Exceptions thrown while emitting are logged, not rethrown.
            OneEmitter.emitOneOnIo(object : Observer2<Int>() {
                public override fun onNext(t: Int) {
                    conversationCallback!!.updateUnreadCount(mViewModel.allList.size)
                }
            })
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun initViewBinding(): NewWaitingReplyFragmentBinding {
        return NewWaitingReplyFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Left empty because observers are created and registered in initView instead.
     */
    override fun createObserver() {
    }

    /**
     * The order matters. registerObserver dereferences both observers with !!, so initObserver
     * must run first. mViewCreated is set last, so setUserVisibleHint and onResume act only after
     * setup is complete.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initObserver()
        initView()
        registerObserver()
        mViewCreated = true
    }

    private fun initView() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        //设置RecyclerView
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.conversationViewLayout.layoutManager = layoutManager

        adapter = InteractionAdapter(layoutManager)
        adapter?.clickListener = object : ViewHolderClickListener {
            // Casts the clicked bean to InteractionInfo and opens the p2p chat page with its
            // param. A failed cast or navigation is logged, and the click is always reported as
            // handled.
            override fun onClick(view: View, bean: BaseBean, index: Int): Boolean {
                try {
                    val data = bean as InteractionInfo
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam(data.paramKey, data.param)
                        .withContext(requireContext())
                        .navigate()
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                return true
            }
        }

        mBinding.conversationViewLayout.adapter = adapter

    }

    /**
     * After removing the change observer, this walks every adapter position. Only positions whose
     * view is currently laid out yield a view holder. Each such holder that is an OnlineListener
     * is unregistered under its entry's contactId converted to Long.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObserver()
        adapter?.let { adapter ->
            val layoutManager = mBinding.conversationViewLayout.layoutManager
            if (layoutManager == null) return@let
            for (i in 0 until adapter.itemCount) {
                val data = adapter.getData(i)
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val viewHolder: Any? =
                        mBinding.conversationViewLayout.getChildViewHolder(view)
                    if (viewHolder is OnlineListener) {
                        OnlineStatusManager.getInstance()
                            .removeListener(data.contactId.toLong(), viewHolder as OnlineListener)

                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A refresh in flight has reset mOffset to 0, so loading more now would fetch page one
        // again; listObserver clears the flag when the refresh result arrives.
        if (mRefreshing) {
            refreshLayout.finishLoadMore()
            return
        }
        mViewModel.loadMore(mOffset)
    }

    override fun onPause() {
        super.onPause()
        // The view model is marked visible again only in setUserVisibleHint, not in onResume.
        mViewModel.isVisible = false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        doRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only once the view exists and a first result has arrived. It calls loadData
        // directly, leaving mOffset and mRefreshing unchanged.
        if (isVisibleToUser && mViewCreated && isLoadedData) {
            mViewModel.loadData()
        }
    }

    override fun onSortModeChanged(mode: ImSortMode) {
        // The new sort mode is stored before doRefresh, so the reload uses it.
        mViewModel.sortMode = mode
        doRefresh()
    }

    fun setConversationCallback(conversationCallback: IConversationCallback?) {
        this.conversationCallback = conversationCallback
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls that arrive before the view is created are ignored. Becoming visible refreshes the
        // list and marks the view model visible, while becoming hidden changes nothing here.
        if (mViewCreated) {
            if (isVisibleToUser) {
                doRefresh()
                mViewModel.isVisible = true
            }
        }
    }
}
