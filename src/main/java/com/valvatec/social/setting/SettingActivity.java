/*
 * Settings screen that sends every entry tap through one onClick keyed on view id. It offers a
 * do-not-disturb switch stored as "zb_dnd" in MmkvStore, account security, about, an optional log
 * upload and logout. onCreate restores the switch and then uses the cached SystemConfig to reveal
 * the upload entry and to compute redDotKey. The about entry consumes that key: it marks the key
 * read, hides the dot and navigates to the about route. Logout asks for confirmation, ends
 * matching and the floating call invitation, and after a delay clears the session, disconnects the
 * socket and closes the screen.
 */
package com.valvatec.social.setting;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.azhon.appupdate.util.ApkUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.login.LoginSession;
import com.zebra.social.main.databinding.ActivitySettingBinding;

import app.socket.SocketManager;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.AppIds;
import app.media.LogUploader;

import match.MatchManager;

import app.p2p.FloatCallManager;

import app.picturepicker.AesCipher;
import app.picturepicker.MmkvStore;

import mainres.MainResources;

import app.log2.Logger;

@RouterUri(path = "/setting")
public class SettingActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public ActivitySettingBinding settingBinding;
    /**
     * Null until checkUpgradeRedDot finds a newer server version. onClick tests it with isEmpty,
     * so the about entry still works without it.
     */
    public String redDotKey;
    /**
     * Kept so the do-not-disturb text row can flip the switch.
     */
    public SwitchCompat doNotDisturbSwitch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(settingBinding.getRoot());

        findViewById(AppIds.Id.backBtn).setOnClickListener(view -> finish());
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText("设置");

        settingBinding.doNotDisturbTv.setOnClickListener(this);
        doNotDisturbSwitch = settingBinding.doNotDisturbSwitch;
        // The stored value is applied before the listener is attached, so restoring it does not
        // trigger a write back.
        doNotDisturbSwitch.setChecked(MmkvStore.getInstance().getBoolean("zb_dnd"));
        doNotDisturbSwitch.setOnCheckedChangeListener(this);
        settingBinding.blockTv.setOnClickListener(this);
        settingBinding.accountTv.setOnClickListener(this);
        settingBinding.aboutTv.setOnClickListener(this);
        settingBinding.tvUploadLog.setOnClickListener(this);
        settingBinding.logoutBtn.setOnClickListener(this);

        SystemConfig config = ConfigManager.getInstance().getConfig();
        if (config != null) {
            // The upload entry is only ever made visible here and never hidden.
            if (config.showUploadLog) {
                settingBinding.tvUploadLog.setVisibility(android.view.View.VISIBLE);
            }
            checkUpgradeRedDot(config);
        }
    }

    public final void showLogoutDialog() {
        ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
        confirmDialog
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Both cancellations run at once. Clearing the session, disconnecting the
                        // socket and finishing wait 500 ms and then run on the UI thread.
                        MatchManager.INSTANCE.cancelMatching();
                        FloatCallManager.getInstance().onInviteTimeout();
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoginSession.clearSession();
                                SocketManager.INSTANCE.disconnect();
                                finish();
                            }
                        }, 500L);
                    }
                });
        confirmDialog.setTitle("退出登录")
                .setTitleVisible(true)
                .setMessage("退出后你将无法收到别人的私信、视频及语音邀请，是否继续？")
                .setMessageVisible(true)
                .setCancelButtonText("取消")
                .setCancelButtonVisible(true)
                .setConfirmButtonText("确定")
                .setConfirmButtonVisible(true);
        confirmDialog.show(getSupportFragmentManager(), "logout_dialog");
    }

    /**
     * Only persists the flag; the switch is not touched here.
     */
    public final void setDoNotDisturb(boolean isDnd) {
        MmkvStore.getInstance().putBoolean("zb_dnd", isDnd);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires both for direct toggles and for taps on doNotDisturbTv, because that tap calls
        // setChecked, which notifies this listener.
        setDoNotDisturb(isChecked);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == MainResources.Id.doNotDisturbTv) {
            doNotDisturbSwitch.setChecked(!doNotDisturbSwitch.isChecked());
        } else if (id == MainResources.Id.blockTv) {
            // no action for the block entry
        } else if (id == MainResources.Id.accountTv) {
            new Router(this, "/security_activity").navigate();
        } else if (id == MainResources.Id.aboutTv) {
            // When no newer version was found the key is null, so the dot is only hidden.
            if (!TextUtils.isEmpty(redDotKey)) {
                MmkvStore.getInstance().putBoolean(redDotKey, true);
            }
            settingBinding.versionRedDot.setVisibility(android.view.View.GONE);
            // The path must match AboutActivity's RouterUri.
            ServiceLocator.navigate(this, "/about_activity");
        } else if (id == MainResources.Id.logoutBtn) {
            showLogoutDialog();
        } else if (id == MainResources.Id.tvUploadLog) {
            try {
                // The same timestamp id is used as in AboutActivity. Here the results are shown in
                // tvUploadStatus instead of toasts.
                String userId = AesCipher.getTimestamp() + "";
                LogUploader.getInstance().uploadLogs(userId, new LogUploader.UploadListener() {
                    @Override
                    public void onSuccess(String fileUrl, String objectName) {
                        try {
                            settingBinding.tvUploadStatus.setText("上传成功");
                            // Disabling the entry blocks a second upload from this screen while it
                            // stays open.
                            settingBinding.tvUploadLog.setEnabled(false);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        try {
                            settingBinding.tvUploadStatus.setText("上传失败");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onProgress(Long current, Long total) {
                        try {
                            // For example, current 512 and total 2048 give 25.0, shown as "25%".
                            // Exceptions, such as a null value, are swallowed.
                            float progress = (float) current / total * 100;
                            settingBinding.tvUploadStatus.setText((int) progress + "%");
                        } catch (Exception e) {
                        }
                    }
                }, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example, lastVersion "1.0.5" becomes 105, and with a local code of 104 redDotKey is
     * "version_setting_red_105". On a parse failure the exception is logged and redDotKey stays
     * null.
     */
    public final void checkUpgradeRedDot(SystemConfig config) {
        if (config.upgradeInfo != null) {
            try {
                String serverVersionStr = config.upgradeInfo.lastVersion.replaceAll("\\.", "");
                int serverVersion = Integer.parseInt(serverVersionStr);
                int localVersion = ApkUtil.Companion.getVersionCode(this);
                if (serverVersion > localVersion) {
                    redDotKey = "version_setting_red_" + serverVersionStr;
                    if (!MmkvStore.getInstance().getBoolean(redDotKey)) {
                        settingBinding.versionRedDot.setVisibility(android.view.View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
