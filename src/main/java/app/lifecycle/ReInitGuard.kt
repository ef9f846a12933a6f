/*
 * Holds the process-wide flag that ProcessKillPreventer reads; it stays true until cleared.
 */
package app.lifecycle

import app.BaseApplication

abstract class ReInitGuard : BaseApplication() {

    companion object {
        const val REINIT_APPLICATION_TAG = "ReInitApplication"

        /** 是否重复初始化Application的标志 */
        var reInitFlag = true
    }
}
