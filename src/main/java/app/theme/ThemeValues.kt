/*
 * Shared theme values: integer codes, alpha fractions, and colors and an elevation that are
 * computed lazily.
 */
package app.theme

import android.graphics.Color
import app.ext.dpToPx

const val modeZero = 0
const val modeOne = 1
const val modeTwo = 2
const val stateZero = 0
const val stateOne = 1
const val levelZero = 0
const val levelOne = 1
const val levelTwo = 2
const val levelThree = 3
const val levelFour = 4
const val levelFive = 5
const val levelSix = 6
const val levelSeven = 7

const val alphaOpaque = 1.0f
const val alphaHigh = 0.7f
const val alphaLow = 0.3f

/**
 * Lazy, so the string is parsed once on first access and the Int is cached afterwards.
 */
val shadowColor: Int by lazy {
    Color.parseColor("#1a000000")
}

val grayColor: Int by lazy {
    Color.parseColor("#cccccc")
}

/**
 * Uses the system display density on first read, and that pixel value stays fixed afterwards.
 */
val elevation: Int by lazy {
    8.dpToPx()
}

const val noValue = -1
