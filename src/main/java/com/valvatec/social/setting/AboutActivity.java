/*
 * Shows the about screen: the app version, privacy and agreement links opened through AppRouter's
 * "web" route with a JSON "link" argument, a version row and a log upload hidden behind a long
 * press on the logo. onCreate reads the cached SystemConfig and, when there is one,
 * handleUpgradeInfo strips the dots from the server version and compares the result with the local
 * version code. That decides whether the version row starts the upgrade check or only shows a
 * toast. Per-version booleans in MmkvStore record whether the red dot was seen and whether the
 * upgrade check was requested. The red-dot key prefix differs from the one SettingActivity writes,
 * so each screen tracks its own dot.
 */
package com.valvatec.social.setting;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.azhon.appupdate.util.ApkUtil;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.social.main.databinding.ActivityAboutUsBinding;

import app.BaseApplication;

import service.ServiceLocator;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.LogUploader;
import app.media.WebUrls;

import app.callback3.ConfigChecker;

import resources.AppResources;

import app.ui2.CustomToast;

import app.picturepicker.AesCipher;
import app.picturepicker.MmkvStore;

import app.router.AppRouter;

import app.log2.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The path must stay equal to the one SettingActivity passes to ServiceLocator.navigate, or the
 * About entry opens nothing.
 */
@RouterUri(path = "/about_activity")
public class AboutActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so handleUpgradeInfo and the click listeners need onCreate to have run
     * before they touch any view.
     */
    public ActivityAboutUsBinding aboutUsBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aboutUsBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        ConstraintLayout root = aboutUsBinding.getRoot();
        setContentView(root);

        // The title bar is bound from the about layout's root, so the title views must exist
        // inside that inflated layout.
        MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(root);
        titleBinding.backButton.setOnClickListener(view -> finish());
        titleBinding.titleText.setText(getString(AppResources.StringRes.about_app));

        aboutUsBinding.appVersionTv.setText(com.blankj.utilcode.util.AppUtils.getAppVersionName());

        // The link is routed from whichever activity is on top, not from this one. A JSONException
        // from put is only printed, and then the tap opens nothing.
        aboutUsBinding.privacyTv.setOnClickListener(view -> {
            JSONObject json = new JSONObject();
            try {
                json.put("link", WebUrls.getPolicyUrl());
                AppRouter.INSTANCE.routeUri(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "web", json, 0L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // The agreement link uses the same web route through the static openWebLink, whose
        // signature fits OnClickListener.
        aboutUsBinding.userAgreementTv.setOnClickListener(AboutActivity::openWebLink);

        SystemConfig config = ConfigManager.getInstance().getConfig();
        // With no cached config, no listener is set on the version row here, so tapping it does
        // nothing.
        if (config != null) {
            handleUpgradeInfo(config);
        }

        // uploadLog returns false, so the long press is not consumed.
        aboutUsBinding.aboutUsLogo.setOnLongClickListener(this::uploadLog);
    }

    public static void showLatestVersionToast(View view){
        CustomToast.showText(BaseApplication.getInstance(), "已经是最新版本");
    }
    /**
     * The key is marked read and the dot hidden before the dialog opens, so the dot stays hidden
     * on later visits even if the dialog is dismissed.
     */
    private void markVersionReadAndUpgrade(String stateKey, SystemConfig config, int versionCode, View view) {
        MmkvStore.getInstance().putBoolean(stateKey, true);
        aboutUsBinding.versionRedDot.setVisibility(android.view.View.GONE);
        showUpgradeDialog(config, versionCode);
    }

    public static void openWebLink(View view) {
        JSONObject json = new JSONObject();
        try {
            json.put("link", WebUrls.getAgreementUrl());
            AppRouter.INSTANCE.routeUri(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "web", json, 0L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The current timestamp from AesCipher serves as the id for uploadLogs. Toasts go to the top
     * activity, and every exception from the toasts or from starting the upload is swallowed or
     * printed.
     */
    private boolean uploadLog(View view) {

        try {
            String userId = AesCipher.getTimestamp() + "";
            LogUploader.getInstance().uploadLogs(userId, new LogUploader.UploadListener() {
                @Override
                public void onSuccess(String fileUrl, String objectName) {
                    try {
                        CustomToast.showText(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "上传成功");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    try {
                        CustomToast.showText(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "上传失败");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onProgress(Long current, Long total) {
                    try {
                        current.longValue();
                        total.longValue();
                    } catch (Exception e) {
                    }
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * needUpgrade stays false when upgradeInfo is null, when parsing fails, or when the server
     * number is not higher. Each of those cases leaves only the up-to-date toast on the version
     * row. For example, lastVersion "2.1.2" gives 212, and with a local version code of 210 the
     * dot key is "version_about_red_212".
     */
    public final void handleUpgradeInfo(SystemConfig config) {
        boolean needUpgrade = false;
        if (config.upgradeInfo != null) {
            try {
                // 2.1.2 => 212
                String serverVersionStr = config.upgradeInfo.lastVersion.replaceAll("\\.", "");
                int serverVersion = Integer.parseInt(serverVersionStr);
                int localVersion = ApkUtil.Companion.getVersionCode(this);

                if (serverVersion > localVersion) {
                    needUpgrade = true;
                    // The key includes the version, so each newer release shows the dot again.
                    String versionStateKey = "version_about_red_" + serverVersionStr;
                    if (!MmkvStore.getInstance().getBoolean(versionStateKey)) {
                        aboutUsBinding.versionRedDot.setVisibility(android.view.View.VISIBLE);
                    }
                    aboutUsBinding.versionCheck.setOnClickListener(view -> markVersionReadAndUpgrade(versionStateKey, config, serverVersion, view));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        if (!needUpgrade) {
            aboutUsBinding.versionCheck.setOnClickListener(AboutActivity::showLatestVersionToast);
        }
    }

    /**
     * If ServiceLocator has no ConfigChecker, nothing happens and no flag is written. Otherwise
     * "version_upgrade_" plus the version, for example "version_upgrade_212", is stored before
     * check runs.
     */
    public final void showUpgradeDialog(SystemConfig config, int version) {
        ConfigChecker checker = ServiceLocator.getService(ConfigChecker.class);
        if (checker != null) {
            MmkvStore.getInstance().putBoolean("version_upgrade_" + version, true);
            checker.check(this, config, null);
        }
    }
}
