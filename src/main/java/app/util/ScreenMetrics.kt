/*
 * Converts dp and sp to pixels using the system display metrics. It measures the screen in pixels
 * through a fresh WindowManager on each call. On API 30 and above it subtracts system-bar insets
 * from the window bounds; below that it reads the deprecated Display metrics.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Screen dimension utilities using WindowMetrics (SDK 30+).
 */
object ScreenMetrics {

    /** Converts density-independent pixels to actual pixels. */
    fun dpToPx(dp: Float): Int =
        ((dp * Resources.getSystem().displayMetrics.density) + .5f).toInt()

    /** Returns the usable screen height excluding system bars and insets. */
    fun screenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            // These insets count the status and navigation bars even while they are hidden, so the
            // result does not change as the bars show or hide. For example, a height of 2400 with
            // a top of 100 and a bottom of 48 gives 2252.
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // This branch subtracts no insets itself.
            displayMetrics.heightPixels
        }
    }

    /** Returns the visible screen width in pixels. */
    fun screenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            // For example, a width of 1080 with no side insets gives 1080, while a 126-pixel side
            // navigation bar gives 954.
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /** Converts scaled pixels to actual pixels. */
    fun spToPx(sp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // applyDimension scales sp by the system font setting, and toInt truncates rather than
        // rounds. At a scale of 2.625, 14sp gives 36.75 and returns 36, whereas dpToPx adds 0.5
        // before truncating.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            metrics,
        ).toInt()
    }
}
