// Stand-in for BRV (com.drake.brv, not served here; the package name is the library's): which way
// divider lines or spaces run. HORIZONTAL lines separate stacked rows, VERTICAL ones side-by-side
// columns, GRID both.
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
