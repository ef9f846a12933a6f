/*
 * Registered through the router as a TaskSubscriber, this service requests the visitor avatar list
 * on the IO scheduler and handles the result on the Android main thread. On success it maps each
 * entry to its portrait and passes that list to the callback. On failure it hands the code and
 * message to ResponseHandler and calls back with null.
 */
package visitor.avatar

import app.api.ServiceCache
import app.callback3.Callback2
import app.callback3.TaskSubscriber
import app.response.ResponseHandler
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.account.reward.model.VisitorRespBean
import com.zebra.account.visitor.api.VisitorApi
import com.zebra.biz_common.response.ModelResponseSubscriber
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

@RouterService(interfaces = [TaskSubscriber::class])
class VisitorAvatarService  : TaskSubscriber {
    override fun <T> subscribeTask(callback: Callback2<T>): Subscription? {
        // The returned Subscription lets the caller unsubscribe before the response arrives.
        return ServiceCache.get(VisitorApi::class.java).getVisitorAvatarList(0, 20, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ModelResponseSubscriber<VisitorRespBean>() {
                    override fun onResponseSucceed(response: VisitorRespBean) {
                        super.onResponseSucceed(response)
                        val data = response.list.map {
                            it.portrait
                        }
                        // Because T is erased, this cast is unchecked here; the caller must ask
                        // for a list type matching the portrait values.
                        callback.onCallback(data as T)
                    }

                    override fun onResponseFailed(code: Int, msg: String) {
                        super.onResponseFailed(code, msg)
                        ResponseHandler.handleCodeMsg(code, msg)
                        // Callers receive null on failure, so every callback must handle a null
                        // result.
                        callback.onCallback(null)
                    }
                })
    }
}
