/*
 * Loads paged interaction lists for the cached user from a server API, attaches each entry's IM
 * recent contact, and publishes the accumulated list through queryLiveData. loadData(offset)
 * issues the request, and handleInteractionData removes duplicates, enriches entries, dispatches
 * online statuses and either replaces or extends allList. Session-change events trigger a reload
 * from offset 0 while isVisible is true, and recent-contact deletions are pushed as Remove results
 * through changeLiveData. Both observers are registered in init and must be unregistered in
 * onCleared. When the first page comes back empty, recommended users are posted instead.
 */
package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceCache
import app.picturepicker.AesCipher
import app.picturepicker.MmkvStore
import app.cache.ValueCache
import app.log2.Logger
import app.online.OnlineStatusManager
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
import app.callback3.UserApi
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import com.zebra.common.online.OnlineRep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.ServiceLocator
import request.request

class InteractionViewModel : BaseViewModel() {

    private val TAG = "InteractionViewModel"

    private val LIB_TAG = "Interaction-UI"

    /**
     * Receives the whole accumulated list after each page, or an empty Success result when the
     * request fails.
     */
    val queryLiveData = MutableLiveData<FetchResult<List<InteractionInfo>>>()

    /**
     * In the shown code only deleteObserver writes here, always with FetchType.Remove.
     */
    val changeLiveData = MutableLiveData<FetchResult<List<InteractionInfo>>>()
    val recommendUserListLiveData = MutableLiveData<List<UserInfo>>()

    /**
     * Set from outside; while false, session-change events do not trigger a reload.
     */
    var isVisible: Boolean = true
    /**
     * Read from MmkvStore in init; mode + 1 is what gets sent as the sort argument of the request.
     */
    var sortMode: ImSortMode
    var offlineUnreadCount: Int = 0
    private var hasStart: Boolean = false


    companion object {
        const val PAGE_LIMIT = 20
    }

    /**
     * All pages loaded so far; reset when offset is 0 and reassigned after each page is handled.
     */
    var allList = mutableListOf<InteractionInfo>()
    /**
     * Any non-null change list reloads from the first page, whatever it contains.
     */
    private val changeObserver = object : EventObserver<List<ConversationInfo>?> {
        override fun onEvent(data: List<ConversationInfo>?) {
            if (data != null && isVisible) {
                loadData()
            }
        }

    }

    /**
     * A null contact still produces a Remove result, but with an empty list.
     */
    private val deleteObserver: Observer<RecentContact?> =
        Observer<RecentContact?> {
            ALog.d(LIB_TAG, TAG, "deleteObserver,onSuccess:${it == null}")
            val result = FetchResult<List<InteractionInfo>>(LoadStatus.Finish)
            result.fetchType = FetchResult.FetchType.Remove
            val contactList = mutableListOf<InteractionInfo>()
            if (it != null) {
                contactList.add(InteractionInfo(it))
            }
            result.data = contactList
            changeLiveData.value = result
        }

    init {
        // The key is suffixed with AesCipher.getTimestamp(), and DEFAULT is used when no value is
        // stored.
        val sortMode =
            MmkvStore.getInstance().getInt("conversation_sort_mode_" + AesCipher.getTimestamp(), ImSortMode.DEFAULT.mode)
        this.sortMode = getImSortMode(sortMode)

        ConversationObserverRepo.registerSessionChangedObserver(changeObserver)

        // Passing true registers the observer; onCleared passes false to remove it.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(deleteObserver, true);
    }


    /**
     * Runs on Dispatchers.IO and posts one result per call, even if an exception was thrown.
     */
    private suspend fun handleInteractionData(data: InteractionData, offset: Int) {
        withContext(Dispatchers.IO) {
            val result = FetchResult<List<InteractionInfo>>(LoadStatus.Success)
            val chatList = mutableListOf<InteractionInfo>()
            try {
                val arr = java.util.ArrayList<OnlineRep>()
                var i = 0

                // 去重
                val existingIds = mutableSetOf<String>()
                val distinctedList = mutableListOf<InteractionInfo>()
                // Keeps the first entry for each id, so ids [a, b, a] become [a, b].
                data.list.forEach { item ->
                    if (existingIds.add(item.id)) {
                        distinctedList.add(item)
                    }
                }
                data.list = distinctedList

                while (i < data?.list?.size ?: 0) {
                    val info = data.list[i]
                    // A non-numeric id makes toLong throw; the catch below then posts Success with
                    // no data and leaves allList unchanged.
                    arr.add(OnlineRep(info.id.toLong(), info.online))

                    // One recent-contact lookup per entry; when none is found, info.contact keeps
                    // its previous value.
                    val recentContact = NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(info.contactId, SessionTypeEnum.P2P)

                    recentContact?.let {
                        info.contact = it
                    }

                    //存一份
                    ValueCache.putValueFor(info.id, info.heartScore)
                    info.showHeartScore = true
                    chatList.add(info)

                    i++

                }

                val newAllList = mutableListOf<InteractionInfo>()

                OnlineStatusManager.getInstance().dispatchStatuses(arr)
                // For example, with 20 entries held and offset 20, a page of 20 yields 40; offset
                // 0 keeps only the new page.
                if (offset != 0) {
                    newAllList.addAll(allList)
                }
                // 为什么offset为0时不进行addAll?
                newAllList.addAll(chatList)
                result.data = newAllList
                allList = newAllList
            } catch (e: Exception) {
                Logger.logException(e)
            }

            // postValue is used because this runs off the main thread.
            queryLiveData.postValue(result)

        }
    }

    fun isDefaultSortMode(): Boolean {
        return sortMode == ImSortMode.DEFAULT
    }


    /**
     * The public no-argument form always restarts from the first page.
     */
    fun loadData() {
        loadData(0)
    }

    /**
     * load more.
     */
    fun loadMore(offset: Int) {
        ALog.d(LIB_TAG, TAG, "loadMore offset: $offset")
        loadData(offset)
    }

    /**
     * Unregisters both observers registered in init so that they stop holding this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        ConversationObserverRepo.unregisterSessionChangedObserver(changeObserver)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(deleteObserver, false);
    }


    /**
     * load data.
     */
    private fun loadData(offset: Int) {
        val user = ServiceLocator.getService(UserApi::class.java).getCachedUserInfo();
        // With no cached user, nothing is requested and no result is posted.
        if (user == null) return
        val gender = user.gender


        // Cleared before the request is sent, so a first-page load never merges with older pages.
        if (offset == 0) {
            allList = mutableListOf()
        }
        request(block = {
            val res = ServiceCache.get(ConversationApi::class.java).getInteractionListSuspend(
                gender,
                offset,
                PAGE_LIMIT,
                sortMode.mode + 1
            )

            // 把结果给我
            res
        }, { data ->
            data ?: return@request
            hasStart = false
            // The list is handled in a coroutine, so the recommendation post below can arrive
            // before the list result.
            viewModelScope.launch() {
                handleInteractionData(data, offset)
            }
            // 首页没有互动数据时展示推荐用户
            if (offset == 0 && data.list?.isEmpty() == true) {
                recommendUserListLiveData.postValue(data.userRecommendList)
            }
        }, error =
        { errorCode, error ->
            println("报错了。。。${error}")
            hasStart = false
            val result = FetchResult<List<InteractionInfo>>(
                LoadStatus.Success
            )
            result.data = listOf()
            queryLiveData.postValue(result)
        }
        )
    }



}
