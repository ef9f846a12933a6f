/*
 * Shows a paged, pull-to-refresh list of recent visitors and opens a visitor's profile on tap
 * unless the entry is blurred. Each emission of the view model's liveData sets page to the list
 * size, toggles the empty view, ends any refresh or load-more, diffs the new models into the
 * RecyclerView and replaces the online-status listeners. Those listeners update a row's online
 * flag in place and redraw only that row. Listeners are removed on each new emission and in
 * onDestroy, with onlineWatchers as the record of what to unregister.
 */
package com.zebra.account.visitor.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.databinding.ActivityVisitorBinding
import com.zebra.account.reward.model.VisitorBean
import com.zebra.common.base.VmVbActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import visitor.item.VisitorItemModel
import service.ServiceLocator
import app.online.OnlineListener
import app.online.OnlineStatusManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.media.AppIds
import router.Router
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = "/visitor")
class VisitorActivity : VmVbActivity<VisitorViewModel, ActivityVisitorBinding>() {
    /**
     * Holds the size of the last emitted list and is passed to loadVisitors on load-more. After 20
     * items, for example, load-more requests with 20. Refresh sets it back to 0.
     */
    var page = 0
    /**
     * Keeps each registered listener by uid so the same instance can be handed back to
     * removeListener.
     */
    val onlineWatchers =mutableMapOf<Long, OnlineListener>()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(AppIds.Id.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(AppIds.Id.titleTv)?.text="最近访客"
        mBinding.recyclerView.linear().setup {
            addType<VisitorItemModel>(R.layout.item_visitor)
            onClick(R.id.cl_content){
                val model: VisitorItemModel = getModel()
                // Blurred entries ignore taps, so no profile is opened for them.
                if (model.visitorBean.isBlur) return@onClick
                val router = Router(itemView.context, "/profile")
                router.withLong("uid", model.visitorBean.uid)
                ServiceLocator.navigate(router)

            }
            // Uses the same rule as the content tap, so the cover also opens the profile unless
            // the entry is blurred.
            onClick(R.id.itemCover){
                val model: VisitorItemModel = getModel()
                if (model.visitorBean.isBlur) return@onClick
                val router = Router(itemView.context, "/profile")
                router.withLong("uid", model.visitorBean.uid)
                ServiceLocator.navigate(router)

            }


            itemDifferCallback = object : ItemDifferCallback {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    // Rows are matched by uid, so a visitor who moves in the list keeps its row.
                    return (oldItem as VisitorItemModel).visitorBean.uid == (newItem as VisitorItemModel).visitorBean.uid
                }

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    // Only visitNum is compared, so an online change alone does not rebind through
                    // the diff. The listener below redraws that row instead.
                    return (oldItem as VisitorItemModel).visitorBean.visitNum == (newItem as VisitorItemModel).visitorBean.visitNum
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadVisitors(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetAndLoad()
            }
        })
    }

    override fun initData2() {
        mViewModel.liveData.observe(this, Observer { items: List<VisitorBean> ->
            page = items.size
            // The empty view shows only when the emitted list has no items.
            setEmptyVisible(page == 0)
            // Both are finished because an emission does not say whether a refresh or a load-more
            // caused it.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            mBinding.recyclerView.setDifferModels(items.map { VisitorItemModel(it) })

                // Drop the watchers of the previous list before watching the new one
                onlineWatchers.forEach { uid, onlineStateWatcher ->
                    OnlineStatusManager.getInstance().removeListener(uid, onlineStateWatcher)
                }
                onlineWatchers.clear()

                // Registers one watcher per distinct visitor uid, keyed by uid.
                for (user in items) {
                    // A repeated uid gets no second listener. The single listener still updates
                    // every row with that uid, because it scans all models.
                    if (onlineWatchers.containsKey(user.uid)) continue

                    val onlineStateWatcher: OnlineListener = object : OnlineListener {
                        override fun onlineChanged(uid: Long,status: Int) {
                            super.onlineChanged(uid, status)
                            mBinding.recyclerView.models?.forEachIndexed { index, any ->
                                if (any != null) {
                                    any as VisitorItemModel
                                    if (uid == any.visitorBean.uid) {
                                        // A status of 1 is stored as online (1). Any other status
                                        // is stored as 0.
                                        any.visitorBean.online = if (status == 1) 1 else 0
                                        mBinding.recyclerView.adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                    OnlineStatusManager.getInstance().addListener(user.uid, onlineStateWatcher)
                    onlineWatchers.put(user.uid, onlineStateWatcher)
                }

        })
    }

    private fun setEmptyVisible(visible: Boolean) {
        try {
            // Any exception while changing visibility is printed and ignored, so the observer
            // keeps going.
            mBinding.emptyView.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }catch (e:Exception){e.printStackTrace()}
    }

    private fun resetAndLoad() {
        page = 0
        mViewModel.loadVisitors(page)
    }

    override fun initViewBinding(): ActivityVisitorBinding {
        return ActivityVisitorBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops the status manager from calling back into this activity's binding
        // after it is destroyed.
        if (!onlineWatchers.isEmpty()) {
            onlineWatchers.forEach { uid, onlineStateWatcher ->
                OnlineStatusManager.getInstance().removeListener(uid, onlineStateWatcher)
            }
            onlineWatchers.clear()
        }
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 0, including the first one after creation, so the list is
        // refreshed when the user comes back from a profile.
        resetAndLoad()
    }
}
