/*
 * Holds paged comment and like lists for a moment detail screen, fetching each page through
 * MomentService on an IO thread and delivering it on the main thread. Each list has its own state:
 * an accumulating MutableList whose size is the next request offset, and a LiveData that receives
 * only the newest page, or the cleared list on failure. A refresh empties the list first, so
 * paging restarts at offset 0.
 */
package com.zebra.moment.detail

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import com.zebra.biz_common.response.ListResponse
import com.zebra.biz_common.response.ListResponseSubscriber
import com.zebra.common.base.BaseViewModel
import com.zebra.moment.api.MomentService
import com.zebra.moment.model.MomentComment
import app.response.ResponseHandler
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

/**
 * 动态详情页ViewModel
 */
class MomentDetailViewModel : BaseViewModel() {

    /**
     * Offset sent with the last comment request; it is set from comments.size just before each
     * call.
     */
    var commentOffset: Int = 0
    val comments: MutableList<MomentComment> = mutableListOf()
    val commentsLiveData: MutableLiveData<List<MomentComment>> = MutableLiveData<List<MomentComment>>()
    var lastCommentId: Long = 0

    var likeOffset: Int = 0
    val likes: MutableList<MomentComment> = mutableListOf()
    val likesLiveData: MutableLiveData<List<MomentComment>> = MutableLiveData<List<MomentComment>>()
    var lastLikeId: Long = 0

    fun loadComments(momentId: Long, refresh: Boolean = true) {
        if (refresh) {
            comments.clear()
        }
        // For example, after a refresh the offset is 0, and once a full page of 20 has been
        // appended, a non-refresh call requests offset 20.
        commentOffset = comments.size
        val service = ServiceCache.get(MomentService::class.java)
        service.getCommentList(momentId, commentOffset, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ListResponseSubscriber<MomentComment>() {
                override fun onResponseSucceed(response: ListResponse<MomentComment>) {
                    super.onResponseSucceed(response)
                    response.list?.let { comments.addAll(it) }
                    // Observers get just this page, not the accumulated list; a null list is
                    // posted as an empty one.
                    commentsLiveData.value = response.list ?: listOf()
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    ResponseHandler.handleCodeMsg(code, msg)
                    // A failure drops everything loaded so far, so the next non-refresh load
                    // starts again at offset 0, and observers receive the now-empty list.
                    comments.clear()
                    commentsLiveData.value = comments
                }

            })
    }

    /**
     * Same paging scheme as loadComments, applied to the likes list through getLikeList with a
     * page size of 20.
     */
    fun loadLikes(momentId: Long, refresh: Boolean = true) {
        if (refresh) {
            likes.clear()
        }
        likeOffset = likes.size
        val service = ServiceCache.get(MomentService::class.java)
        service.getLikeList(momentId, likeOffset, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ListResponseSubscriber<MomentComment>() {
                override fun onResponseSucceed(response: ListResponse<MomentComment>) {
                    super.onResponseSucceed(response)
                    response.list?.let { likes.addAll(it) }
                    likesLiveData.value = response.list ?: listOf()
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    ResponseHandler.handleCodeMsg(code, msg)
                    likes.clear()
                    likesLiveData.value = likes
                }

            })
    }
}
