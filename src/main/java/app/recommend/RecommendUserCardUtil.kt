/*
 * Fills a horizontal RecyclerView with recommended-user cards and routes taps on them. A tap on
 * the card body opens the profile. A tap on the action button branches on the user's button code
 * to a subscription, call, follow or session service fetched from ServiceLocator. The follow and
 * subscription callbacks change the shared UserInfo object and then redraw that card's row, so the
 * displayed item shows the new state without rebuilding the list. The click handlers are set up
 * before the models are assigned at the end.
 */
package app.recommend

import androidx.recyclerview.widget.RecyclerView
import app.callback3.CallService
import app.callback3.SessionManager
import app.callback3.SubscriptionProvider
import app.callback3.UserApi
import com.zebra.yuxin.R
import app.media.VerifyHelper
import router.Router
import service.ServiceLocator
import app.util2.ActivityUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.common.model.UserInfo

/**
 * 推荐用户卡片工具类
 */
object RecommendUserCardUtil {

    /**
     * 绑定用户列表到 RecyclerView
     */
    fun bindUsers(rv: RecyclerView, list: List<UserInfo>?, cardWidthPx: Int) {
        // A null refreshCallback means a successful follow only redraws its own card.
        bindUsersWithCallback(rv, list, cardWidthPx, null)
    }

    /**
     * 绑定用户列表到 RecyclerView（带刷新回调）
     */
    fun bindUsersWithCallback(rv: RecyclerView, list: List<UserInfo>?, cardWidthPx: Int, refreshCallback: Refreshable?) {
        // On a null or empty list the RecyclerView is left as it was: no adapter setup and no
        // models.
        if (list.isNullOrEmpty()) return

        rv.linear(RecyclerView.HORIZONTAL).setup {
            addType<RecommendUserCardItem>(R.layout.item_recomment_user_card)

            // 点击卡片打开个人主页
            onClick(R.id.cl_content) {
                // The bound model is read when the click happens, so the uid belongs to the card
                // tapped now.
                val item = getModel<RecommendUserCardItem>()
                val user = item.userInfo
                val request = Router(itemView.context, "/profile")
                request.withLong("uid", user.uid)
                ServiceLocator.navigate(request)
            }

            // 操作按钮
            onClick(R.id.tv_action) {
                val item = getModel<RecommendUserCardItem>()
                val info = item.userInfo
                // Any exception thrown while handling the button, including the cast at 78 when
                // the service is absent, is printed and the click is otherwise ignored.
                try {
                    when (info.button) {
                        1 -> {
                            // 成功后按钮改为私信
                            val subProvider = ServiceLocator.getService(SubscriptionProvider::class.java) as SubscriptionProvider
                            val position = modelPosition
                            // The callback's two arguments are ignored; once it runs, the card
                            // switches to code 4, so the next tap takes the session branch.
                            subProvider.sendSollatix(info.uid) { _, _ ->
                                try {
                                    info.button = 4
                                    info.buttonTitle = "私信"
                                    // Position is read at click time, before the holder can be
                                    // rebound to another item.
                                    rv.bindingAdapter.notifyItemChanged(position)
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                        }
                        2 -> {
                            val dataCallback = ServiceLocator.getService(CallService::class.java)
                            // A missing CallService makes this branch do nothing.
                            dataCallback?.onPairResult(2, info.uid.toString(), 0, "")
                        }
                        3 -> {
                            // 未关注时调用接口，回调后标记为已关注
                            if (!info.isFollowed) {
                                val userApi = ServiceLocator.getService(UserApi::class.java)
                                val position = modelPosition
                                userApi?.queryFollowState(info.uid, object : UserApi.BooleanListener {
                                    // isFollow becomes 1 only when ok is true, then the
                                    // optional refresh follows.
                                    override fun onResult(ok: Boolean) {
                                        if (!ok) return
                                        try {
                                            info.isFollow = 1
                                            rv.bindingAdapter.notifyItemChanged(position)
                                            if (refreshCallback != null) {
                                                refreshCallback.refresh()
                                            }
                                        } catch (e: Exception) { e.printStackTrace() }
                                    }
                                })
                            }
                        }
                        4 -> {
                            // 私信（需要认证）
                            if (ActivityUtils.getActivityFromView(itemView.context)?.let { 
                                VerifyHelper.checkVerified(it.supportFragmentManager) 
                            } != false) {
                                val sessionManager = ServiceLocator.getService(SessionManager::class.java)
                                sessionManager?.openSession(info.uid, itemView.context)
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }

        // Each UserInfo is wrapped with the same card width, and the item keeps a reference to it,
        // so the button callbacks' changes show on redraw.
        rv.models = list.map { RecommendUserCardItem(it, cardWidthPx) }
    }
}
