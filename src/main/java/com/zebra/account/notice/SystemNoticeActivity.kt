package com.zebra.account.notice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.sankuai.waimai.router.annotation.RouterUri
import com.zebra.account.R
import com.zebra.account.databinding.ActivitySystemNoticeBinding
import com.zebra.account.notice.model.SystemNoticeItemBean
import notice.tab.SystemNoticeItemModel
import notice.tab.SystemNoticeTabModel
import org.json.JSONObject

/**
 * The system notices: the notices the server sent (text, picture, and a button that opens the
 * page they point to), newest pages loaded as the list scrolls, and quick links (tabs) above them.
 */
@RouterUri(path = "/system_notice")
class SystemNoticeActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySystemNoticeBinding
    private lateinit var viewModel: SystemNoticeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(SystemNoticeViewModel::class.java)

        binding.rvTabs.linear(RecyclerView.HORIZONTAL).setup {
            addType<SystemNoticeTabModel>(R.layout.item_system_notice_tab)
            onClick(R.id.tv_title) { getModel<SystemNoticeTabModel>().data.let { open(it.mroute, it.extra) } }
        }
        binding.rvList.linear().setup {
            addType<SystemNoticeItemModel>(R.layout.item_system_notice_list)
            // The button of a picture notice, or the whole text of a plain one, opens its route.
            onClick(R.id.tv_go, R.id.tv_msg_content) { getModel<SystemNoticeItemModel>().noticeBean.let { open(it.mroute, it.extra) } }
        }
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads when the list reaches its end.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.hasMore) {
                    viewModel.fetchNotices()
                }
            }
        })

        // A pull on the list reloads the first page.
        binding.pageRefresh.onRefresh { viewModel.refresh() }
        viewModel.notices.observe(this) { notices ->
            binding.rvList.models = rows(notices)
            binding.pageRefresh.finishRefresh()
        }
        viewModel.tabs.observe(this) { tabs ->
            binding.rvTabs.models = tabs?.map { SystemNoticeTabModel(it) }
            binding.rvTabs.visibility = if (tabs.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun open(route: String?, extra: String?) {
        if (route.isNullOrEmpty()) return
        val data = try {
            if (extra.isNullOrEmpty()) JSONObject() else JSONObject(extra)
        } catch (e: Exception) {
            JSONObject()
        }
        AppRouter.routeUri(this, route, data)
    }

    /** Rows of the notices: a time line where more than 5 minutes lie between two notices. */
    private fun rows(notices: List<SystemNoticeItemBean>?): List<SystemNoticeItemModel> {
        val list = notices ?: emptyList()
        return list.mapIndexed { i, bean ->
            val showTime = i == 0 || bean.ctime - list[i - 1].ctime > 5 * 60 * 1000
            SystemNoticeItemModel(bean, showTime, i == 0, i == list.size - 1)
        }
    }
}
