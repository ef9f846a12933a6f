/*
 * Shows the reward tasks in a horizontal list, with a bonus row for finishing every task, and
 * plays looping fly-out animations on two coin images. handleTask, onGuideChanged and onEvent ask
 * the view model to load page 1. Its rewardCenterData result flows into updateTasks, which
 * rebuilds the list, the bonus row state and the scroll position. Tapping a list item opens that
 * task's route, and tapping the bonus row claims the reward only when allCompleted is set. When
 * taskCompleteLiveData fires, onTaskCompleted hides the container and posts a TaskCompletedEvent,
 * which this fragment also receives and answers by reloading. allCompleted and allTaskBean are
 * written by updateTasks and read by the click handler and onTaskCompleted.
 */
package com.zebra.account.reward

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.account.R
import com.zebra.account.databinding.FragmentNewTaskBinding
import com.zebra.account.reward.model.RewardCenterBean
import com.zebra.account.reward.model.TaskBean
import com.zebra.common.base.VmVbFragment
import com.zebra.common.model.TaskCompletedMsg
import app.picturepicker.EventBusUtil
import app.image.setDebouncedClickListener
import app.image.makeGone
import app.image.makeVisible
import reward.items.NewTaskItemModel
import app.message.wrapper.MessageWrappers
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.router.AppRouter
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import app.ui2.CustomToast
import app.callback3.UserApi

class NewTasksFragment : VmVbFragment<RewardCenterViewModel, FragmentNewTaskBinding>() {

