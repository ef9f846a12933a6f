package com.zebra.account.notice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loadSimple
import app.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.zebra.account.databinding.ActivitySystemNoticeBinding
import com.zebra.account.databinding.ItemSystemNoticeListBinding
import com.zebra.account.databinding.ItemSystemNoticeTabBinding
import com.zebra.account.notice.model.SystemNoticeItemBean
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The system notices: the notices the server sent (text, picture, and a button that opens the
 * page they point to), newest pages loaded as the list scrolls, and quick links (tabs) above them.
 */
@RouterUri(path = "/system_notice")
class SystemNoticeActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySystemNoticeBinding
    private lateinit var viewModel: SystemNoticeViewModel
    private val noticeAdapter = NoticeAdapter()
    private val tabAdapter = TabAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(SystemNoticeViewModel::class.java)

        binding.rvTabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTabs.adapter = tabAdapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = noticeAdapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads when the list reaches its end.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.hasMore) {
                    viewModel.fetchNotices()
                }
            }
        })

        viewModel.notices.observe(this) { notices -> noticeAdapter.submit(notices) }
        viewModel.tabs.observe(this) { tabs ->
            tabAdapter.submit(tabs)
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
        AppRouter.routeUri(this as Activity, route, data)
    }

    private inner class NoticeAdapter : RecyclerView.Adapter<NoticeHolder>() {
        private val items = mutableListOf<SystemNoticeItemBean>()
        private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        fun submit(list: List<SystemNoticeItemBean>?) {
            items.clear()
            if (list != null) items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeHolder =
            NoticeHolder(ItemSystemNoticeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                tvContent.text = item.content
                tvTime.text = if (!item.itime.isNullOrEmpty()) item.itime
                else if (item.ctime > 0) timeFormat.format(Date(item.ctime)) else ""
                if (item.image.isNullOrEmpty()) {
                    clImg.visibility = View.GONE
                } else {
                    clImg.visibility = View.VISIBLE
                    ivImg.loadSimple(item.image)
                }
                val hasAction = !item.mroute.isNullOrEmpty()
                tvGo.visibility = if (hasAction) View.VISIBLE else View.GONE
                tvGo.text = if (item.btnTitle.isNullOrEmpty()) "查看详情" else item.btnTitle
                tvGo.setOnClickListener { open(item.mroute, item.extra) }
            }
        }
    }

    private class NoticeHolder(val binding: ItemSystemNoticeListBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class TabAdapter : RecyclerView.Adapter<TabHolder>() {
        private val items = mutableListOf<SystemNoticeTabItemBean>()

        fun submit(list: List<SystemNoticeTabItemBean>?) {
            items.clear()
            if (list != null) items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
            TabHolder(ItemSystemNoticeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            val item = items[position]
            holder.binding.tvTitle.text = item.title
            holder.binding.root.setOnClickListener { open(item.mroute, item.extra) }
        }
    }

    private class TabHolder(val binding: ItemSystemNoticeTabBinding) : RecyclerView.ViewHolder(binding.root)
}
