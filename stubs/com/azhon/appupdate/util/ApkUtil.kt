// Stand-in for AppUpdate (com.azhon.appupdate, not served here): reads the installed app's version.
package com.azhon.appupdate.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

class ApkUtil {
    companion object {
        /** The version code of the installed app, 0 when it can't be read. */
        fun getVersionCode(context: Context): Int {
            return try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                PackageInfoCompat.getLongVersionCode(info).toInt()
            } catch (e: Exception) {
                0
            }
        }
    }
}
