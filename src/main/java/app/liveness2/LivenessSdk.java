/*
 * Validates a caller's liveness configuration map, stores face models and the chosen detection
 * settings in shared preferences, and launches one of three detection activities. All of this
 * happens in startLiveness. It records the callback and context on the shared LivenessDetector,
 * reads three raw models, and checks each option in a fixed order. It then decodes the supplied
 * config file and merges the checked options into the entry picked by type and level before
 * starting the activity. A failed check reports ILLEGAL_PARAMETER or MOBILE_PHONE_NOT_SUPPORT
 * through finishDetect and returns before any activity is started.
 */
package app.liveness2;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

import java.util.Map;

import liveness.engine.JsonCodec;

import app.bridge.NativeStrings;
import app.bridge.ByteTransformer;
import app.bridge.LivenessDetector;

import app.callback.ActionCallback;

import app.camera2.ResourceHelper;
import app.camera2.ResourceReader;
import app.camera2.KeyValueStore;
import app.camera2.DetectErrorCode;
import app.camera2.AppConfig;
import app.camera2.SharedPrefsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测SDK管理类，SDK接入入口
 */
public class LivenessSdk {

    /**
     * Created when the class loads; getInstance returns this same object.
     */
    public static LivenessSdk INSTANCE = new LivenessSdk();
    /**
     * Shared detector state for every call: startLiveness stores the callback and context on it,
     * reads verticalCheckType and logoFileName from it for the launch intent, and reports every
     * failure through its finishDetect.
     */
    public static LivenessDetector core = LivenessDetector.getInstance();

    // 活体等级
    public static final int LEVEL_LOW = 0;
    /**
     * Together with LEVEL_LOW these bound the accepted liveness_level, which is also the last part
     * of the config entry key; for example, level 1 selects a key ending in _1.
     */
    public static final int LEVEL_MEDIUM = 1;
    public static final int LEVEL_HIGH = 2;

    /**
     * 获取LivenessSdk单实例
     */
    public static LivenessSdk getInstance() {
        return INSTANCE;
    }

    /**
     * 获取SDK构建版本号
     */
    public String getVersion(){
        // Delegates to a static LivenessDetector method, so no state on this instance is involved.
        return LivenessDetector.getSdkBuildId();
    }

    /**
     * 获取SDK版本名字
     */
    public String getSdkInfo(){
        return LivenessDetector.getSdkVersionName();
    }

    /**
     * 设置参数
     */
    public void setParameter(String key, String value) {
        // Stores the pair in KeyValueStore; nothing in this class reads it back.
        KeyValueStore.put(key, value);
    }

