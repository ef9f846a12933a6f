/*
 * Abstract portrait, full-screen base activity for a liveness detection screen. onCreate applies
 * the locale from the launching intent, raises screen brightness, sets the subclass layout and
 * builds the shared detector, dialogs and resource finder. It then creates the subclass presenter
 * and attaches itself as its view. Only if that attach succeeds do initView, initData and the
 * presenter's camera setup run, in that order. onDestroy hands brightness back to the system.
 */
package detect.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import res.Res;

import app.bridge.LivenessDetector;

import app.callback.RecordEntry;

import app.camera2.AppConfig;
import app.camera2.DetectErrorCode;
import app.camera2.LivenessDialogs;
import app.camera2.LocaleUtils;
import app.camera2.ResourceFinder;
import app.camera2.ResourceHelper;
import app.camera2.ScreenMetrics;
import app.camera2.SystemUiUtils;

public abstract class DetectActivity<P extends DetectPresenter> extends Activity implements DetectView {
    /**
     * Created in onCreate before the presenter, so the presenter and initView can already use it.
     */
    public ResourceFinder resourceFinder;
    public P presenter;
    public AlertDialog loadingDialog;
    public LivenessDialogs livenessDialogs;
    /**
     * Shared instance from LivenessDetector.getInstance, also used to report an init failure
     * before the activity closes.
     */
    public LivenessDetector livenessDetector;
    /**
     * Taken from the launching intent's language extra; null when that extra is absent.
     */
    public String language;

    /**
     * Takes a value on a 0 to 255 scale and maps it to the window's 0 to 1 brightness, so 255
     * gives 1.0 and 128 gives about 0.5. Nothing changes unless the config's brightnessMode is 1.
     */
    public final void setScreenBrightness(int nActivityBrightness) {
        if (AppConfig.getInstance(this).brightnessMode == 1) {
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The -1.0 override hands brightness back to the system preference.
            if (nActivityBrightness == -1) {
                lp.screenBrightness = -1.0F;
            } else {
                // Zero and negatives other than -1 are raised to 1, so the window gets 1/255
                // instead of zero.
                if (nActivityBrightness <= 0) {
                    nActivityBrightness = 1;
                }

                lp.screenBrightness = (float) nActivityBrightness / 255.0F;
            }

            window.setAttributes(lp);
        }

    }

    /**
     * Resolves text in two steps: the string under each key holds a resource name, which
     * ResourceHelper turns into an id that is then read. Codes 4 to 13 and 15 have their own text.
     * Codes 1, 2, 3, 14 and any other value get the frontal-face prompt.
     */
    public String getPromptText(int promptCode) {
        String faceFrameError;
        if (1 != promptCode && 2 != promptCode && 3 != promptCode) {
            if (4 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptFaceErea_text)));
            } else if (5 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptBrighter_text)));
            } else if (6 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptDarker_text)));
            } else if (7 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptCloser_text)));
            } else if (8 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptFurther_text)));
            } else if (9 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptNoBacklighting_text)));
            } else if (10 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptFrontalFaceInBoundingBox_text)));
            } else if (11 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptNoEyesOcclusion_text)));
            } else if (12 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptNoMouthOcclusion_text)));
            } else if (13 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptStayStill_text)));
            } else if (15 == promptCode) {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_livenessHomePromptMultiplayerText)));
            } else {
                faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptFrontalFace_text)));
            }
        } else {
            faceFrameError = this.getResources().getString(ResourceHelper.getInstance(this).getStringId(this.getString(Res.StringKeys.key_liveness_home_promptFrontalFace_text)));
        }

        return faceFrameError;
    }

    /**
     * Layout set as the content view in onCreate, after locale and brightness are applied.
     */
    public abstract int getLayoutId();

    /**
     * Called once in onCreate; the result must attach to this activity, or the activity finishes.
     */
    public abstract P createPresenter();

    public P getPresenter() {
        return this.presenter;
    }

    /**
     * Runs only after a successful attach, before initData and before the presenter's initCamera.
     */
    public abstract void initView();

    public abstract void initData();

    /**
     * Reads the language and country extras; it runs before setContentView, so the layout is
     * inflated after the locale is applied.
     */
    public final void initLocale() {
        this.language = this.getIntent().getStringExtra("language");
        String country = this.getIntent().getStringExtra("country");
        LocaleUtils.applyLocale(this, language, country);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Gives the application context, not this activity; callers needing the activity use
     * getActivity.
     */
    @Override
    public Context getContext() {
        return this.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenMetrics.init(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.initLocale();
        this.setScreenBrightness(255);
        this.setContentView(this.getLayoutId());
        SystemUiUtils.setFullScreen(this);
        SystemUiUtils.enterImmersiveMode(this);
        this.livenessDetector = LivenessDetector.getInstance();
        this.livenessDialogs = new LivenessDialogs(this);
        this.resourceFinder = new ResourceFinder(this);
        this.presenter = this.createPresenter();
        // On a failed attach, the detector gets FACE_INIT_FAIL with an empty message and a fresh
        // RecordEntry, and the activity closes without running initView, initData or initCamera.
        if (!this.presenter.attachView(this)) {
            this.livenessDetector.finishWithCallback(DetectErrorCode.FACE_INIT_FAIL, "", new RecordEntry());
            this.finish();
        } else {
            this.initView();
            this.initData();
            this.presenter.initCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the 255 override from onCreate when brightnessMode is 1.
        this.setScreenBrightness(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
