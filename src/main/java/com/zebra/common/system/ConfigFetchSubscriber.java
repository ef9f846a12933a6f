/*
 * Handles one config response from a poll tick. A success with homeControl 1, while the base URL
 * is not stagingUrl, switches to staging and fetches again. Any other success stores the config,
 * stops the poll and notifies every waiting listener, then runs the log, IM and device follow-ups.
 * A failure notifies only this poll's listener and leaves the poll running, so the next tick
 * retries.
 */
package com.zebra.common.system;

import java.util.List;
import java.util.ArrayList;
import java.lang.ref.SoftReference;
import com.zebra.biz_common.system.SystemConfig;
import android.text.TextUtils;

import com.zebra.biz_common.response.ModelResponseSubscriber;

import app.log2.Logger;

import app.media.IMUtil;

import app.picturepicker.AesCipher;

import app.response.ResponseHandler;

public class ConfigFetchSubscriber extends ModelResponseSubscriber<SystemConfig> {
    public final ConfigPollSubscriber pollSubscriber;
    public final Long tick;

    public ConfigFetchSubscriber(ConfigPollSubscriber configPollSubscriber, Long tick) {
        this.pollSubscriber = configPollSubscriber;
        this.tick = tick;
    }

    @Override
    public void onResponseSucceed(final SystemConfig data) {
        super.onResponseSucceed(data);

        // The URL check ends the redirect: after the switch, fetchConfig sets baseUrl to
        // stagingUrl, so a staging response that also has homeControl 1 is stored instead of
        // fetched again.
        if(data.homeControl == 1 &&
                !TextUtils.equals(ConfigManager.getBaseUrl(), ConfigManager.stagingUrl)) {
            //分发到预发环境获取配置
            ConfigManager.useStaging = true;
            // This replaces the current poll and passes the same reference; the contains check in
            // fetchConfig keeps it from being listed twice.
            pollSubscriber.configManager.fetchConfig(pollSubscriber.reference);
            return;
        }

        ConfigManager.setConfig(pollSubscriber.configManager, data);
        // The subscription read here is the poll fetchConfig started last, not necessarily the one
        // that sent this request.
        ConfigManager.getPollSubscription(pollSubscriber.configManager).unsubscribe();

        // Every fetchConfig since the last stored config waits, also one whose poll a later
        // fetchConfig cancelled. Each listener is held softly and may already be cleared, so the
        // result can go unreported.
        List<SoftReference<ConfigManager.ConfigListener>> waiting;
        synchronized (pollSubscriber.configManager.waiting) {
            waiting = new ArrayList<>(pollSubscriber.configManager.waiting);
            pollSubscriber.configManager.waiting.clear();
        }
        for (SoftReference<ConfigManager.ConfigListener> reference : waiting) {
            final ConfigManager.ConfigListener listener = reference.get();

            if (listener != null) {
                listener.onConfigLoaded(data);
            }
        }

        // getConfigOf returns the data just stored, so clearing its flag means this config
        // triggers at most one upload; uploadLog also skips calls within 3000 ms of the last one.
        if (data.needAutoUploadLog) {
            ConfigManager.requestLogUpload(pollSubscriber.configManager);
        }
        // 获取配置后仅自动上传一次日志
        ConfigManager.getConfigOf(pollSubscriber.configManager).needAutoUploadLog = false;

        // Each follow-up has its own catch, so a failed IM reset does not skip the device report.
        try {
            if (AesCipher.getTimestamp() > 0) {
                IMUtil.resetImForUid(AesCipher.getTimestamp());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            pollSubscriber.configManager.reportDeviceInfo();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onResponseFailed(final int code, final String msg) {
        super.onResponseFailed(code, msg);

        ResponseHandler.instance.handleCodeMsg(code, msg);
        if (pollSubscriber.reference != null) {
            final ConfigManager.ConfigListener listener = (ConfigManager.ConfigListener) pollSubscriber.reference.get();

            if (listener != null) {
                listener.onConfigFailed();
            }
        }
    }
}
