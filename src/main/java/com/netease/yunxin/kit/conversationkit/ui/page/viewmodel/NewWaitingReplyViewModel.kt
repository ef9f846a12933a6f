/*
 * Fetches pages of waiting-reply users for the signed-in user's gender from a remote API, enriches
 * them with local recent-contact data, and publishes them through LiveData. Private
 * loadData(offset) sends the request, and handleInteractionData then removes duplicate ids,
 * attaches contacts and online status on the IO dispatcher, and posts the accumulated list to
 * queryLiveData. Session-change events reload from offset 0 while isVisible is true, and deleted
 * recent contacts produce Remove results on changeLiveData. Observers registered in init are
 * unregistered in onCleared.
 */
package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.chatkit.repo.ConversationObserverRepo
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.conversationkit.ui.ConversationApi
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode
import com.netease.yunxin.kit.conversationkit.ui.getImSortMode
import com.netease.yunxin.kit.conversationkit.ui.model.InteractionData
import com.netease.yunxin.kit.conversationkit.ui.model.InteractionInfo
import com.netease.yunxin.kit.corekit.im.model.EventObserver
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import com.zebra.common.online.OnlineRep
import app.api.ServiceCache
import app.callback3.UserApi
import app.cache.ValueCache
import app.log2.Logger
import app.online.OnlineStatusManager
import app.picturepicker.AesCipher
import app.picturepicker.MmkvStore
import service.ServiceLocator
import request.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewWaitingReplyViewModel : BaseViewModel() {
    private val TAG = "InteractionViewModel"
    private val LIB_TAG = "Interaction-UI"

    /**
     * On success, every posted result carries all pages loaded so far, not just the newest page.
     */
    val queryLiveData = MutableLiveData<FetchResult<List<InteractionInfo>>>()
    /**
     * Only deleteObserver posts here, always with fetchType Remove.
     */
    val changeLiveData = MutableLiveData<FetchResult<List<InteractionInfo>>>()

    val recommendUserListLiveData = MutableLiveData<List<UserInfo>>()
    /**
     * Replaced rather than cleared: it gets a fresh list at offset 0 and again after each
     * successful page, which is written from the IO dispatcher.
     */
    var allList: MutableList<InteractionInfo> = arrayListOf()

    /**
     * When false, session-change events are ignored and nothing reloads.
     */
    var isVisible = true

    //排序模式
    var sortMode: ImSortMode = ImSortMode.DEFAULT

    /**
     * Any non-null change list triggers a reload from offset 0, so pages already loaded are
     * dropped.
     */
    private val changeObserver = object : EventObserver<List<ConversationInfo>> {
        override fun onEvent(data: List<ConversationInfo>?) {
            data ?: return
            if (!isVisible) return
            loadData()
        }
    }
    /**
     * Posts a Remove result holding one item, or an empty list when recentContact is null;
     * setValue requires that the callback arrives on the main thread.
     */
    private val deleteObserver =
        Observer<RecentContact> { recentContact ->
            ALog.d(LIB_TAG, TAG, "deleteObserver,onSuccess:${recentContact == null}")
            changeLiveData.setValue(FetchResult<List<InteractionInfo>>(LoadStatus.Finish).apply {
                fetchType = FetchResult.FetchType.Remove
                data = arrayListOf<InteractionInfo>().apply {
                    if (recentContact != null) add(InteractionInfo(recentContact))
                }
            })
        }

    init {
        // The stored key ends with the value of AesCipher.getTimestamp(), and the current
        // sortMode's value is the fallback when nothing is stored.
        sortMode = MmkvStore.getInstance()
            .getInt("conversation_sort_mode_${AesCipher.getTimestamp()}", sortMode.mode)
            .getImSortMode()
        ConversationObserverRepo.registerSessionChangedObserver(changeObserver)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(deleteObserver, true)
    }

    private var hasStart = false
    fun loadMore(offset: Int) {
        ALog.d(LIB_TAG, TAG, "loadMore offset: $offset")
        loadData(offset)
    }

    fun loadData() {
        loadData(0)
    }

    override fun onCleared() {
        super.onCleared()
        ConversationObserverRepo.unregisterSessionChangedObserver(changeObserver)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(deleteObserver, false)
    }

    private fun loadData(offset: Int) {
        val userInfo = ServiceLocator.getService(UserApi::class.java).getCachedUserInfo()
        // Without a cached gender, a bare Finish result is posted and no request is sent.
        val gender = userInfo?.gender ?: return queryLiveData.postValue(FetchResult<List<InteractionInfo>>(LoadStatus.Finish))

        if (offset == 0) allList = arrayListOf()

        request({
            val apiService = ServiceCache.get(ConversationApi::class.java)
            // The API's sort value is one higher than the local mode; for example, mode 0 is sent
            // as 1.
            apiService.getWaitingReply(gender, offset, PAGE_LIMIT, sortMode.mode + 1)
        }, { data ->
            // A reply without data still posts a result, so the page's refresh flag is released.
            data ?: return@request queryLiveData.postValue(FetchResult<List<InteractionInfo>>(LoadStatus.Finish))
            hasStart = false
            // Processing runs asynchronously, so the recommendation post below can arrive before
            // the list result.
            viewModelScope.launch {
                handleInteractionData(data, offset)
            }
            // Recommendations are posted only for the first page, and only when its list is
            // present and empty; a null list does not trigger them.
            if (offset == 0 && data.list?.isEmpty() == true) {
                recommendUserListLiveData.postValue(data.userRecommendList)
            }
        }, { code, error ->
            println("报错了。。。" + error)
            hasStart = false
            // A failure is reported as Success with an empty list, which looks the same as an
            // empty page.
            queryLiveData.postValue(FetchResult<List<InteractionInfo>>(LoadStatus.Success).apply {
                data = listOf<InteractionInfo>()
            })
        })
    }

    private suspend fun handleInteractionData(data: InteractionData, offset: Int) {
        withContext(Dispatchers.IO) {
            val result = FetchResult<List<InteractionInfo>>(LoadStatus.Success)
            val currentList = arrayListOf<InteractionInfo>()
            try {
                val onlines = mutableListOf<OnlineRep>()
                //过滤重复的 id
                var index = 0
                // distinctBy keeps the first item for each id; for example, ids [5, 7, 5] become
                // [5, 7].
                data.apply {
                    val noRepeatData =
                        list.distinctBy { it.id }
                    list = noRepeatData
                }

                while (index < data.list?.size ?: 0) {
                    val interactionInfo = data.list[index]
                    onlines.add(
                        OnlineRep(
                            interactionInfo.id.toLong(),
                            interactionInfo.online
                        )
                    )
                    // The locally stored P2P recent contact replaces the contact from the server
                    // only when one is found.
                    val newestContact = NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(
                            interactionInfo.contactId,
                            SessionTypeEnum.P2P
                        )

                    if (newestContact != null) {
                        interactionInfo.contact = newestContact
                    }

                    // The heart score is cached under the item's id.
                    ValueCache.putValueFor(interactionInfo.id, interactionInfo.heartScore)
                    interactionInfo.showHeartScore = true
                    currentList.add(interactionInfo)
                    index++
                }

                // Online statuses for this page are dispatched before the list is posted.
                OnlineStatusManager.getInstance().dispatchStatuses(onlines)
                val list: MutableList<InteractionInfo> = mutableListOf()
                // Later pages are appended to the existing items; for example, 20 loaded plus a
                // 20-item page gives 40.
                if (offset != 0) list.addAll(allList)
                list.addAll(currentList)
                result.data = list
                allList = list
            } catch (e: Exception) {
                // After an exception, the result is still posted as Success, but without its data
                // assigned and with allList unchanged.
                Logger.logException(e)
            }

            queryLiveData.postValue(result)
        }
    }

    fun isDefaultSortMode() = sortMode == ImSortMode.DEFAULT

    //未读数
    var offlineUnreadCount: Int = 0

    companion object {
        /**
         * Sent to the API as the page limit.
         */
        const val PAGE_LIMIT = 20
    }
}
