/*
 * Fetches a reporting strategy for one appKey from a remote config endpoint, then uses it to
 * decide whether an event may be reported. ensureStrategyReady fetches with up to three attempts.
 * Until a strategy is stored, shouldReportEvent sees the disabled default and rejects every event.
 * setStrategy can also replace the strategy directly.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ReportStrategy(val appKey: String) {

    companion object {
        private const val ONLINE_URL = "https://config.example/report_conf"
        private const val TEST_URL = "https://config-qa.example/report_conf"
        private const val MAX_RETRY = 3

        private val DEFAULT = Strategy(false)
    }

    private val initialized = AtomicBoolean(false)
    private var strategy: Strategy = DEFAULT

    suspend fun ensureStrategyReady() {
        // Only the first caller performs the fetch. Later or concurrent callers return at once,
        // even while that fetch is still running or after it has failed.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        val url = ONLINE_URL
        val request =
            Request.Builder().url(url).get().apply {
                addHeader("appKey", appKey)
                addHeader("platform", "Android")
            }.build()
        val okHttpClient = OkHttpClient.Builder().build()

        // Fetch the strategy, retrying with a growing delay until one is received
        for (i in 1..MAX_RETRY) {
            // Network and parse exceptions become null, so a failure counts as a missed attempt
            // instead of propagating.
            val data = runCatching {
                withContext(Dispatchers.IO) {
                    val response = okHttpClient.newCall(request).execute()
                    val data = response.body?.string()
                    ALog.d("XKitReporter",
                        "Get report strategy: appKey=$appKey, code=${response.code}, data=$data")
                    if (response.code != 200 || data.isNullOrEmpty()) {
                        null
                    } else {
                        Gson().fromJson(data, Strategy::class.java)
                    }
                }
            }.getOrNull()
            if (data != null) {
                setStrategy(data)
                break
            }
            if (i < MAX_RETRY) {
                // Waits 2 s after the first failed attempt and 4 s after the second; no wait
                // follows the third.
                delay(2000L * i)
            }
        }

        ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
        // Read once so that every check below uses the same strategy, even if setStrategy runs
        // meanwhile.
        val currentStrategy = strategy
        if (!currentStrategy.enabled || this.appKey != appKey) {
            return false
        }
        if (!((priority == EventPriority.LOW && currentStrategy.lowPriorityEnabled) ||
                (priority == EventPriority.NORMAL && currentStrategy.normalPriorityEnabled) ||
                (priority == EventPriority.HIGH && currentStrategy.highPriorityEnabled))
        ) {
            return false
        }
        if (currentStrategy.inBlacklist(component)) {
            return false
        }
        // Reached only when reporting is enabled, the appKey matches, the event's priority is
        // enabled and the component is not blacklisted.
        return currentStrategy.inWhitelist(component)
    }
}
