/*
 * Holds the system notice list and the tab entries as LiveData, filled page by page from
 * SystemNoticeService. Construction starts the first fetch. Each later fetch uses the current list
 * size as its offset unless it is a refresh. hasMore stops paging after a short page, and refresh
 * clears that stop before reloading from offset 0. loadLocalNotices fills both LiveData with fixed
 * sample entries without any network call.
 */
package com.zebra.account.notice

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.zebra.account.notice.api.SystemNoticeService
import com.zebra.account.notice.model.SystemNoticeItemBean
import com.zebra.account.notice.model.SystemNoticeResultBean
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.BaseViewModel
import app.api.ServiceCache
import rx.schedulers.Schedulers
import org.json.JSONObject

class SystemNoticeViewModel : BaseViewModel() {
    val notices = MutableLiveData<List<SystemNoticeItemBean>>()
    val tabs = MutableLiveData<List<SystemNoticeTabItemBean>>()
    /**
     * Sent as the request size and also used to decide whether another page may exist.
     */
    val pageSize = 20
    /**
     * Cleared when a page comes back shorter than pageSize. While it is false, fetchNotices
     * returns at once, and only refresh sets it back to true.
     */
    var hasMore = true

    init {
        // Runs during construction, when notices has no value yet, so the first request uses
        // offset 0.
        fetchNotices()
    }

    /**
     * Each sample ctime is an offset back from the current time in milliseconds. The entries are
     * therefore spread from two days ago to three minutes ago, and hasMore is left untouched.
     */
    fun loadLocalNotices() {
        val localNotices = mutableListOf<SystemNoticeItemBean>()
        val now = TimeUtils.getNowMills()
        localNotices.add(
            SystemNoticeItemBean(
                content = "52元抽约会盲盒，“盒”你在一起。参与活动即可领取",
                image = "https://cdn.example/im/test/im_image-161424-2024-02-02-f015723e-f2e8-443c-b9f5-a776ecaeecaa.jpeg",
                ctime = now - 1000 * 60 * 60 * 24 * 2
            )
        )
        localNotices.add(
            SystemNoticeItemBean(
                content = "52元抽约会盲盒，“盒”你在一起。参与活动即可领取",
                image = "https://cdn.example/im/test/im_image-161424-2024-02-02-f015723e-f2e8-443c-b9f5-a776ecaeecaa.jpeg",
                btnTitle = "立即前往",
                mroute = "route",
                extra = JSONObject()
                    .apply { put("name", "/reward_center") }
                    .toString(),
                ctime = now - 1000 * 60 * 60 * 24 * 1
            )
        )
        localNotices.add(
            SystemNoticeItemBean(
                content = "您提交的打招呼模版未能通过审核，已被系统删除。",
                btnTitle = "立即前往",
                mroute = "route",
                extra = JSONObject()
                    .apply { put("name", "/custom_message") }
                    .toString(),
                ctime = now - 1000 * 60 * 60 * 12
            )
        )
        localNotices.add(
            SystemNoticeItemBean(
                content = "您的账号因违规次数过多，对您的账号进行了 1 个小时的封禁。",
                ctime = now - 1000 * 60 * 60 * 12 + 1000 * 60 * 4 // 4 分钟之后
            )
        )
        localNotices.add(
            SystemNoticeItemBean(
                content = "快去发布动态吧！",
                btnTitle = "去发布",
                mroute = "publish_moment",
                ctime = now - 1000 * 60 * 4
            )
        )
        localNotices.add(
            SystemNoticeItemBean(
                content = "52元抽约会盲盒，“盒”你在一起。参与活动即可领取",
                image = "https://cdn.example/im/test/im_image-161424-2024-02-02-f015723e-f2e8-443c-b9f5-a776ecaeecaa.jpeg",
                btnTitle = "查看详情",
                mroute = "route",
                extra = JSONObject()
                    .apply { put("name", "/reward_center") }
                    .toString(),
                ctime = now - 1000 * 60 * 3 // 3分钟之前
            )
        )

        // postValue hands the list to observers later rather than during this call.
        notices.postValue(localNotices)

        val localTabs = mutableListOf<SystemNoticeTabItemBean>()
        localTabs.add(
            SystemNoticeTabItemBean(
                title = "新人任务",
                mroute = "route",
                extra = JSONObject().apply { put("name", "/reward_center") }.toString()
            )
        )
        localTabs.add(
            SystemNoticeTabItemBean(
                title = "联系客服",
                mroute = "route",
                extra = JSONObject().apply { put("name", "/feedback_activity") }.toString()
            )
        )
        tabs.postValue(localTabs)
    }

    fun fetchNotices(refresh: Boolean = false) {
        if (!hasMore) return
        val systemNoticeService = ServiceCache.get(SystemNoticeService::class.java)
        // Before any result has been posted, value is null and the list counts as empty.
        val currentList = notices.value ?: emptyList()
        // With 40 notices held and refresh false, the request asks for offset 40 and size 20.
        val offset = if (refresh) 0 else currentList.size
        val observable = systemNoticeService.getData(offset = offset, size = pageSize)
        // Only subscribeOn is set, so the callbacks may run off the main thread. The LiveData
        // updates below use postValue, which accepts calls from any thread.
        observable.subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<SystemNoticeResultBean>() {
                override fun onResponseSucceed(results: SystemNoticeResultBean) {
                    super.onResponseSucceed(results)
                    // A full page means more notices may follow
                    hasMore = results.notifyList.size == pageSize
                    // A page of 20 leaves hasMore true, while a page of 7 sets it false.
                    if (refresh) {
                        // A refresh replaces the whole list with the first page.
                        notices.postValue(results.notifyList.toMutableList())
                    } else {
                        // The newly loaded page goes in front of the notices already shown
                        val newList = (
                            results.notifyList.toMutableList() +
                            (notices.value ?: emptyList())
                        )
                        // Holding A, B and receiving C, D publishes C, D, A, B.
                        notices.postValue(newList)
                    }
                    // Every successful page replaces the tabs, whether it came from paging or from
                    // a refresh.
                    tabs.postValue(results.tabList)
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    // Failure is only passed to the base subscriber, so notices, tabs and hasMore
                    // keep their values.
                    super.onResponseFailed(code, msg)
                }
            })
    }

    fun refresh() {
        // Must come first, otherwise a fully paged list would make fetchNotices return before
        // reloading.
        hasMore = true
        fetchNotices(refresh = true)
    }
}
