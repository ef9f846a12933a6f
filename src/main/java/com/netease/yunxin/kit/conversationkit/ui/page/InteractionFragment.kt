package com.netease.yunxin.kit.conversationkit.ui.page

import app.recommend.RecommendUserCardUtil
import app.call.constant.AppResources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.conversationkit.ui.ConversationSortModeListener
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode
import com.netease.yunxin.kit.conversationkit.ui.databinding.InteractionFragmentBinding
import com.netease.yunxin.kit.conversationkit.ui.model.InteractionInfo
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.InteractionViewModel
import com.netease.yunxin.kit.conversationkit.ui.view.InteractionAdapter
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.zebra.common.base.VmVbFragment

/**
 * 互动: the users the current user has interacted with ("/interaction_fragment"), a page of 20
 * at a time, with recommended users when there are none. A tap opens the chat.
 */
class InteractionFragment : VmVbFragment<InteractionViewModel, InteractionFragmentBinding>(),
    ConversationSortModeListener {

    private var adapter: InteractionAdapter? = null
    private var conversationCallback: IConversationCallback? = null
    private var offset = 0
    private var viewCreated = false

    private val listObserver = Observer<FetchResult<List<InteractionInfo>>> { result ->
        if (result.loadStatus == LoadStatus.Success) {
            result.data?.let {
                adapter?.setData(it)
                mBinding.refreshLayout.setEnableLoadMore(it.size % InteractionViewModel.PAGE_LIMIT == 0)
                offset = it.size
            }
        }
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        showEmpty()
    }

    private val changeObserver = Observer<FetchResult<List<InteractionInfo>>> { result ->
        if (result.loadStatus == LoadStatus.Finish && result.type == FetchResult.FetchType.Remove) {
            if (result.data.isNullOrEmpty()) adapter?.removeAll() else adapter?.removeData(result.data)
        }
        showEmpty()
    }

    fun setConversationCallback(conversationCallback: IConversationCallback?) {
        this.conversationCallback = conversationCallback
    }

    override fun initViewBinding(): InteractionFragmentBinding = InteractionFragmentBinding.inflate(layoutInflater)

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.conversationViewLayout.layoutManager = layoutManager
        adapter = InteractionAdapter(layoutManager).apply {
            clickListener = object : ViewHolderClickListener {
                override fun onClick(view: View, data: BaseBean, position: Int): Boolean {
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam(data.paramKey, data.param)
                        .withContext(requireContext())
                        .navigate()
                    return true
                }
            }
        }
        mBinding.conversationViewLayout.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadData() }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadMore(offset) }
        mViewModel.queryLiveData.observe(viewLifecycleOwner, listObserver)
        mViewModel.changeLiveData.observe(viewLifecycleOwner, changeObserver)
        mViewModel.recommendUserListLiveData.observe(viewLifecycleOwner) {
            mBinding.rvMoreUser.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            RecommendUserCardUtil.bindUsers(mBinding.rvMoreUser, it, AppResources.DrawableRes.bg_12dp_corner_ffeef4)
        }
        viewCreated = true
        mViewModel.loadData()
    }

    private fun showEmpty() {
        val empty = mViewModel.allList.isEmpty()
        mBinding.viewEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        mBinding.conversationViewLayout.visibility = if (empty) View.GONE else View.VISIBLE
        conversationCallback?.updateUnreadCount(mViewModel.allList.size)
    }

    override fun onResume() {
        super.onResume()
        if (viewCreated) mViewModel.isVisible = true
    }

    override fun onPause() {
        super.onPause()
        mViewModel.isVisible = false
    }

    override fun onSortModeChanged(sortMode: ImSortMode) {
        mViewModel.sortMode = sortMode
        if (viewCreated) mViewModel.loadData()
    }
}
