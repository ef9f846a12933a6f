/*
 * Runs one liveness session through a single process-wide LivenessDetector. parseOptionsAndStart
 * copies caller options into fields, preferences and static config, then calls startDetect.
 * startDetect validates its input, claims the static starting flag under the class lock, loads the
 * license model, records events and hands off to LivenessManager. Init outcomes go through
 * notifyResult, which logs via onInitFinished and fires initCallback. launchLivenessActivity opens
 * a screen chosen by stored config, and tryStart claims the detecting flag. finishDetect and
 * finishWithCallback end the session, fire the detect and result callbacks, log through
 * reportDetectFailure and reset the shared flags and session strings.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;

import java.util.HashMap;
import java.util.Map;

import liveness.engine.JsonCodec;

import app.callback.ActionCallback;
import app.callback.FullCallback;
import app.callback.ProgressCallback;
import app.callback.RecordEntry;
import app.callback.StringCallback;
import app.callback.TextCallback;

import app.camera2.AppConfig;
import app.camera2.CameraUtils;
import app.camera2.DetectErrorCode;
import app.camera2.EventLog;
import app.camera2.ExceptionUtil;
import app.camera2.LogKeyProvider;
import app.camera2.LogUtils;
import app.camera2.ModelFileWriter;
import app.camera2.RequestParamsBuilder;
import app.camera2.ResourceHelper;
import app.camera2.ResourceReader;
import app.camera2.SharedPrefsHelper;

import app.network2.Nullable2;

import app.liveness2.LivenessManager;
import app.liveness2.LivenessSettings;

import app.liveness3.ApiConfig;
import app.liveness3.DetectionConfig;
import app.liveness3.EventFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessDetector {
    /**
     * Set by the start that owns init, under the LivenessDetector class lock, so only one start
     * proceeds at a time. Failed init results clear it, and so does finishDetect; a
     * LIVENESS_FINISH init result leaves it set.
     */
    public static volatile boolean starting = false;
    /**
     * Claimed by tryStart under the class lock, cleared by finishDetect, and reset to false at
     * each owned start.
     */
    public static volatile boolean detecting = false;
    public String language;
    public String country;
    /**
     * Token of the session that owns init; it is passed in every callback and event and is cleared
     * to empty by finishDetect.
     */
    public String bizToken;
    /**
     * Always the application context, set after the null check in startDetect; most methods below
     * read it, and only getLogContent guards against it still being null.
     */
    public Context appContext;
    public long startTime;
    /**
     * Callback of the start that owns init; notifyResult fires it and clears it for every code
     * except REQUEST_FREQUENTLY.
     */
    public ProgressCallback initCallback;
    /**
     * Fired and cleared by finishDetect for every code except REQUEST_FREQUENTLY, which fires it
     * but leaves it set.
     */
    public ActionCallback detectCallback;
    /**
     * Kept in 0..2 by setVerticalCheckType and passed as an extra to whichever activity is
     * launched.
     */
    public int verticalCheckType = 0;
    /**
     * Filled from the so_path1 and so_path2 options. finishDetect does not clear it, so entries
     * carry into later starts unless they are overwritten.
     */
    public Map<String, String> soPaths = new HashMap<>();
    /**
     * Fired once with the real record by finishWithCallback on LIVENESS_FINISH, otherwise with an
     * empty RecordEntry by finishDetect; it is cleared after firing.
     */
    public FullCallback resultCallback;
    public String advancedOption = "";
    public String logoFileName = "";
    /**
     * host1, host2 and configData are only checked and used when useConfigData is 1.
     */
    public String host1 = "";
    public String host2 = "";
    /** Whether a detection's result carries the preview size. */
    public boolean reportPreviewSize;
    /**
     * Compared by getLogContent against a fixed value when the stored encrypt preference is
     * neither 0 nor 1.
     */
    public String urlSource = "";
    public Map<String, String> urlHeaders;
    public String imageResolution = "";
    /**
     * A value of 1 selects the configData path in startDetect, which resets it to 0 once the host
     * and configData checks pass, so each start that needs it must set it again.
     */
    public int useConfigData = 0;
    public String configData = "";
    public TextCallback debugCallback = null;
    public StringCallback traceCallback = null;
    public LivenessSettings sessionCallback = null;
    /**
     * True when the last image_resolution option resolved to a non-null size through
     * CameraUtils.selectPictureSize.
     */
    public boolean hasValidResolution = false;

    public LivenessDetector() {}

    /**
     * Used by LivenessHolder to build the shared instance.
     */
    public LivenessDetector(byte b) {
        this();
    }

    /**
     * Derives a 32-character key for decrypting configData from the first 32 characters of the
     * token; a token shorter than 32 characters makes substring throw. Each character code is
     * XORed with 1 and reduced modulo 62 to index the table, so the result only holds table
     * characters. Example: 'a' (97) XOR 1 gives 96, 96 mod 62 gives 34, and index 34 of the table
     * is 'y'.
     */
    public static String toAlphanumericKey(String rawKey) {
        // 提取前32位
        String transformed = rawKey.substring(0, 32);
        // 创建可变的StringBuilder
        StringBuilder sb = new StringBuilder(transformed);
        // 定义n的值为1
        int n = 1;
        for (int i = 0; i < 32; i++) {
            char c = sb.charAt(i);
            int originalValue = c;
            // 异或操作
            int newValue = originalValue ^ n;
            // 对62取模
            int modValue = newValue % 62;
            // 映射到字符集
            char mappedChar = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ".charAt(modValue);
            // 更新到StringBuilder
            sb.setCharAt(i, mappedChar);
        }
        // 转换为String并返回
        return sb.toString();
    }

    /**
     * Every caller shares this one instance, together with its callbacks and session fields.
     */
    public static LivenessDetector getInstance() {
        return LivenessHolder.getInstance();
    }

    /**
     * Stores the package name only when it is non-empty, so a null or empty argument leaves any
     * earlier stored value in place.
     */
    public static void setManifestPackage(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            SharedPrefsHelper.putValue(context, "megvii_liveness_manifest_package", packageName);
        }
    }

    public static String getSdkVersionName() {
        return "MegLiveStill 3.7.5A";
    }

    public static String getSdkBuildId() {
        return "6f8d59827fe12120d3982efe69feeb38d56d28f8,289,20231121111104";
    }

    /**
     * Routes an error through notifyResult, so it is handled as an init result.
     */
    public final void reportError(DetectErrorCode e) {
        notifyResult(e.code, e.message);
    }

    /** Reports an error of a start that does not own the init to that start's own callback. */
    public void rejectStart(ProgressCallback callback, String token, int code, String message) {
        if (callback != null) {
            callback.onProgress(token, code, message);
        }
    }

    /**
     * Any value other than 0, 1 or 2 falls back to 0.
     */
    public final void setVerticalCheckType(int type) {
        if (type != 0 && type != 1 && type != 2) {
            verticalCheckType = 0;
        } else {
            verticalCheckType = type;
        }
    }

    public final void notifyResult(int code, String message) {
        // A duplicate-request code fires the current initCallback without clearing it or releasing
        // starting, so the start in progress keeps ownership and can still report its own result.
        if (code == DetectErrorCode.REQUEST_FREQUENTLY.code) {
            if (initCallback != null) {
                initCallback.onProgress(bizToken, code, message);
            }
            onInitFinished(code, message);
        } else {
            // For any other code the init event is logged first. Then initCallback fires once and
            // is cleared, so later results do not reach it.
            onInitFinished(code, message);
            if (initCallback != null) {
                initCallback.onProgress(bizToken, code, message);
                initCallback = null;
            }
            // A successful init keeps starting set because the session goes on to detection; a
            // failure releases it so a new start can claim it.
            if (code != DetectErrorCode.LIVENESS_FINISH.code) {
                starting = false;
            }
        }
    }

    /**
     * Ends a detection session. It reports to the detect and result callbacks, logs the outcome,
     * and resets the flags, session strings, event log and persisted token.
     */
    public final void finishDetect(int code, String message, String info) {
        // A duplicate request is reported to the current detectCallback without clearing it or
        // touching session state, so the running detection can still finish normally.
        if (code == DetectErrorCode.REQUEST_FREQUENTLY.code) {
            if (detectCallback != null) {
                detectCallback.onAction(bizToken, code, message, null);
            }
            reportDetectFailure(code, DetectErrorCode.REQUEST_FREQUENTLY.tag);
            return;
        }
        if (detectCallback != null) {
            // An empty info string is passed on as null, and a null info stays null.
            detectCallback.onAction(bizToken, code, message, "".equals(info) ? null : info);
            detectCallback = null;
        }
        if (resultCallback != null) {
            // Gets an empty RecordEntry here. On LIVENESS_FINISH, finishWithCallback fires and
            // clears resultCallback first, so a success carries the real record instead.
            resultCallback.onComplete(bizToken, code, message, "".equals(info) ? null : info, new RecordEntry());
            resultCallback = null;
        }
        // Runs before bizToken and the event log are cleared, because reportDetectFailure reads
        // both of them.
        reportDetectFailure(code, message);
        detecting = false;
        starting = false;
        country = "";
        language = "";
        advancedOption = "";
        logoFileName = "";
        LogUtils.logDebug("onDetectFinish", "failedType=" + message + ",delta is " + ((info == null || "".equals(info)) ? "null" : "not null"));
        bizToken = "";
        EventLog.clear();
        EventLog.lastJson = "";
        EventLog.lastSerialized = "";
        // Clears the persisted token that the configData path in startDetect stores.
        SharedPrefsHelper.putValue(appContext, "megvii_liveness_bizToken", "");
    }

    /**
     * Applies each option that is present to fields, preferences or static config before
     * startDetect runs, so these values stay even if startDetect then rejects the call. Any
     * throwable, such as a ClassCastException from a wrongly typed option, is reported to this
     * call's callback through rejectStart without touching the starting flag.
     */
    public final void parseOptionsAndStart(Context context, final String bizToken, String lang, final String host, final String modelPath, HashMap<String, Object> options, ProgressCallback callback) {
        try {
            if (options != null) {
                if (options.containsKey("advanced_option")) {
                    advancedOption = String.valueOf(options.get("advanced_option"));
                    SharedPrefsHelper.putValue(context, "advanced_option", advancedOption);
                }
                if (options.containsKey("logo_file_name")) {
                    logoFileName = String.valueOf(options.get("logo_file_name"));
                }
                if (options.containsKey("alert_style")) {
                    // These casts expect a boxed Integer or Boolean. Any other type throws and
                    // aborts the whole start through the outer catch.
                    AppConfig.setAlertStyle(context, (Integer) options.get("alert_style"));
                }
                if (options.containsKey("auto_adjust_volume")) {
                    AppConfig.setAutoAdjustVolume(context, (Boolean) options.get("auto_adjust_volume"));
                }
                if (options.containsKey("suggest_min_volume")) {
                    AppConfig.setSuggestMinVolume(context, (Integer) options.get("suggest_min_volume"));
                }
                // When options exist but omit silent_mode it is set to false; with null options
                // the earlier setting stays.
                if (options.containsKey("silent_mode")) {
                    AppConfig.setSilentMode(context, (Boolean) options.get("silent_mode"));
                } else {
                    AppConfig.setSilentMode(context, false);
                }
                if (options.containsKey("country")) {
                    country = String.valueOf(options.get("country"));
                    SharedPrefsHelper.putValue(context, "megvii_liveness_country", country);
                }
                if (options.containsKey("url_path")) {
                    ApiConfig.licenseUrlPath = (String) options.get("url_path");
                }
                if (options.containsKey("so_path1")) {
                    soPaths.put("so_path1", String.valueOf(options.get("so_path1")));
                }
                if (options.containsKey("so_path2")) {
                    soPaths.put("so_path2", String.valueOf(options.get("so_path2")));
                }
                if (options.containsKey("url_header")) {
                    urlHeaders = (HashMap) options.get("url_header");
                }
                if (options.containsKey("url_source")) {
                    urlSource = (String) options.get("url_source");
                }
                // resource_path is always rewritten, to empty when it is absent, so a value from
                // an earlier start does not carry over.
                SharedPrefsHelper.putValue(context, "resource_path", options.containsKey("resource_path") ? (String) options.get("resource_path") : "");
                if (options.containsKey("liveness_video_separate")) {
                    boolean f = false;
                    // A missing or wrongly typed value falls back to false instead of aborting the
                    // start.
                    try {
                        f = (boolean) options.get("liveness_video_separate");
                    } catch (Throwable t) {
                    }
                    AppConfig.setLivenessVideoSeparate(context, f);
                }
                if (options.containsKey("network_timeout")) {
                    // The option is in seconds: 5 gives 5000 ms, and if the cast fails the default
                    // of 2 gives 2000 ms.
                    int timeout = 2;
                    try {
                        timeout = (int) options.get("network_timeout");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Nullable2.timeoutMillis = timeout * 1000;
                }
                if (options.containsKey("image_resolution")) {
                    imageResolution = (String) options.get("image_resolution");
                    // selectPictureSize may return null, and a null result makes
                    // hasValidResolution false.
                    imageResolution = CameraUtils.selectPictureSize(imageResolution);
                    hasValidResolution = imageResolution != null;
                }
            }
            startDetect(context, bizToken, lang, host, modelPath, callback);
        } catch (Throwable t) {
            rejectStart(callback, bizToken, DetectErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.stackTraceToString(t));
        }
    }

    /**
     * Validates the input, claims init ownership and resets the session. It then loads the license
     * model and checks the camera and the hosts or config data. The final step hands off to
     * LivenessManager on either the config-data path or the standard host path.
     */
    public final void startDetect(Context context, String sdkToken, String lang, String bizHost, String modelPath, ProgressCallback callback) {
        try {
            // onStart fires before any validation, so a rejected call still sees onStart followed
            // by onProgress.
            if (callback != null) {
                callback.onStart();
            }
            // Errors before ownership go through rejectStart, so they never clear another start's
            // callback or flag.
            if (context == null) {
                DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                rejectStart(callback, sdkToken, e.code, String.format(e.message, "context"));
                return;
            }
            appContext = context.getApplicationContext();
            if (sdkToken == null || "".equals(sdkToken)) {
                DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                rejectStart(callback, sdkToken, e.code, String.format(e.message, "token"));
                return;
            }
            // The check and set of starting are atomic under the class lock. A call that loses
            // gets REQUEST_FREQUENTLY on its own callback and a failed_init event, while the
            // owner's initCallback and flags stay intact.
            synchronized (LivenessDetector.class) {
                if (starting) {
                    DetectErrorCode e = DetectErrorCode.REQUEST_FREQUENTLY;
                    rejectStart(callback, sdkToken, e.code, e.message);
                    onInitFinished(e.code, e.message);
                    return;
                }
                starting = true;
            }
            // Stored once this call owns the init. Earlier errors go straight to this call's
            // callback.
            initCallback = callback;
            // Resets the session: detecting is cleared, the event log is emptied and reloaded from
            // storage, and the event index starts at 0.
            detecting = false;
            bizToken = sdkToken;
            language = lang;
            EventLog.clear();
            EventLog.lastJson = "";
            EventLog.lastSerialized = "";
            EventLog.loadFromStorage(appContext);
            EventFactory.selectTag("liveness-sdk");
            EventFactory.setIndex(0);
            EventFactory.selectTag("liveness-sdk");
            JSONObject eventName = EventFactory.createEvent("start_init", sdkToken, 4);
            EventLog.addEvent(eventName);
            // The model comes from modelPath when one is given, else from the raw resource
            // faceidmodel. From here on failures go through notifyResult, which also releases
            // starting.
            if (!TextUtils.isEmpty(modelPath)) {
                if (!CameraUtils.loadLicenseFile(appContext, modelPath, null)) {
                    DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                    notifyResult(e.code, String.format(e.message, "modelPath"));
                    return;
                }
            } else {
                ResourceHelper rh = ResourceHelper.getInstance(context);
                byte[] rawData = ResourceReader.readRawBytes(appContext, rh.getRawId("faceidmodel"));
                if (!CameraUtils.loadLicenseFile(appContext, null, rawData)) {
                    DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                    notifyResult(e.code, String.format(e.message, "faceidmodel"));
                    return;
                }
            }
            if (CameraUtils.hasCamera(appContext)) {
                if (language != null) {
                    SharedPrefsHelper.putValue(appContext, "megvii_liveness_language", language);
                }
                // Config-data mode needs host1, host2 and configData, while the standard mode
                // needs bizHost. Each missing value fails init with a message that names it.
                if (useConfigData == 1) {
                    if (TextUtils.isEmpty(host1)) {
                        DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                        notifyResult(e.code, String.format(e.message, "host1"));
                        return;
                    }
                    if (TextUtils.isEmpty(host2)) {
                        DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                        notifyResult(e.code, String.format(e.message, "host2"));
                        return;
                    }
                    if (TextUtils.isEmpty(configData)) {
                        DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                        notifyResult(e.code, String.format(e.message, "configData"));
                        return;
                    }
                } else if (TextUtils.isEmpty(bizHost)) {
                    DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                    notifyResult(e.code, String.format(e.message, "host"));
                    return;
                }
                SharedPrefsHelper.putValue(appContext, "megvii_liveness_host", bizHost);
                Map<String, Object> params = new RequestParamsBuilder(appContext).build(bizToken);
                EventFactory.selectTag("liveness-sdk");
                // The request-params event takes the next index: after the reset to 0 above it is
                // 1, and the stored index is moved to match.
                int eventIndex = EventFactory.getIndex() + 1;
                params.put("index", eventIndex);
                EventFactory.selectTag("liveness-sdk");
                EventFactory.setIndex(eventIndex);
                EventFactory.selectTag("liveness-sdk");
                String videoKey = "";
                JSONObject eventInfo = EventFactory.createEventFromMap(params);
                EventLog.addEvent(eventInfo);
                if (useConfigData == 1) {
                    useConfigData = 0;
                    try {
                        // configData is Base64 text that ByteTransformer decrypts with the key
                        // derived from bizToken, and the result is parsed as JSON. A failure
                        // anywhere in this chain lands in the catch below.
                        byte[] b = Base64.decode(configData, Base64.DEFAULT);
                        String k = LivenessDetector.toAlphanumericKey(bizToken);
                        b = new ByteTransformer().process(k, b);
                        String string = new String(b);
                        JSONObject jsonObject = new JSONObject(string);
                        // option_code falls back to 0 when it is absent.
                        if (jsonObject.has("option_code")) {
                            int option_code = jsonObject.optInt("option_code", 0);
                            AppConfig.setOptionCode(appContext, option_code);
                        } else {
                            AppConfig.setOptionCode(appContext, 0);
                        }
                        if (jsonObject.has("liveness_config")) {
                            JSONObject joLivenessConfig = jsonObject.getJSONObject("liveness_config");
                            // device_risk_config is stored under its own key and removed, and the
                            // video key is taken out the same way. So the stored liveness config
                            // holds neither, and the key goes to startLicenseCheck instead.
                            if (joLivenessConfig.has("device_risk_config")) {
                                JSONObject joRiskConfig = joLivenessConfig.optJSONObject("device_risk_config");
                                SharedPrefsHelper.putValue(appContext, "megvii_risk_config", joRiskConfig.toString());
                                joLivenessConfig.remove("device_risk_config");
                            }
                            int logUnencrypt = joLivenessConfig.optInt("log_unencrypt", 0);
                            AppConfig.setLogUnencrypt(appContext, logUnencrypt);
                            videoKey = joLivenessConfig.optString("encrypt_liveness_video_key", "");
                            joLivenessConfig.remove("encrypt_liveness_video_key");
                            SharedPrefsHelper.putValue(appContext, "megvii_liveness_config", joLivenessConfig.toString());
                            // An agreement URL selects agreement type 2 and then requires
                            // sls_config; without a URL the type is 1.
                            if (jsonObject.has("sdk_agreement_url")) {
                                String sdkAgreementUrl = jsonObject.optString("sdk_agreement_url", "");
                                SharedPrefsHelper.putValue(appContext, "megvii_liveness_agreeUrl", sdkAgreementUrl);
                                AppConfig.setAgreementType(appContext, 2);
                                if (jsonObject.has("sls_config")) {
                                    JSONObject slsConfig = jsonObject.getJSONObject("sls_config");
                                    LogUtils.logDebug("slsConfig", slsConfig.toString());
                                    SharedPrefsHelper.putValue(appContext, "megvii_sls_config", slsConfig.toString());
                                } else {
                                    DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                                    notifyResult(e.code, String.format(e.message, "missing_sls_config"));
                                    return;
                                }
                            } else {
                                AppConfig.setAgreementType(appContext, 1);
                            }
                            // The token is persisted only after the config is accepted, and
                            // finishDetect clears it again.
                            SharedPrefsHelper.putValue(appContext, "megvii_liveness_bizToken", bizToken);
                        } else {
                            DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                            notifyResult(e.code, String.format(e.message, "missing_liveness_config"));
                            return;
                        }
                    } catch (Throwable e) {
                        DetectErrorCode codeErr = DetectErrorCode.ILLEGAL_PARAMETER;
                        notifyResult(codeErr.code, String.format(codeErr.message, "configData"));
                        e.printStackTrace();
                    }
                    EventFactory.selectTag("liveness-sdk");
                    eventName = EventFactory.createEvent("start_get_license_and_config", bizToken, 4);
                    EventLog.addEvent(eventName);
                    LivenessManager mgr = LivenessManager.getInstance(appContext);
                    // Uses both hosts. The return skips the standard bizHost path below.
                    mgr.startLicenseCheck(sdkToken, host1, host2, soPaths, advancedOption, videoKey);
                    return;
                }
                EventFactory.selectTag("liveness-sdk");
                eventName = EventFactory.createEvent("start_get_license_and_config", bizToken, 4);
                EventLog.addEvent(eventName);
                LivenessManager mgr = LivenessManager.getInstance(appContext);
                // Standard path: the license and config come from bizHost, with the optional URL
                // headers and image resolution.
                mgr.startLivenessCheck(sdkToken, bizHost, soPaths, urlHeaders, advancedOption, imageResolution);
            } else {
                // A device without a camera ends init as MOBILE_PHONE_NOT_SUPPORT through
                // notifyResult.
                reportError(DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT);
            }
        } catch (Throwable t) {
            // An unexpected throwable is reported as LIVENESS_UNKNOWN_ERROR with its stack trace.
            notifyResult(DetectErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.stackTraceToString(t));
        }
    }

    /**
     * On LIVENESS_FINISH the result callback gets the real record, and clearing it first stops
     * finishDetect from sending a second, empty one. For other codes finishDetect alone reports
     * the result.
     */
    public final void finishWithCallback(DetectErrorCode e, String logMessage, RecordEntry record) {
        if (resultCallback != null && e == DetectErrorCode.LIVENESS_FINISH) {
            resultCallback.onComplete(bizToken, e.code, e.message, "".equals(logMessage) ? null : logMessage, record);
            resultCallback = null;
        }
        finishDetect(e.code, e.message, logMessage);
    }

    /**
     * Adds a pass_init event for LIVENESS_FINISH, otherwise failed_init with the message, then
     * snapshots the event log as JSON.
     */
    public final void onInitFinished(int code, String message) {
        boolean success = code == DetectErrorCode.LIVENESS_FINISH.code;
        EventFactory.selectTag("liveness-sdk");
        JSONObject eventName = success ? EventFactory.createEvent("pass_init", bizToken, 4) : EventFactory.createEvent("failed_init:" + message, bizToken, 4);
        EventLog.addEvent(eventName);
        String logData = EventLog.toJsonString();
        // In upload mode every result is uploaded except LOAD_LIB_FAILED, which is written to a
        // local file. Outside upload mode only failures are written, and a successful init writes
        // nothing.
        if (AppConfig.isUploadMode(appContext)) {
            if (code != DetectErrorCode.LOAD_LIB_FAILED.code) {
                uploadLog(logData);
            } else {
                ModelFileWriter.write(appContext, logData);
            }
        } else if (code != DetectErrorCode.LIVENESS_FINISH.code) {
            ModelFileWriter.write(appContext, logData);
        }
    }

    /**
     * Does nothing when no debug callback is set.
     */
    public final void deliverDebugLog(String msg) {
        if (debugCallback != null) {
            debugCallback.onText(msg);
        }
    }

    /**
     * Appends a failed_detect event to a copy of the current event log for any code other than
     * LIVENESS_FINISH, then uploads or writes that log.
     */
    public final void reportDetectFailure(int code, String message) {
        String logData = EventLog.toJsonString();
        try {
            // An empty log starts a fresh array. If parsing fails, logData stays the raw log.
            JSONArray events = !TextUtils.isEmpty(logData) ? new JSONArray(logData) : new JSONArray();
            String eventTag = "";
            // SDK type 1 tags the event liveness-sdk; any other type uses the alternative tag.
            if (AppConfig.getSdkType(appContext) == 1) {
                eventTag = "liveness-sdk";
            } else {
                eventTag = "FaceIDZFAC";
            }
            if (code != DetectErrorCode.LIVENESS_FINISH.code) {
                // The FACE_INIT_FAIL message is replaced by that error's tag in the event name.
                if (DetectErrorCode.FACE_INIT_FAIL.message.equals(message)) {
                    message = DetectErrorCode.FACE_INIT_FAIL.tag;
                }
                EventFactory.selectTag(eventTag);
                JSONObject eventName = EventFactory.createEvent("failed_detect:" + message, bizToken, AppConfig.getUploadMode(appContext));
                events.put(eventName);
            }
            logData = events.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Upload mode sends the log; otherwise it is written locally, whether the detection
        // succeeded or failed.
        if (AppConfig.isUploadMode(appContext)) {
            uploadLog(logData);
        } else {
            ModelFileWriter.write(appContext, logData);
        }
    }

    /**
     * Does nothing when no trace callback is set.
     */
    public final void deliverTraceLog(String msg) {
        if (traceCallback != null) {
            traceCallback.onString(msg);
        }
    }

    /**
     * Encodes the log with JsonCodec and the key from LogKeyProvider, then sends it to the stored
     * host. A fixed default endpoint is used when no host is stored, and the payload bytes use the
     * platform default charset.
     */
    public final void uploadLog(String logData) {
        String encoded = JsonCodec.getSdkLog(logData, LogKeyProvider.getKey());
        String endpoint = AppConfig.getHost(appContext);
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = "https://api.megvii.com";
        }
        Nullable2.getInstance().sendRequest(appContext, endpoint, encoded.getBytes());
    }

    /**
     * Clears the launch-pending flag and starts the detection screen from the application context,
     * using the stored SDK type and detection config.
     */
    public final void launchLivenessActivity() {
        int sdkType = AppConfig.getSdkType(appContext);
        DetectionConfig config = AppConfig.getDetectionConfig(appContext);
        AppConfig.setLaunchPending(appContext, false);
        // SDK type 2 opens GrantActivity whatever maxFaceCount is. Other types disable preview and
        // pick the activity by maxFaceCount 1, 2 or 3, and any other count ends the session with
        // ILLEGAL_PARAMETER.
        if (sdkType == 2) {
            Intent intent = new Intent(appContext, GrantActivity.class);
            // Every branch passes the same extras: liveness_type carries maxFaceCount, and
            // videoKey comes from LivenessManager.
            intent.putExtra("liveness_type", config.maxFaceCount);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", verticalCheckType);
            intent.putExtra("logoFileName", logoFileName);
            intent.putExtra("language", language);
            intent.putExtra("country", country);
            intent.putExtra("videoKey", LivenessManager.getInstance(appContext).videoKey);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            AppConfig.setPreviewEnabled(appContext, false);
            if (config.maxFaceCount == 1) {
                Intent intent = new Intent(appContext, FmpLivenessActivity.class);
                intent.putExtra("liveness_type", config.maxFaceCount);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey", LivenessManager.getInstance(appContext).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            } else if (config.maxFaceCount == 2) {
                Intent intent = new Intent(appContext, ActionLivenessActivity.class);
                intent.putExtra("liveness_type", config.maxFaceCount);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey", LivenessManager.getInstance(appContext).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            } else if (config.maxFaceCount == 3) {
                Intent intent = new Intent(appContext, FmpColorfulActivity.class);
                intent.putExtra("liveness_type", config.maxFaceCount);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey", LivenessManager.getInstance(appContext).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            } else {
                DetectErrorCode e = DetectErrorCode.ILLEGAL_PARAMETER;
                finishDetect(e.code, String.format(e.message, "livenesstype"), null);
            }
        }
    }

    /**
     * Returns the last cached event JSON, encoded or plain according to the stored encrypt
     * setting. It returns empty when there is no context or no cached log.
     */
    public final String getLogContent() {
        if (appContext == null) {
            return "";
        }
        String logContent = EventLog.lastJson;
        if (!TextUtils.isEmpty(logContent)) {
            int val = (int) SharedPrefsHelper.getValue(appContext, "megvii_log_encrypt", -1);
            boolean encry = false;
            // 1 不加密，0 加密，其余取决于 urlSource
            if (val == 1) {
                encry = false;
            } else if (val == 0) {
                encry = true;
            } else {
                if (!TextUtils.isEmpty(urlSource) && "66F3C8D0E65072BAED118388982ED0D5".equals(urlSource)) {
                    encry = false;
                } else {
                    encry = true;
                }
            }
            if (encry) {
                try {
                    // If encoding fails, an empty string is returned instead of the plain log.
                    logContent = JsonCodec.encodeJson(logContent);
                } catch (Throwable t) {
                    logContent = "";
                }
                // After encoding, the cached log is cleared, so a second call returns empty. Plain
                // output leaves the cache in place.
                EventLog.lastJson = "";
            }
            return logContent;
        }
        return "";
    }

    /**
     * Returns true when a detection is already running, after reporting REQUEST_FREQUENTLY to
     * detectCallback without ending that detection. Otherwise it claims detecting and returns
     * false. The check and set use the same class lock as startDetect.
     */
    public final boolean tryStart() {
        synchronized (LivenessDetector.class) {
            if (detecting) {
                finishWithCallback(DetectErrorCode.REQUEST_FREQUENTLY, null, null);
                return true;
            }
            detecting = true;
            return false;
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when LivenessHolder is first initialized, so
     * getInstance returns one shared detector without explicit locking.
     */
    public static final class LivenessHolder {
        public static final LivenessDetector INSTANCE = new LivenessDetector((byte) 0);

        public static LivenessDetector getInstance() {
            return INSTANCE;
        }
    }
}
