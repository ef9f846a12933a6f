/*
 * Restarts the app from SplashActivity when an activity is created in a process that never passed
 * through the splash screen. ReInitGuard.reInitFlag starts true in each process. onActivityCreated
 * clears it for a SplashActivity created as a fresh start; any other creation while the flag is
 * still true calls restartApp. startedActivityCount is what recognizes that fresh start.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.log2.Logger
import com.blankj.utilcode.util.ActivityUtils
import com.valvatec.social.SplashActivity

/**
 * 防止程序被系统回收
 */
class ProcessKillPreventer : Application.ActivityLifecycleCallbacks {

    companion object {
        const val PROCESS_KILL_TAG = "PreventProcessKill"
    }

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it counts activities
     * started but not yet stopped.
     */
    var startedActivityCount = 0

    /**
     * Relaunches SplashActivity in a cleared new task and finishes the caller; an exception from
     * ActivityUtils.finishOtherActivities is only printed, so the relaunch still happens.
     */
    fun restartApp(activity: Activity) {
        Logger.logDebug(PROCESS_KILL_TAG, "restartApp")
        try {
            ActivityUtils.finishOtherActivities(activity.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //需要重启的页面(启动页) 把任务栈带过来
        val intent = Intent(activity, SplashActivity::class.java)
        //关闭掉其他所有的Activity   弊端:栈内打开的Activity 将被关闭
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(intent)
        //移除动画效果
        activity?.overridePendingTransition(0, 0)
        //关闭自己
        activity?.finish()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // For example, on a cold start the count is 0, so the flag clears and no restart follows.
        // A SplashActivity created while others are started clears it only if it is the task root.
        if (activity is SplashActivity && (startedActivityCount == 0 || activity.isTaskRoot)) {
            // 首次启动产生的splashActivity不应进行拦截处理, 否则会无限重启app
            ReInitGuard.reInitFlag = false
        }

        if (ReInitGuard.reInitFlag) {
            // 标志未清除时重启app
            restartApp(activity);
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
