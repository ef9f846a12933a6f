/*
 * Holds a list of quick-reply strings fetched from QuickReplyService and hands them out two at a
 * time. fetchMessages subscribes on the IO scheduler, and QuickReplyCallback replaces the list on
 * success or passes failures to ResponseHandler. pickRandomMessages and the callback lock the same
 * QuickReplyManager monitor, so a pick never sees a half-filled list. usedIndices remembers the
 * last pair so the next pick avoids it while enough other entries remain.
 */
package app.quickreply

import app.api.ServiceCache
import app.response.ResponseHandler
import rx.schedulers.Schedulers
import com.zebra.biz_common.response.ListResponse
import com.zebra.biz_common.response.ListResponseSubscriber
import com.zebra.common.manager.quickreply.QuickReplyService
import kotlin.random.Random

/**
 * 快速回复内容：从 `QuickReplyService.getManQuickReplyMessage()` 获取，
 * 每次随机选取 2 条。
 */
object QuickReplyManager {

    private val messages = ArrayList<String>()
    /**
     * Indices of the previous pick, cleared and refilled on every pick of two.
     */
    private val usedIndices = ArrayList<Int>()

    fun fetchMessages() {
        ServiceCache.get(QuickReplyService::class.java).getManQuickReplyMessage()
            .subscribeOn(Schedulers.io())
            .subscribe(QuickReplyCallback())
    }

    @Synchronized
    fun pickRandomMessages(): List<String> {
        if (messages.isEmpty()) {
            return emptyList()
        }
        // A single message comes back as a fresh copy, and usedIndices is left as it was.
        if (messages.size == 1) {
            val list = ArrayList<String>()
            list.addAll(messages)
            return list
        }
        val backList = ArrayList<String>()
        val size = messages.size
        val list = ArrayList<Int>()
        // With 5 messages and a last pick of {0,1}, 5-2=3 so 0 and 1 are skipped; with 3 messages,
        // 3-2=1 lets them repeat. The loop ends with two distinct indices.
        while (list.size < 2) {
            val index = Random.nextInt(0, size)
            // 剩余可选条数不足时允许与上次重复，避免死循环
            if (usedIndices.contains(index) && size - usedIndices.size >= 2) {
                continue
            }
            if (list.contains(index)) {
                continue
            }
            if (index < messages.size) {
                list.add(index)
                backList.add(messages[index])
            }
        }
        usedIndices.clear()
        usedIndices.addAll(list)
        return backList
    }

    fun loadIfEmpty() {
        if (messages.isEmpty()) {
            fetchMessages()
        }
    }

    class QuickReplyCallback() : ListResponseSubscriber<String>() {
        override fun onResponseSucceed(response: ListResponse<String>?) {
            super.onResponseSucceed(response)
            // A null response is skipped, so the old list stays in place.
            if (response != null) synchronized(QuickReplyManager) {
                messages.clear()
                val responseDataList = response.list
                messages.addAll(responseDataList)
            }
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            ResponseHandler.handleCodeMsg(code,msg)
        }
    }
}
