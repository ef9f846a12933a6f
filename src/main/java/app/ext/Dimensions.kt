/*
 * Extension functions that forward dp and sp conversions and screen-size queries to ScreenMetrics.
 * Activities pass their application context, and fragments pass requireContext(), which throws
 * when the fragment is not attached.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.ScreenMetrics

fun Float.dpToPx(): Int = ScreenMetrics.dpToPx(this)

fun Int.dpToPx(): Int = ScreenMetrics.dpToPx(this.toFloat())

fun AppCompatActivity.screenWidth(): Int = ScreenMetrics.screenWidth(applicationContext)

fun Fragment.screenHeight(): Int = ScreenMetrics.screenHeight(requireContext())

fun Fragment.screenWidth(): Int = ScreenMetrics.screenWidth(requireContext())

/**
 * Returns the same value as screenWidth(), since both call ScreenMetrics.screenWidth with the
 * application context.
 */
fun AppCompatActivity.screenWidthInPx(): Int = ScreenMetrics.screenWidth(applicationContext)

fun Float.spToPx(): Int = ScreenMetrics.spToPx(this)

fun Int.spToPx(): Int = ScreenMetrics.spToPx(this.toFloat())
