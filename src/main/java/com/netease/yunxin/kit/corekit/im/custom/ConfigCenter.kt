/*
 * Holds app-wide feature switches behind one shared instance, made on first use, which setInstance
 * can replace.
 */
package com.netease.yunxin.kit.corekit.im.custom

class ConfigCenter {

    //是否支持群组功能
    var teamEnable = true


    companion object {
        @Volatile
        private var sInstance: ConfigCenter? = null

        @JvmStatic
        fun getInstance(): ConfigCenter {
            // The volatile field lets this unlocked check skip the lock once set, and the inner
            // check stops two threads from each making one.
            if (sInstance == null) {
                synchronized(ConfigCenter::class.java) {
                    if (sInstance == null) {
                        sInstance = ConfigCenter()
                    }
                }
            }
            return sInstance!!
        }

        @JvmStatic
        fun setInstance(instance: ConfigCenter) {
            sInstance = instance
        }
    }
}
