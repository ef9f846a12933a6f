/*
 * Shows the reward task screen: a balance, an optional newcomer task list and a daily task list,
 * all redrawn from the ViewModel's rewardCenterData. Tasks are reloaded on every onResume, on
 * pull-to-refresh, on each RefreshSignal event and two seconds after each guideLiveData emission.
 * Tapping a row's forward button opens the task's route with its extra JSON. Opening the
 * notification-settings route sets a flag that the next onResume reads to report whether
 * notifications are now enabled.
 */
package com.zebra.account.reward

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.databinding.ActivityRewardCenterBinding
import com.zebra.account.reward.model.TaskBean
import com.zebra.common.base.VmVbActivity
import com.zebra.common.databinding.MergeCommonTitleBinding
import com.zebra.account.R as CommonR
import app.message.wrapper.MessageWrappers
import app.media.NumberFormatter
import app.image.loadRoundedSized
import app.router.AppRouter
import reward.items.DailyItemModel
import reward.items.NewcomerItemModel
import com.sankuai.waimai.router.annotation.RouterUri
import service.ServiceLocator
import app.callback3.UserApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@RouterUri(path = "/reward_center")
class RewardCenterActivity : VmVbActivity<RewardCenterViewModel, ActivityRewardCenterBinding>() {

    /**
     * Read from cached user info on first access and then kept for the activity's lifetime, so
     * later changes to the cached user are not seen here.
     */
    private val isManLazy by lazy {
        ServiceLocator.getService(UserApi::class.java).getCachedUserInfo().isMan()
    }
    /**
     * Set only by openTaskRoute for the notification-settings route; the next onResume reads it
     * and clears it.
     */
    private var needsSettingsRefresh = false

    override fun initViewBinding(): ActivityRewardCenterBinding =
        ActivityRewardCenterBinding.inflate(layoutInflater)

    override fun preInit() {
        super.preInit()
        // Lets content draw behind the system bars; the insets listener in initView adds the
        // spacing back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initData2() {
        mViewModel.rewardCenterData.observe(this) {
            // The same flag picks the currency for the balance, the row models and the icon set in
            // initView, so these always agree.
            if (isMan()) {
                mBinding.curBalance.text =
                    NumberFormatter.formatExchangeableAmount(
                        it.coin.toDouble()
                    )
            } else {
                mBinding.curBalance.text =
                    NumberFormatter.formatExchangeableAmount(
                        it.bean.toDouble()
                    )
            }
            // A null or empty newcomer list hides the whole newcomer group, while the daily list
            // is replaced on every emission, even when it is empty.
            if (!it.tasks.isNullOrEmpty()) {
                mBinding.groupNewcomer.visibility = View.VISIBLE
                mBinding.rvNewcomer.models = it.tasks.map { bean ->
                    NewcomerItemModel(bean, isMan())
                }
            } else {
                mBinding.groupNewcomer.visibility = View.GONE
            }
            mBinding.rvDaily.models = it.tasksDay.map { bean ->
                DailyItemModel(bean, isMan())
            }
        }
        mViewModel.guideLiveData.observe(this) {
            // Each guide emission schedules its own reload, so two emissions within two seconds
            // cause two loads.
            mMainHandler.postDelayed({
                mViewModel.loadTasks()
            }, 2000L)
        }
    }

    private fun isMan(): Boolean {
        return isManLazy
    }

    override fun initView(bundle: Bundle?) {
        // The status-bar top inset becomes topSpace's top margin, and the nav-bar height becomes
        // bottom padding only while the nav bar is visible. Returning CONSUMED stops the insets
        // from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, windowInsets ->
            val systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            (mBinding.topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBar.top
            if (BarUtils.isNavBarVisible(this)) {
                mBinding.root.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            WindowInsetsCompat.CONSUMED
        }
        MergeCommonTitleBinding.bind(mBinding.root).apply {
            titleText.text = "任务中心"
            backButton.setOnClickListener { finish() }
        }

        //新人任务
        mBinding.rvNewcomer.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<NewcomerItemModel>(R.layout.item_reward_newcomer)
            // Both lists route through openTaskRoute, which ignores completed tasks and tasks with
            // no route.
            onClick(R.id.forward) {
                val model = getModel<NewcomerItemModel>()
                openTaskRoute(model.data)
            }
        }

        //日常任务
        mBinding.rvDaily.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<DailyItemModel>(R.layout.item_reward_daily)
            onClick(R.id.forward) {
                val model = getModel<DailyItemModel>()
                openTaskRoute(model.data)
            }
        }

        mBinding.ivCoin.setImageResource(if (isMan()) CommonR.drawable.ic_gold_16dp else CommonR.drawable.ic_diamond_16dp)
        val user = ServiceLocator.getService(UserApi::class.java).getCachedUserInfo()
        mBinding.itemCover.loadRoundedSized(
            user?.portrait,
            CommonR.drawable.default_user_cover,
            SizeUtils.dp2px(8f),
            SizeUtils.dp2px(2f),
            Color.WHITE
        )

        mBinding.pageRefresh.setOnRefreshListener {
            // The spinner is closed at once, before loadTasks has returned any data.
            it.finishRefresh()
            mViewModel.loadTasks()
        }
        mBinding.pageRefresh.setEnableLoadMore(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.RefreshSignal) {
        mViewModel.loadTasks()
    }

    /**
     * Reloading here refreshes task states after the user comes back from a task's route.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadTasks()
        if (needsSettingsRefresh) {
            // This reports the current state, not a change. For example, if the user opens the
            // settings, enables notifications and returns, the flag and the check are both true,
            // so the permission is reported once and the flag is cleared.
            val changed = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (changed) {
                mViewModel.reportPermissionOpened()
            }
            needsSettingsRefresh = false
        }
    }

    private fun openTaskRoute(task: TaskBean) {
        if (task.isCompleted || task.mroute.isEmpty()) {
            return
        }
        AppRouter.routeUri(
            this,
            task.mroute,
            if (task.extra.isEmpty().not()) {
                // An empty extra is sent as an empty JSONObject rather than being parsed.
                JSONObject(task.extra)
            } else JSONObject()
        )

        // Returning from the notification settings page triggers a permission check in onResume
        if (task.mroute == "notification_setting") {
            // The flag is set after routeUri has started the settings route, so the onResume that
            // follows the return does the check.
            needsSettingsRefresh = true
        }
    }
}