    /**
     * Set when a task opens the notification_setting route; onResume checks it once when the user
     * comes back and then clears it.
     */
    private var isOpenNotification = false
    private var hidden = false
    /**
     * updateTasks clears this when the task list comes back empty. Nothing in this class sets it
     * back, so after that handleTask no longer reloads or animates.
     */
    var showTask = true
    var allTaskBean: TaskBean? = null
    /**
     * Read once from the cached user info on first access, then passed to every NewTaskItemModel.
     */
    private val isMan: Boolean by lazy {
        ServiceLocator.getService(UserApi::class.java).getCachedUserInfo().isMan()
    }
    /**
     * Starts true and is recomputed on each updateTasks, so a tap on the bonus row before the
     * first load takes the claim branch.
     */
    var allCompleted = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.completeLayout.setDebouncedClickListener {
            if (allCompleted == true) {
                // Uses an empty code when no bonus task has been loaded.
                mViewModel.receiveTaskReward(allTaskBean?.taskCode ?: "")
            } else {
                CustomToast.showText(BaseApplication.getInstance(), "完成全部任务解锁超级红包奖励")
            }
        }
        mBinding.recyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<NewTaskItemModel>(R.layout.item_new_task)
            onClick(
                R.id.cl_content,
            )
            {
                val model = getModel<NewTaskItemModel>()
                route(model.data)
            }
        }

        EventBusUtil.registerIfAbsent(this)
    }

    private fun route(task: TaskBean) {
        // Tapping a completed task does nothing, and so does tapping a task with an empty route.
        if (task.isCompleted) {
            return
        }
        if (task.mroute.isNotEmpty()) {
            val extra =
                if (task.extra.isNotEmpty()) JSONObject(task.extra) else JSONObject()
            AppRouter.routeUri(requireActivity(), task.mroute, extra)
            if (task.mroute == "notification_setting") {
                isOpenNotification = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coinAnimSets.values.forEach { it.cancel() }
        coinAnimSets.clear()
        EventBusUtil.unregisterIfPresent(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.TaskCompletedEvent) {
        val list = mBinding.recyclerView.models
        // Reloads only after the list already holds models, so an event that arrives before the
        // first load is ignored. onTaskCompleted posts this same event type, so claiming the bonus
        // comes back here and refreshes the tasks.
        if (list.isNullOrEmpty().not()) {
            mViewModel.loadTasks(1)
        }
    }

    override fun initViewBinding(): FragmentNewTaskBinding {
        return FragmentNewTaskBinding.inflate(layoutInflater)
    }

    override fun createObserver() {
        mViewModel.rewardCenterData.observe(this) {
            updateTasks(it)
        }
        mViewModel.guideLiveData.observe(viewLifecycleOwner, Observer {
            onGuideChanged()
        })
        mViewModel.taskCompleteLiveData.observe(viewLifecycleOwner, Observer {
            onTaskCompleted()
        })
    }

    private fun onGuideChanged() {
        // Reloads page 1 on the main thread two seconds after the guide data changes.
        ThreadUtils.runOnUiThreadDelayed({ mViewModel.loadTasks(1) }, 2000L)
    }

    private fun onTaskCompleted() {
        mBinding.container.makeGone()
        mBinding.coinLeft.clearAnimation()
        mBinding.coinRight.clearAnimation()
        // Task and coin come from the bonus task and are null when no bonus task has been loaded.
        EventBusUtil.post(MessageWrappers.TaskCompletedEvent(TaskCompletedMsg(allTaskBean?.task, allTaskBean?.coin?.toString())))
    }

    override fun onResume() {
        super.onResume()
        // The first resume starts the first load and the coin animations. When the fragment is
        // shown again later, onHiddenChanged does this instead.
        if (firstInit) {
            handleTask()
            firstInit = false
        }
        if (isOpenNotification) {
            val manager = NotificationManagerCompat.from(requireContext())
            // Reports only when the user really turned notifications on in the settings screen.
            if (manager.areNotificationsEnabled()) {
                mViewModel.reportPermissionOpened()
            }
            isOpenNotification = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        try {
            if (hidden) {
                mBinding.coinLeft.clearAnimation()
                mBinding.coinRight.clearAnimation()
            } else {
                handleTask()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    private var firstInit = true
    /**
     * Keyed by coin view, so each view has at most one running set; onDestroy cancels them all.
     */
    private val coinAnimSets = mutableMapOf<ImageView?, AnimatorSet>()

    private fun handleTask() {
        if (showTask) {
            mViewModel.loadTasks(1)
            mBinding.coinLeft.clearAnimation()
            mBinding.coinRight.clearAnimation()
            // The left coin drifts 40 px up and to the left, the right coin 30 px up and to the
            // right.
            startCoinFlyOutAnim(mBinding.coinLeft, -40, -40)
            startCoinFlyOutAnim(mBinding.coinRight, 30, -30)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateTasks(data: RewardCenterBean) {
        if (data.tasks.isNullOrEmpty()) {
            // An empty list hides the bonus row, stops the coins and skips the rest of the update.
            showTask = false
            mBinding.completeLayout.visibility = View.GONE
            mBinding.coinLeft.clearAnimation()
            mBinding.coinRight.clearAnimation()
            return
        } else {
            mBinding.container.visibility = View.VISIBLE
        }
        val allTask = data.allTask
        if (allTask != null) {
            mBinding.completeTaskGroup.makeVisible()
            mBinding.coinLeft.clearAnimation()
            mBinding.coinRight.clearAnimation()
            startCoinFlyOutAnim(mBinding.coinLeft, -40, -40)
            startCoinFlyOutAnim(mBinding.coinRight, 30, -30)
        } else {
            mBinding.completeTaskGroup.makeGone()
        }
        // Index of the first task that is not completed yet, -1 if all are done
        var firstIncomplete = -1
        allCompleted = true
        var index = 0
        // Example: tasks [done, open, open] leave allCompleted false and firstIncomplete 1. If
        // every task is done, allCompleted stays true and firstIncomplete stays -1.
        for (task in data.tasks!!) {
            if (task.isCompleted == false) {
                if (allCompleted == true) {
                    allCompleted = false
                    firstIncomplete = index
                }
            }
            index ++
        }
        allTaskBean = allTask
        // The bonus text is drawn at full opacity only when every task is done and is dimmed
        // otherwise.
        if(allCompleted){
            mBinding.completeTaskText.alpha = 1f
            mBinding.completeTaskRewardDesc.alpha = 1f
        }else{
            mBinding.completeTaskText.alpha = 0.7f
            mBinding.completeTaskRewardDesc.alpha = 0.7f
        }
        mBinding.completeTaskRewardDesc.text = "+${allTaskBean?.coin}钻石"
        val recyclerView = mBinding.recyclerView
        recyclerView.models = data.tasks!!.map {
            NewTaskItemModel(it, isMan)
        }
        if (firstIncomplete > -1) {
            val currentModels = recyclerView.models
            // The check ensures position firstIncomplete exists in the models just assigned.
            if ((currentModels?.size ?: 0) >= firstIncomplete + 1) {
                // Scrolls 500 ms later on the main thread so the first open task comes into view.
                ThreadUtils.runOnUiThreadDelayed({ scrollToFirstIncomplete(firstIncomplete) }, 500L)
            }
        }
    }

    private fun scrollToFirstIncomplete(index: Int) {
        mBinding.recyclerView.scrollToPosition(index)
    }

    fun startCoinFlyOutAnim(img: ImageView?, endX: Int, endY: Int) {
        val scaleX_1 = ObjectAnimator.ofFloat(img, "scaleX", 1.0f, 1f)
        val scaleY_1 = ObjectAnimator.ofFloat(img, "scaleY", 1.0f, 1f)
        // The twelve keyframes are spread evenly, so the coin stays opaque up to 6/11 of the eased
        // progress. With the accelerate curve (t²), that point is reached about 886 ms into each
        // 1200 ms cycle, and the coin then fades to 0.
        val alpha_1 = ObjectAnimator.ofFloat(
            img,
            "alpha",
            1f, 1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            0.8f,
            0.6f,
            0.4f,
            0.2f,
            0.0f
        )
        val translationX = ObjectAnimator.ofFloat(img, "translationX", 0f, endX.toFloat())
        val translationY = ObjectAnimator.ofFloat(img, "translationY", 0f, endY.toFloat())
        val set = AnimatorSet()
        set.play(scaleX_1).with(scaleY_1).with(alpha_1).with(translationX).with(translationY)
        // repeatCount -1 is ValueAnimator.INFINITE, and each child restarts from its start value.
        // The set therefore never ends on its own; only cancel stops it.
        scaleX_1.repeatCount = -1
        scaleX_1.repeatMode = ValueAnimator.RESTART
        scaleY_1.repeatCount = -1
        scaleY_1.repeatMode = ValueAnimator.RESTART
        alpha_1.repeatCount = -1
        alpha_1.repeatMode = ValueAnimator.RESTART
        translationX.repeatCount = -1
        translationX.repeatMode = ValueAnimator.RESTART
        translationY.repeatCount = -1
        translationY.repeatMode = ValueAnimator.RESTART
        // AnimatorSet passes this duration and interpolator to every child animator, so all five
        // share the same 1200 ms accelerating cycle.
        set.duration = 1200
        set.interpolator = AccelerateInterpolator()
        // put returns the set already stored for this view, and cancelling it keeps two sets from
        // driving the same coin.
        coinAnimSets.put(img, set)?.cancel()
        set.start()
    }
}