    /**
     * Checks run in order and the first failure reports and returns, so later options are never
     * examined. Values are cast from Object, so a present key whose value is null, or is not an
     * Integer (or an int[] or byte[] for the array options), throws instead of producing a
     * reported error.
     */
    public void startLiveness(final Context context, Map<String, Object> livenessConfig, ActionCallback actionCallback) {
        // Set before any check so the callback is already on core when the null-context branch
        // calls finishDetect.
        core.detectCallback = actionCallback;
        Context appContext = context;

        // 检查上下文
        if (appContext == null) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "context"), null);
            return;
        }
        // Later steps read the context from core rather than from the parameter.
        core.appContext = appContext;

        // 读取模型
        byte[] data = ResourceReader.readRawBytes(appContext, ResourceHelper.getInstance(context).getRawId("meg_facerect"));
        // Each model is read from raw resources and saved Base64-encoded under its own key
        // (rect_model, lmk_model, action_model). This happens before livenessConfig is checked, so
        // the models are stored even when the configuration is later rejected.
        SharedPrefsHelper.putValue(context, "rect_model", Base64.encodeToString(data, Base64.DEFAULT));

        data = ResourceReader.readRawBytes(core.appContext, ResourceHelper.getInstance(context).getRawId("meg_facelandmark"));
        SharedPrefsHelper.putValue(context, "lmk_model", Base64.encodeToString(data, Base64.DEFAULT));

        data = ResourceReader.readRawBytes(core.appContext, ResourceHelper.getInstance(context).getRawId("meg_action"));
        SharedPrefsHelper.putValue(context, "action_model", Base64.encodeToString(data, Base64.DEFAULT));

        // 检查参数
        if (livenessConfig == null) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "livenessConfig"), null);
            return;
        }

        // 检查活检类型（1：FMP检测，2：动作检测，3：炫彩检测）
        int livenessType = -1;
        if (livenessConfig.containsKey("liveness_type")){
            livenessType = (int) livenessConfig.get("liveness_type");
        }
        // Only 1, 2 and 3 pass; a missing key leaves -1, which fails here.
        if (livenessType <= 0 || livenessType > 3) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_type"), null);
            return;
        }

        // 检查检测超时（5 - 60）
        int livenessTimeout = 10;
        // Default is 10 seconds, raised to 60 only when the type is 1 and no value was given. For
        // example, type 2 without the key runs with 10 and type 1 with 60. An explicit value must
        // still lie between 5 and 60.
        if (livenessConfig.containsKey("liveness_timeout")){
            livenessTimeout = (int) livenessConfig.get("liveness_timeout");
        } else if (livenessType == 1){
            livenessTimeout = 60;
        }
        if (livenessTimeout < 5 || livenessTimeout > 60) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_timeout"), null);
            return;
        }

        // 检查检测级别（0，1，2）
        int livenessLevel = LEVEL_LOW;
        if (livenessConfig.containsKey("liveness_level")){
            livenessLevel = (int) livenessConfig.get("liveness_level");
        }
        if (livenessLevel < LEVEL_LOW || livenessLevel > LEVEL_HIGH) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_level"), null);
            return;
        }
        // Saved before the action, brightness, flash timeout and file checks, so a later rejection
        // still leaves this preference updated.
        SharedPrefsHelper.putValue(core.appContext, "liveness_level", livenessLevel);

        // 检查动作队列（1 - 4）
        JSONArray livenessActionQueue = new JSONArray();
        // Only action detection (type 2) builds a queue; for types 1 and 3 the array stays empty
        // and the stored action count is 0.
        if (livenessType == 2) {
            int[] livenessActionQueueRaw = null;
            if (livenessConfig.containsKey("action_sequence")){
                livenessActionQueueRaw = (int[]) livenessConfig.get("action_sequence");
            }
            // Length must be 1 to 4 and each entry 1 to 4, with repeats allowed. For example, {1,
            // 3, 3} passes, while {0, 2} is rejected at its first entry.
            if (livenessActionQueueRaw == null || livenessActionQueueRaw.length <= 0 || livenessActionQueueRaw.length > 4) {
                DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
                core.finishDetect(code.code, String.format(code.messageTemplate, "action_sequence"), null);
                return;
            }
            for (int livenessAction : livenessActionQueueRaw) {
                if (livenessAction <= 0 || livenessAction > 4) {
                    DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
                    core.finishDetect(code.code, String.format(code.messageTemplate, "action_sequence"), null);
                    return;
                }
                livenessActionQueue.put(livenessAction);
            }
        }

        // 检查最大亮度模式（0，1）
        int maximumBrightness = 0;
        if (livenessConfig.containsKey("maximum_brightness")){
            maximumBrightness = (int) livenessConfig.get("maximum_brightness");
        }
        if (maximumBrightness != 0 && maximumBrightness != 1) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "maximum_brightness"), null);
            return;
        }

        // 检查闪烁检测超时（60 - 120）
        int flashLivenessTimeout = 120;
        if (livenessConfig.containsKey("flash_liveness_timeout")){
            flashLivenessTimeout = (int) livenessConfig.get("flash_liveness_timeout");
        }
        // Checked and stored for every detection type; the default 120 sits at the top of the
        // allowed 60 to 120 range.
        if (flashLivenessTimeout < 60 || flashLivenessTimeout > 120) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "flash_liveness_timeout"), null);
            return;
        }

        // 配置文件必须提供
        byte[] rawConfigData = null;
        if (livenessConfig.containsKey("liveness_config_file")){
            rawConfigData = (byte[]) livenessConfig.get("liveness_config_file");
        }
        // The file arrives as Base64 bytes and must be present and non-empty before any decoding.
        if (rawConfigData == null || rawConfigData.length <= 0) {
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_config_file"), null);
            return;
        }

        // 检查运行环境
        new NativeStrings();
        // A false result ends the call with MOBILE_PHONE_NOT_SUPPORT, whose message is used as is,
        // without formatting.
        if (!NativeStrings.stringsEqual("", "")) {
            DetectErrorCode code = DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT;
            core.finishDetect(code.code, code.messageTemplate, null);
            return;
        }

        // 解析配置内容
        new ByteTransformer();
        // The payload is Base64-decoded first, then passed through JsonCodec.decodeJson. The
        // result is read as JSON text in the platform default charset.
        byte[] configData = JsonCodec.decodeJson("", Base64.decode(rawConfigData, Base64.DEFAULT));
        try {
            JSONObject jsonObject = new JSONObject(new String(configData));
            // There is one entry per type and level pair; for example, type 3 at level 2 selects
            // liveness_config_3_2. A missing entry is reported as a bad config file.
            String key = "liveness_config_" + livenessType + "_" + livenessLevel;
            if (!jsonObject.has(key)) {
                DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
                core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_config_file"), null);
                return;
            }
            // The validated options overwrite any same-named fields in the chosen entry, and the
            // merged object is stored as one string under megvii_liveness_config.
            JSONObject detectJsonObject = jsonObject.getJSONObject(key);
            detectJsonObject.put("maximum_brightness", maximumBrightness);
            detectJsonObject.put("flash_liveness_timeout", flashLivenessTimeout);
            detectJsonObject.put("liveness_timeout", livenessTimeout);
            detectJsonObject.put("liveness_action_queue", livenessActionQueue);
            detectJsonObject.put("liveness_action_count", livenessActionQueue.length());
            SharedPrefsHelper.putValue(core.appContext, "megvii_liveness_config", detectJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            DetectErrorCode code = DetectErrorCode.ILLEGAL_PARAMETER;
            core.finishDetect(code.code, String.format(code.messageTemplate, "liveness_config_file"), null);
            return;
        }

        // 启动检测
        AppConfig.setLivenessStarted(core.appContext, true);
        // The three branches differ only in the target activity. Each passes the type,
        // protocol_status false, core's verticalCheckType and logoFileName, and language zh.
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context need not be an Activity.
        if (livenessType == 1) {
            Intent intent = new Intent(core.appContext, FmpLivenessActivity.class);
            intent.putExtra("liveness_type", livenessType);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", core.verticalCheckType);
            intent.putExtra("logoFileName", core.logoFileName);
            intent.putExtra("language", "zh");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            core.appContext.startActivity(intent);
        } else if (livenessType == 2) {
            Intent intent = new Intent(core.appContext, ActionLivenessActivity.class);
            intent.putExtra("liveness_type", livenessType);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", core.verticalCheckType);
            intent.putExtra("logoFileName", core.logoFileName);
            intent.putExtra("language", "zh");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            core.appContext.startActivity(intent);
        } else if (livenessType == 3) {
            Intent intent = new Intent(core.appContext, FmpColorfulActivity.class);
            intent.putExtra("liveness_type", livenessType);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", core.verticalCheckType);
            intent.putExtra("logoFileName", core.logoFileName);
            intent.putExtra("language", "zh");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            core.appContext.startActivity(intent);
        }
    }

    /**
     * Passes the level to core.setVerticalCheckType; each launch intent in startLiveness carries
     * core.verticalCheckType.
     */
    public void setLogLevel(int level) {
        core.setVerticalCheckType(level);
    }
}
