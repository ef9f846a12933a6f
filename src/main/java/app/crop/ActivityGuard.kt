/*
 * Treats a context as alive unless it, or the base context of one wrapper, is an activity that is
 * finishing or destroyed; other contexts count as alive.
 */
package app.crop

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal object ActivityGuard {
    fun isAlive(ctx: Context): Boolean {
        val activity = when (ctx) {
            is Activity -> ctx
            is ContextWrapper -> ctx.baseContext as? Activity
            else -> null
        } ?: return true
        return !isActivityGone(activity)
    }

    fun isActivityGone(activity: Activity?) = activity == null || activity.isFinishing || activity.isDestroyed
}
