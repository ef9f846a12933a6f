/*
 * Supplies the kit's logging setup. logOption builds verbose-level log options whose path comes
 * from getIMKitRootPath, which adds extra_log/imkit_log/ under the root from getNimSDKRootPath.
 * That root is worked out once and cached in nimRootPath, so later calls reuse it whatever context
 * they pass.
 */
package com.netease.yunxin.kit.corekit.im

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.netease.yunxin.kit.corekit.XKitInitOptions
import com.netease.yunxin.kit.corekit.XKitLogLevel
import com.netease.yunxin.kit.corekit.XKitLogOptions
import java.io.File

class IMKitInitOptions : XKitInitOptions {

    override fun logOption(context: Context): XKitLogOptions {
        //日志目录位于 SDK 根路径下的 extra_log/imkit_log/
        val kitRootPath = getIMKitRootPath(context)
        return XKitLogOptions.Builder()
            .level(XKitLogLevel.VERBOSE)
            .path(kitRootPath)
            .build()
    }

    @SuppressLint("UsingALog")
    fun getIMKitRootPath(context: Context): String {
        val filePath = "${getNimSDKRootPath(context)}/extra_log/imkit_log/"
        Log.i("imkit_log", "imkit_log root path: $filePath")
        return filePath
    }

    /**
     * 返回 SDK 根路径：优先外部文件目录（无则缓存目录）下可写的 nim 目录，否则为内部文件目录下的 nim
     */
    @SuppressLint("UsingALog")
    fun getNimSDKRootPath(context: Context): String {
        if (nimRootPath == null) {
            // Puts a nim folder under the external files dir, or the cache dir when that is null.
            // mkdirs runs first so exists and canWrite check the real folder, and a missing or
            // unwritable folder falls back to nim under filesDir.
            nimRootPath = ((context.getExternalFilesDir(null) ?: context.cacheDir)
                .run {
                    File(this, "nim").apply {
                        mkdirs()
                    }.takeIf {
                        it.exists() && it.canWrite()
                    }?.absolutePath
                }
                ?: File(context.filesDir ?: context.cacheDir, "nim").absolutePath)
            Log.i("imkit_log", "nim sdk root path: $nimRootPath")
        }

        // Not null here, because the branch above always assigns a path before this point.
        return nimRootPath!!
    }

    //SDK 根路径缓存
    private var nimRootPath: String? = null
}
