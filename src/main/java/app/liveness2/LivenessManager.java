/*
 * Fetches a license and remote liveness config from a server and turns each outcome into a
 * DetectErrorCode reported to the LivenessDetector singleton. startLicenseCheck and
 * startLivenessCheck check connectivity and the native-library paths, build a JSON request and
 * post it through Nullable2. Their callbacks send failures to handleLicenseResponse or
 * handleLicenseFailure, and successes to inline decoding or parseLicenseResponse. A successful
 * parse stores config through AppConfig and SharedPrefsHelper, activates the license through
 * LicenseAuth and reports LIVENESS_FINISH. The instance fields hold the last request's token,
 * URLs, key and retry state, which the retry path and response decoding read back later.
 */
package app.liveness2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import app.bridge.ByteTransformer;
import app.bridge.LivenessDetector;
import app.bridge.NativeStrings;

import app.callback.DataCallback;

import app.camera2.AppConfig;
import app.camera2.CameraUtils;
import app.camera2.DeviceIdProvider;
import app.camera2.DetectErrorCode;
import app.camera2.EventLog;
import app.camera2.LogUtils;
import app.camera2.ModelFileWriter;
import app.camera2.RequestHelper;
import app.camera2.ResourceIds;
import app.camera2.SharedPrefsHelper;

import app.config3.ConfigModel;
import app.config3.ConfigParser;

import app.liveness3.EventBuilder;

import app.network2.NetworkUtils2;
import app.network2.Nullable2;

import liveness.engine.JsonCodec;
import liveness.engine.LicenseAuth;

import org.json.JSONException;
import org.json.JSONObject;

// Liveness license/config session manager with static helper utilities.
public final class LivenessManager {
    /**
     * Set lazily by getInstance; because the constructor is public, other instances can exist
     * beside it.
     */
    public static LivenessManager instance;
    public Context context;
    /**
     * With 1, the next startLicenseCheck posts to primaryUrl. handleLicenseResponse sets 2 before
     * its single retry, so that retry posts to backupUrl. Within this class only the constructor
     * sets 1, so after one retry, later failures on this instance are reported rather than
     * retried.
     */
    public int retryState = 1;
    /**
     * backupUrl, bizToken, extraParams, primaryUrl and videoKey are written by startLicenseCheck
     * so that handleLicenseResponse can repeat that call with the same arguments.
     */
    public String backupUrl;
    public String bizToken;
    public ByteTransformer cipher;
    /**
     * Set from ResourceIds.getKey() at each start and sent as "key". JsonCodec.decodeJson uses it
     * on the response's "result", so it must not change between a request and the handling of its
     * response.
     */
    public String cipherKey;
    public String extraParams;
    public String primaryUrl;
    public NativeStrings soLoader;
    public RequestHelper requestHelper;
    /**
     * Overwritten by startLicenseCheck's argument, and by parseLicenseResponse from
     * encrypt_liveness_video_key, which falls back to "" when that field is absent.
     */
    public String videoKey = "";
    /**
     * cancelTimeout cancels and clears it. handleDataResponse calls cancelTimeout before parsing,
     * so a TimeoutTask still pending on this timer cannot also report a network timeout.
     */
    public Timer timeoutTimer = null;
    /**
     * Stays -1 until a response with liveness_config is parsed; it then holds that config's
     * log_unencrypt value (default 0), which is also persisted through AppConfig.
     */
    public int logUnencrypt = -1;

    public LivenessManager(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.retryState = 1;
    }

    /**
     * Same tags as describeError; the success callback in startLicenseCheck uses it to fill
     * AUTHENTICATION_FAIL messages.
     */
    public static String getErrorMessage(int errorCode) {
        return describeError(errorCode);
    }

    /**
     * These static getters let the anonymous callbacks in startLicenseCheck read this instance's
     * cipher, key, context and loader.
     */
    public static ByteTransformer getCipher(LivenessManager manager) {
        return manager.cipher;
    }

    public static String getCipherKey(LivenessManager manager) {
        return manager.cipherKey;
    }

    public static Context getContext(LivenessManager manager) {
        return manager.context;
    }

    public static NativeStrings getSoLoader(LivenessManager manager) {
        return manager.soLoader;
    }

    /**
     * 获取 LivenessManager 单例对象
     */
    synchronized public static LivenessManager getInstance(Context context) {
        // Because the method is synchronized on the class, concurrent first calls create one
        // instance. Later calls ignore their context argument and return the existing object.
        if (instance == null) {
            instance = new LivenessManager(context);
        }
        return instance;
    }

    // Notify the detector of an error code and message.
    public static void reportError(int errorCode, String message) {
        // Passes a raw code and message pair. dispatchStatus and dispatchResult instead hand over
        // a whole DetectErrorCode.
        LivenessDetector.getInstance().notifyResult(errorCode, message);
    }

    /**
     * Finishes when no license update was requested, otherwise reports the given error.
     *
     * @param activeNum:
     * @param errorCode:    DetectErrorCode
     */
    public static void reportResult(int activeNum, DetectErrorCode errorCode) {
        // activeNum is the is_update_license value the request sent. A value of 0 means the cached
        // expiry was still positive, so a failed refresh still ends in LIVENESS_FINISH. Any other
        // value reports the given error; for example, activeNum 1 with NETWORK_TIME_OUT reports
        // that timeout.
        if (activeNum == 0) {
            LivenessDetector.getInstance().reportError(DetectErrorCode.LIVENESS_FINISH);
        } else {
            reportError(errorCode.code, errorCode.message);
        }
    }

    // Map transport failures to client-visible detection codes.
    public static void handleErrorResponse(int statusCode, byte[] responseData) {
        // A 400 body is parsed as JSON and its "error" text picks the code. Negative statuses are
        // handled apart from HTTP ones, with -1001 mapped to NETWORK_TIME_OUT and every other
        // negative value to INTERNAL_ERROR. Any other status, such as 500, also becomes
        // INTERNAL_ERROR.
        if (statusCode == 400) {
            try {
                String rawBody = new String(responseData);
                JSONObject payload = new JSONObject(rawBody);
                // A missing "error" yields "", which matches neither token nor bundle text and
                // falls to the request_data_error branch.
                String errorText = payload.optString("error", "");
                if ("BAD_ARGUMENTS: biz_token".equals(errorText)) {
                    LivenessDetector.getInstance().reportError(DetectErrorCode.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(errorText) ||
                        "BAD_ARGUMENTS: auth_msg".equals(errorText)) {
                    // bundle_id and auth_msg argument errors both surface as INVALID_BUNDLE_ID.
                    LivenessDetector.getInstance().reportError(DetectErrorCode.INVALID_BUNDLE_ID);
                } else {
                    // ILLEGAL_PARAMETER.message is used as a format string whose placeholder takes
                    // a short reason tag.
                    reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "request_data_error"));
                }
            } catch (Throwable t) {
                t.printStackTrace();
                // Any Throwable lands here, for example a body that is not JSON, and the raw body
                // text itself fills the message placeholder.
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, new String(responseData)));
            }
        } else if (statusCode < 0) {
            // Example: -1001 reports NETWORK_TIME_OUT, while -5 falls to INTERNAL_ERROR.
            if (statusCode == -1001) {
                LivenessDetector.getInstance().reportError(DetectErrorCode.NETWORK_TIME_OUT);
            } else {
                reportError(DetectErrorCode.INTERNAL_ERROR.code, DetectErrorCode.INTERNAL_ERROR.message);
            }
        } else {
            reportError(DetectErrorCode.INTERNAL_ERROR.code, DetectErrorCode.INTERNAL_ERROR.message);
        }
    }

    // Report the given status to the detector.
    public static void dispatchStatus(DetectErrorCode errorCode) {
        LivenessDetector.getInstance().reportError(errorCode);
    }

    // Log- and surface-level error handling for the startLivenessCheck() network callback.
    public static void handleLicenseFailure(LivenessManager instance, int statusCode, byte[] responseData, String bizToken) {
        try {
            // Records the failure event first. Anything thrown while logging or parsing is
            // swallowed, and unlike handleLicenseResponse, this path never retries.
            EventBuilder.setModule("liveness-sdk");
            EventLog.addEvent(EventBuilder.buildEvent("failed_get_license_and_config", bizToken, AppConfig.getAppInfo(instance.context).appType));
            String rawBody = new String(responseData);
            new JSONObject(rawBody);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Sits outside the try, so the mapped error is reported even when event logging throws.
        handleErrorResponse(statusCode, responseData);
    }

    // Handle a failed license/config request, retrying once with the backup URL.
    public static void handleLicenseResponse(LivenessManager instance, int statusCode, byte[] responseData, int activeNum, Map soPaths) {
        // Maps 400 bodies like handleErrorResponse, but other failures get one retry on the backup
        // URL before anything is reported.
        if (statusCode == 400) {
            try {
                String rawBody = new String(responseData);
                JSONObject payload = new JSONObject(rawBody);
                String errorText = payload.optString("error", "");
                if ("BAD_ARGUMENTS: biz_token".equals(errorText)) {
                    LivenessDetector.getInstance().reportError(DetectErrorCode.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(errorText) ||
                        "BAD_ARGUMENTS: auth_msg".equals(errorText)) {
                    LivenessDetector.getInstance().reportError(DetectErrorCode.INVALID_BUNDLE_ID);
                } else {
                    reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "request_data_error"));
                }
            } catch (JSONException e) {
                // Only JSONException is caught here, so a malformed 400 body reports the fixed
                // jsonexception_400 tag instead of the raw body that handleErrorResponse would
                // show.
                e.printStackTrace();
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "jsonexception_400"));
            }
        } else if (statusCode < 0) {
            // On the first failure, retryState is set to 2 before the repeat call, so
            // startLicenseCheck picks backupUrl. If the state were set after the call, the retry
            // would hit primaryUrl again and could keep retrying.
            if (instance.retryState == 1) {
                instance.retryState = 2;
                instance.startLicenseCheck(instance.bizToken, instance.primaryUrl, instance.backupUrl, soPaths, instance.extraParams, instance.videoKey);
            } else if (statusCode == -1001) {
                reportResult(activeNum, DetectErrorCode.NETWORK_TIME_OUT);
            } else {
                reportResult(activeNum, DetectErrorCode.INTERNAL_ERROR);
            }
        } else if (instance.retryState == 1) {
            instance.retryState = 2;
            instance.startLicenseCheck(instance.bizToken, instance.primaryUrl, instance.backupUrl, soPaths, instance.extraParams, instance.videoKey);
        } else {
            reportResult(activeNum, DetectErrorCode.INTERNAL_ERROR);
        }
    }

    // Handle a response delivered through ResponseCallback.
    public static void handleDataResponse(LivenessManager instance, String response, String bizToken) {
        // Cancels any pending timeout first, so a late TimeoutTask cannot report after a response.
        // The inner "data" object is passed on as text, and parseLicenseResponse parses it again
        // and reads its "result".
        try {
            instance.cancelTimeout();
            JSONObject payload = new JSONObject(response);
            JSONObject dataObject = payload.optJSONObject("data");
            if (dataObject != null) {
                String result = dataObject.optString("result", null);
                // optString with a null fallback gives null when "result" is absent, and the text
                // "null" when it holds JSON null. Both cases, and "", are treated as a 400 so that
                // handleErrorResponse reads data's own "error" field.
                if ("null".equals(result) || TextUtils.isEmpty(result)) {
                    handleErrorResponse(400, dataObject.toString().getBytes());
                } else {
                    instance.parseLicenseResponse(dataObject.toString(), bizToken);
                }
            } else {
                // optJSONObject returns null both when "data" is missing and when it is not an
                // object, so both cases report data_is_null.
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "data_is_null"));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any Throwable, such as a response that is not JSON, reports the raw response text
            // after the response_exception: prefix.
            reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "response_exception:" + String.valueOf(response)));
        }
    }

    /**
     * Turns a native license status into the short tag shown inside AUTHENTICATION_FAIL messages.
     * For example, setLicence returning 101 gives "expire" and 103 gives "license_error".
     */
    public static String describeError(int code) {
        if (1 == code) {
            return "illegal_param";
        } else if (2 == code) {
            return "illegal_handle";
        } else if (3 == code) {
            return "illegal_index";
        } else if (101 == code) {
            // 授权过期
            return "expire";
        } else if (102 == code) {
            // bundle id 不匹配
            return "bundleid_error";
        } else if (103 == code) {
            // licence不合法
            return "license_error";
        } else if (104 == code) {
            // model不合法
            return "model_error";
        } else if (-1 == code) {
            //算法处理失败
            return "algo_error";
        } else if (201 == code) {
            // 当前EGL上下文环境错误
            return "opengl_context_error";
        }
        // Unlisted codes, for example 0 or 4, yield an empty tag.
        return "";
    }

    // Static forwarder to reportError.
    public static void reportFailure(int errorCode, String message) {
        reportError(errorCode, message);
    }

    // Report the given result to the detector.
    public static void dispatchResult(DetectErrorCode errorCode) {
        LivenessDetector.getInstance().reportError(errorCode);
    }

    // Parse the wrapped JSON response and persist config or authorization metadata.
    public final void parseLicenseResponse(String response, String bizToken) {
        try {
            // The wrapper's "result" holds Base64 (DEFAULT flags) of data encoded with cipherKey,
            // so this must run on the same instance that sent that key in its request.
            JSONObject wrapper = new JSONObject(response);
            String encoded = wrapper.optString("result");
            // Android's optString without a fallback returns "" for a missing key, so an absent
            // result reaches response_result_is_null.
            if (encoded != null && !"".equals(encoded)) {
                String decoded = new String(JsonCodec.decodeJson(cipherKey, Base64.decode(encoded, 0)));
                JSONObject dataObject = new JSONObject(decoded);
                LogUtils.logDebug("dataStr", "tokey" + String.valueOf(bizToken));
                LogUtils.logDebug("dataStr", String.valueOf(dataObject.names()));
                String licence = dataObject.optString("license");
                // Defaults to 1 when absent, so the returned license is activated unless the
                // server explicitly sends 0.
                int updateLicence = dataObject.optInt("is_update_license", 1);
                String bundle = dataObject.optString("bundle_id", "");
                // Stored even when absent, as "", which overwrites any earlier bundle id.
                AppConfig.setBundleId(this.context, bundle);
                // option_code is stored as 0 both when absent and when it is not a number.
                if (dataObject.has("option_code")) {
                    int optionCode = dataObject.optInt("option_code", 0);
                    AppConfig.setOptionCode(this.context, optionCode);
                } else {
                    AppConfig.setOptionCode(this.context, 0);
                }
                // Without liveness_config only the bundle id and option code are stored, and the
                // call ends with missing_liveness_config.
                if (dataObject.has("liveness_config")) {
                    JSONObject livenessConfig = dataObject.getJSONObject("liveness_config");
                    logUnencrypt = livenessConfig.optInt("log_unencrypt", 0);
                    AppConfig.setLogUnencrypt(this.context, logUnencrypt);
                    if (livenessConfig.has("device_risk_config")) {
                        // The risk config is parsed on a background thread. Its result replaces
                        // ConfigParser.cachedConfig whenever that thread finishes, which can be
                        // after this method has already reported LIVENESS_FINISH.
                        final JSONObject risk = livenessConfig.optJSONObject("device_risk_config");
                        new Thread(new Runnable() {
                            // Apply the remote device-risk settings.
                            @Override
                            public void run() {
                                ConfigModel dynamicConfig = ConfigParser.parseConfig(risk);
                                ConfigParser.cachedConfig = ConfigParser.filterConfig(LivenessManager.this.context, dynamicConfig);
                            }
                        }).start();
                        // Removing the key only detaches it from livenessConfig; the thread keeps
                        // its own reference. The removal keeps the risk config out of the config
                        // string saved below.
                        livenessConfig.remove("device_risk_config");
                    }
                    // When present, the flag is set and the white_balance object is saved as text.
                    // When absent, the flag is cleared and the stored text emptied, so values from
                    // an earlier response do not linger.
                    if (livenessConfig.has("white_balance")) {
                        AppConfig.setWhiteBalance(this.context, true);
                        SharedPrefsHelper.putValue(this.context, "white_balance_info", livenessConfig.optJSONObject("white_balance").toString());
                        livenessConfig.remove("white_balance");
                    } else {
                        AppConfig.setWhiteBalance(this.context, false);
                        SharedPrefsHelper.putValue(this.context, "white_balance_info", "");
                    }
                    if (livenessConfig.has("collect_fail_events")) {
                        // The array is saved as JSON text; without the key the stored value is
                        // reset to "".
                        SharedPrefsHelper.putValue(this.context, "bad_image_event", livenessConfig.optJSONArray("collect_fail_events").toString());
                    } else {
                        SharedPrefsHelper.putValue(this.context, "bad_image_event", "");
                    }
                    // Unlike the keys above, collect_fail_phase is not cleared when absent, so a
                    // previously stored phase stays.
                    if (livenessConfig.has("collect_fail_phase")) {
                        SharedPrefsHelper.putValue(this.context, "bad_image_phase", Integer.valueOf(livenessConfig.optInt("collect_fail_phase", 0)));
                    }
                    // Rewritten on every response, false unless the server sends true.
                    SharedPrefsHelper.putValue(this.context, "auto_upload", Boolean.valueOf(livenessConfig.optBoolean("is_auto_upload_logs", false)));
                    // The video key goes into the field and is removed, so it is not written into
                    // the stored config string.
                    this.videoKey = livenessConfig.optString("encrypt_liveness_video_key", "");
                    livenessConfig.remove("encrypt_liveness_video_key");
                    // What is left of liveness_config, without the removed keys, is persisted as
                    // one JSON string.
                    SharedPrefsHelper.putValue(this.context, "megvii_liveness_config", livenessConfig.toString());
                    EventBuilder.setModule("liveness-sdk");
                    // The success event is logged before license activation, so it is recorded
                    // even when activation or the expiry check fails afterwards.
                    EventLog.addEvent(EventBuilder.buildEvent("success_get_license_and_config", bizToken, AppConfig.getAppInfo(this.context).appType));
                    // Both URLs are stored, as "" when absent. The agreement state is 2 if either
                    // is non-empty and 1 otherwise; for example, sdk_agreement_url "" with a
                    // non-empty credit_url gives 2.
                    if (dataObject.has("sdk_agreement_url") || dataObject.has("credit_url")) {
                        String sdkAgreeUrl = dataObject.optString("sdk_agreement_url", "");
                        SharedPrefsHelper.putValue(this.context, "megvii_liveness_agreeUrl", sdkAgreeUrl);
                        String creditUrl = dataObject.optString("credit_url", "");
                        SharedPrefsHelper.putValue(this.context, "megvii_liveness_creditUrl", creditUrl);
                        if (TextUtils.isEmpty(sdkAgreeUrl) && TextUtils.isEmpty(creditUrl)) {
                            AppConfig.setAgreementState(this.context, 1);
                        } else {
                            AppConfig.setAgreementState(this.context, 2);
                        }
                    } else {
                        AppConfig.setAgreementState(this.context, 1);
                    }
                    // Only is_update_license 1 activates the returned license. A nonzero result
                    // aborts with its describeError tag and skips storing the expiry and token.
                    if (updateLicence == 1) {
                        LicenseAuth.getInstance();
                        int activeRet = LicenseAuth.setLicence(licence);
                        if (activeRet != 0) {
                            reportError(DetectErrorCode.AUTHENTICATION_FAIL.code, String.format(DetectErrorCode.AUTHENTICATION_FAIL.message, describeError(activeRet)));
                            return;
                        }
                    }
                    // The expiry is read even when no new license was set, so a license activated
                    // earlier supplies it.
                    LicenseAuth.getInstance();
                    long expiration = LicenseAuth.getExpireTime("MegLiveStill 3.0.0A");
                    AppConfig.setExpireTime(this.context, expiration);
                    // Success requires CameraUtils.getCacheExpireTime to be positive after the
                    // expiry is stored. Only then is the biz token persisted and LIVENESS_FINISH
                    // reported.
                    if (CameraUtils.getCacheExpireTime(this.context) <= 0) {
                        reportError(DetectErrorCode.AUTHENTICATION_FAIL.code, String.format(DetectErrorCode.AUTHENTICATION_FAIL.message, "expire"));
                        return;
                    } else {
                        SharedPrefsHelper.putValue(this.context, "megvii_liveness_bizToken", bizToken);
                        LivenessDetector.getInstance().reportError(DetectErrorCode.LIVENESS_FINISH);
                        return;
                    }
                }
                // Reached only when the decoded data has no liveness_config.
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "missing_liveness_config"));
            } else {
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "response_result_is_null"));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any Throwable in Base64, decoding, JSON access or storage ends here with the
            // jsonexception_200 tag.
            reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "jsonexception_200"));
        }
    }

    /**
     * Run by TimeoutTask. It clears the timer first, so later cancelTimeout calls do nothing, then
     * reports NETWORK_TIME_OUT.
     */
    public static void onTimeout(LivenessManager instance) {
        instance.cancelTimeout();
        getInstance(instance.context);
        LivenessDetector.getInstance().reportError(DetectErrorCode.NETWORK_TIME_OUT);
    }

    public static void processLicenseResult(LivenessManager instance, String result, String bizToken) {
        // Static entry used by startLivenessCheck's success callback.
        instance.parseLicenseResponse(result, bizToken);
    }

    /**
     * 构造license联网检查请求数据.
     *
     * @return the request json
     */
    public final String buildRequestBody(int isUpdateLicense, String authMsg, String token, String advancedOption, String imageResolution) {
        // Returns the encoded body, or null if any put throws JSONException; startLivenessCheck
        // reports a null result as request_data_is_null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("biz_token", token);
            jsonObject.put("auth_msg", authMsg);
            jsonObject.put("version", "MegLiveStill 3.7.5A");
            jsonObject.put("bundle_id", context.getPackageName());
            // This same cipherKey later decodes the response's "result" in parseLicenseResponse.
            jsonObject.put("key", cipherKey);
            jsonObject.put("is_update_license", isUpdateLicense);
            jsonObject.put("os", "android");
            jsonObject.put("sdk_version_number", "37500");
            // image_resolution is sent whenever it is non-null, even if empty, while
            // advanced_option below is skipped for both null and "".
            if (imageResolution != null) {
                jsonObject.put("image_resolution", imageResolution);
            }
            // A random device id is created once and saved, and later requests reuse the stored
            // value.
            String deviceId = ModelFileWriter.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                ModelFileWriter.saveDeviceId(context, deviceId);
            }
            jsonObject.put("did", deviceId);
            jsonObject.put("did_v2", DeviceIdProvider.getDidV2(context));
            JSONObject model = new JSONObject();
            model.put("model", Build.MODEL);
            model.put("version", Build.VERSION.RELEASE);
            jsonObject.put("model", model);
            String language = AppConfig.getLanguage(context);
            // language and country are sent only when AppConfig holds a non-empty value.
            if (!"".equals(language)) {
                jsonObject.put("language", language);
            }
            String country = AppConfig.getCountry(context);
            if (!"".equals(country)) {
                jsonObject.put("country", country);
            }
            if (!TextUtils.isEmpty(advancedOption)) {
                jsonObject.put("advanced_option", advancedOption);
            }
            return JsonCodec.encodeJsonObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException.
        return null;
    }

    /**
     * 停止计时
     */
    public final void cancelTimeout() {
        // Nulling the field after cancel makes repeated calls harmless.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    // Build the authorization/config request payload and submit it to the primary or backup URL.
    public final void startLicenseCheck(final String bizToken, String urlString, String urlString2, Map<String, String> soIDs, String extraParams, String videoKey) {
        // All arguments are saved first, so a retry can replay them. The URL then follows
        // retryState: 1 uses urlString, and any other value uses urlString2.
        this.videoKey = videoKey;
        this.primaryUrl = urlString;
        this.backupUrl = urlString2;
        this.bizToken = bizToken;
        this.extraParams = extraParams;
        final String url;
        if (this.retryState == 1) {
            url = urlString;
        } else {
            url = urlString2;
        }
        // The key and helpers are recreated on every call, including retries, so each attempt
        // sends and decodes with its own fresh key.
        this.cipherKey = ResourceIds.getKey();
        this.soLoader = new NativeStrings();
        this.cipher = new ByteTransformer();
        // The connectivity pre-check runs only below API 30; from API 30 on, the request is
        // attempted regardless.
        if (Build.VERSION.SDK_INT < 30 && !NetworkUtils2.isNetworkAvailable2(this.context)) {
            LivenessDetector.getInstance().reportError(DetectErrorCode.NETWORK_ERROR);
            return;
        } else if (NativeStrings.stringsEqual((String) soIDs.get("so_path1"), (String) soIDs.get("so_path2"))) {
            int updateLicence;
            // A positive cached expiry sends is_update_license 0; zero or below sends 1. For
            // example, an expiry value of 0 gives 1.
            if (CameraUtils.getCacheExpireTime(this.context) > 0) {
                updateLicence = 0;
            } else {
                updateLicence = 1;
            }
            // authMsg is built from a fresh random UUID on every request, plus the stored auth
            // seed.
            String authMsg = NativeStrings.transformTriple(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A", ModelFileWriter.getAuthSeed(this.context));
            // Unlike buildRequestBody, this body carries no os, model, language, country or
            // optional fields.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("biz_token", bizToken);
                jsonObject.put("auth_msg", authMsg);
                jsonObject.put("version", "MegLiveStill 3.7.5A");
                jsonObject.put("bundle_id", this.context.getPackageName());
                jsonObject.put("key", this.cipherKey);
                jsonObject.put("is_update_license", updateLicence);
                jsonObject.put("sdk_version_number", "37500");
                String deviceId = ModelFileWriter.getDeviceId(this.context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    ModelFileWriter.saveDeviceId(this.context, deviceId);
                }
                jsonObject.put("did", deviceId);
                jsonObject.put("did_v2", DeviceIdProvider.getDidV2(this.context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Logs only the key names, not their values.
            LogUtils.logInfo("access", "delta = " + jsonObject.names());
            String requestData = JsonCodec.encodeJsonObject(jsonObject);
            if (TextUtils.isEmpty(requestData)) {
                reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "request_data_is_null"));
            }
            // Copied into a final local for the anonymous callback; handleLicenseResponse receives
            // it as activeNum.
            final int finalUpdateLicence = updateLicence;
            Nullable2.getInstance().postJson(this.context, url, bizToken, requestData, new DataCallback() {
                // Collect transport failures and surface them before retrying or stopping.
                @Override
                public void onFrame(int statusCode, byte[] responseData) {
                    // Receives a status code with the raw body, logs a failure event, then defers
                    // to handleLicenseResponse, which may retry once. Logging errors are swallowed
                    // so that handler always runs.
                    try {
                        EventBuilder.setModule("liveness-sdk");
                        EventLog.addEvent(EventBuilder.buildEvent("failed_get_license_and_config", bizToken, 4));
                        new JSONObject(new String(responseData)).optString("error");
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    LivenessManager.handleLicenseResponse(LivenessManager.this, statusCode, responseData, finalUpdateLicence, soIDs);
                }

                // Decode the encrypted response payload and activate the license.
                @Override
                public void onError(String responseBody) {
                    String responseBody2;
                    // Starts at 1, so decoded data without is_update_license still activates the
                    // license.
                    int isUpdateLicense = 1;
                    String encoded = null;
                    EventBuilder.setModule("liveness-sdk");
                    EventLog.addEvent(EventBuilder.buildEvent("success_get_license_and_config", bizToken, 4));
                    LogUtils.logInfo("access success", "responseBody = " + responseBody);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // encoded first holds the Base64 result, then is reused for the license
                        // text that setLicence receives.
                        encoded = jsonObject.optString("result");
                        if (encoded != null) {
                            byte[] encryptedBytes = Base64.decode(encoded, 0);
                            LivenessManager.getCipher(LivenessManager.this);
                            responseBody2 = new String(JsonCodec.decodeJson(LivenessManager.getCipherKey(LivenessManager.this), encryptedBytes));
                            JSONObject dataObject = new JSONObject(responseBody2);
                            LogUtils.logDebug("dataStr", String.valueOf(dataObject.names()));
                            encoded = dataObject.optString("license");
                            isUpdateLicense = dataObject.optInt("is_update_license", 1);
                            String bundle = dataObject.optString("bundle_id", "");
                            AppConfig.setBundleId(LivenessManager.getContext(LivenessManager.this), bundle);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (isUpdateLicense == 0) {
                            LivenessManager.dispatchResult(DetectErrorCode.LIVENESS_FINISH);
                            return;
                        }
                        LivenessManager.reportFailure(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "jsonexception_200"));
                        return;
                    }
                    // The license is activated only for is_update_license 1. A nonzero return
                    // reports its tag and stops before the expiry is stored.
                    if (isUpdateLicense == 1) {
                        LivenessManager.getSoLoader(LivenessManager.this);
                        LicenseAuth.getInstance();
                        int activeRet = LicenseAuth.setLicence(encoded);
                        if (activeRet != 0) {
                            LivenessManager.reportFailure(DetectErrorCode.AUTHENTICATION_FAIL.code, String.format(DetectErrorCode.AUTHENTICATION_FAIL.message, LivenessManager.getErrorMessage(activeRet)));
                            return;
                        }
                    }
                    LivenessManager.getSoLoader(LivenessManager.this);
                    LicenseAuth.getInstance();
                    long expiration = LicenseAuth.getExpireTime("MegLiveStill 3.0.0A");
                    AppConfig.setExpireTime(LivenessManager.getContext(LivenessManager.this), expiration);

                    // The request succeeds only if the cached expiry is positive after the new
                    // expiry has been stored.
                    if (CameraUtils.getCacheExpireTime(LivenessManager.getContext(LivenessManager.this)) <= 0) {
                        LivenessManager.reportFailure(DetectErrorCode.AUTHENTICATION_FAIL.code, String.format(DetectErrorCode.AUTHENTICATION_FAIL.message, "expire"));
                        return;
                    }
                    // A background thread decodes an embedded device-risk config with JsonCodec
                    // and combines it with any locally stored one. Its errors are only printed, so
                    // LIVENESS_FINISH below is reported regardless and may come before the
                    // thread's update.
                    new Thread(new Runnable() {
                        // Decode the bundled device-risk config and merge any cached local config.
                        @Override
                        public void run() {
                            try {
                                new ByteTransformer();
                                byte[] riskBytes = JsonCodec.decodeJson("", Base64.decode("gQn/91C5VpstrMhfwxZb5CJ08svAhTWTjXKE3BaZFsyFa/hCEHWJzJqYBZhltTdyN5q2JstyvlkJ\n"
                                        + "kmXcbj6JOkAvvDdqbk7JziBlwY/dfDbpt1+Q+DUlI8Cq0eVYeTDMlixS2IEEAYEuErZg/qc987Gq\n"
                                        + "XA4x9CeBLSzjtcHB+G/x/8n95pQJGDLMBcJ8hQhJiB5bdETB4QI/lj/MXyG89q43Xyn1DeRIlngZ\n"
                                        + "6nglM4H2rG90Hc0duog84NXlHTnifp2YxuOYr3rKFWzI/rYFts2gWHwdj8J/qtIN4cwEvOwTK1dH\n"
                                        + "0T8Do2OGT0CcmzwvJY7shvzV3hoLUx7/COitvzeatibLcr5ZCZJl3G4+iTrzbSPEESQ8NShyH201\n"
                                        + "O6XCYnvP+PPHukI5yNWznWLbGLFe79B1dfGXIcGwAXObOjmUdLgHI9xkcepsTZHk6JaBFvc9PqQh\n"
                                        + "FnuOqOQ1da3Z0+SviTbN3aYQ2eO5ObTIGYB0+77bOqZM3C3Io2ECu1dppWj7tE33SRHjqyDkBoeZ\n"
                                        + "I3NmLi1Cfnc5esyI8+fp92HBxbxFL8HCjTdAWi1qizBoHdvZCgFNig35NZjSnZ3h0i8QUx/6Ck7D\n"
                                        + "58ZGXIHvUwDsNyRdw9P8Z1aDaogdyzyd/pLsxqIVHlyoUiYgYDg9tXS5k5CiFjUdJWfTPLKnaVRQ\n"
                                        + "hu6Nvmx0gK45czflxBl9LxBTH/oKTsPnxkZcge9TAOw3JF3D0/xnVoNqiB3LPJ3+kuzGohUeXKhS\n"
                                        + "JiBgOD21NIV8g6xiwfULI6QiN6XEqjSR3aC8CzJwB0ZVo7PNN9B6oLMx1/N8WYs0azDhxyCYMbrL\n"
                                        + "yuQgyIA1ER9eE5/MbBuklBIJpZ8khbYjsXkTad31QjgnwT0b/E/o9yY8IpFDYIt+nrdr4iuUTesA\n"
                                        + "kzcIr0zuI5Tk59uc/vwzGtqy3PPax0H7LNQQrF1DjuZ8PQErox3JkzhWKr6OEC/wTW4YarWjQmnj\n"
                                        + "YASrUe040HV6yECD0R9V1czq4SO0VPZ1oDDEnQlq0C5Dw9vF76gxGJUKMkURDpaeOv5Vq3pKjn+5\n"
                                        + "kGm6HU1HDZummsY46InvBZ9WQkEkd7WbbjKfP0DC6o7vqKRjUvZYIvOhoyIYEWBjARRbFfme/ga0\n"
                                        + "+BWcXxwlbnSLtLnRheCIH1etfaT0bGrgixTWHnpQN5gxmj+kNHevCW1YKQaBqauUynFKYB9sbRof\n"
                                        + "+E/6ckgV3q2ULEgV8DI9omYBKkr0S1BUMPjcZfulUv6X/jEvRAqxdGdD2osSGrlcr3ZEmQOS5Twn\n"
                                        + "hNvIcyfqX1c0YusHa5AdZHCqA5mDbdBfzlu2YY9QTx8dubqkXK27tp5lQ2cK6//pt5FZKMSEAM8m\n"
                                        + "kKDVy9pKwf7GgCXRwLhF+OuAg+gq31hBs2VEt7y4tISorUX8mFiipNERQTE6UCfUgn0W9hEigZTX\n"
                                        + "Un4iGHbax0H7LNQQrF1DjuZ8PQEr16tCTdI4ZIjtgQaiSUB7Gcae74JS3ananTCS2qBQbrjb73pR\n"
                                        + "Qpj6bLztO0+3QrQGgDeug16m9o0zLTkwwfa8y+ql4pu4bUG7U4IYv7PBqmO8F1fd0GhNwtHhDAD8\n"
                                        + "GikG3fXkfDHgvmsrDZMacQHTOUAm3qr8DuPe74pe9rBSBVxjL9W1dvERrO0TWm6jcD8KP1UfYOP0\n"
                                        + "HAGTXgMKnPnbMgYyHomjV0wy9/Wa1ZdHsjTax0H7LNQQrF1DjuZ8PQErVVpc1la4VfL3YlYrMHVi\n"
                                        + "Ona9SNwLwCt+jsMgciduo3/tv0xiuIDHKYBl94eIuGfZDF/aZdGcnyl+D3DFGoRCUsmqb95pyzmw\n"
                                        + "1Hdg3m24QM0iQOYmZ3jzQ4Jh5uF9WSZ80OhYlEkGp+7qrlH7p6/bfIaJn6QxSORN7agy+rIYPLrL\n"
                                        + "ujEoVHh+Rv1IC0y0yrRznbpt1YxQjPYbbeWlVGeJT7cjXrdQSQxJZMJf3F4pLZ3/N2IYy8r0T7nc\n"
                                        + "7jvSA6NTuJTCb294CmgcqqDh9lJqOAUkGyjHCi8seh2jG03LRbi5e9aZq6NOPG+q+4Bs6hw2/v6E\n"
                                        + "hAJkM8F7PDFpY5xe//XYl9l5Amr0vtrLIDoANOPrdO1REczQm2La+1Acd6wyMDctH4xCg+aUZNe6\n"
                                        + "zRO3t4nl4NyM4N0vEFDtAFK1G2nIW61iDyZrNMwf9VQ/f04NazROb7wL3wUTELbMi7pzZGMNwPdy\n"
                                        + "DjeYSBWmxtSxO/Ltv0xiuIDHKYBl94eIuGfZ/v6EhAJkM8F7PDFpY5xe/9ohqou8u0KTdd2YeMuk\n"
                                        + "CJ/H+ZlmFdcIEIo/r2Xsj7f56+dnLdquZdW3am1snLT6jCYylB16AlpiDji7thKly7wYrBlE87b1\n"
                                        + "cdgMHKE0+Hfva7QfrkS0yFJymfrm9EG84NvvelFCmPpsvO07T7dCtAYAHjrottdSltgwCXR5jrvK\n"
                                        + "GguSAO8jAPtFY9FIoeQVrCT6B5838uG+/n3qKvEH4xYXUQh3i1wGENjXDocxsjGjRrckxPkIwxoK\n"
                                        + "+OLyFtBwXwYyHomjV0wy9/Wa1ZdHsjTax0H7LNQQrF1DjuZ8PQEri1RMc/0CUvn4bX0ahXZ3W4VE\n"
                                        + "SuoBFDqGCnc43Qd2FEhAJt6q/A7j3u+KXvawUgVcYy/VtXbxEaztE1puo3A/CidX+MrDoLfH9sN3\n"
                                        + "DGvx/+mE1l5EbY3mSoerreQI/e9iXtbGQEIQK2sMr39Pi5L+S/t9eX/0EsLThGyksoSv6HNkz9Ln\n"
                                        + "rPlrN2qwB5ACAEV2PnPRob/JBxIn3a6R6IyjZ0r1YoVksrOltBfTmHbyo5EFqXKCYM+6gbesnD6P\n"
                                        + "dktXI8HHZbfD/0oSMBQCldwyeOdQ07KOIBqKc6ht17/33L/jSUscSgrT9h0CKB7RJP0n9qxvdB3N\n"
                                        + "HbqIPODV5R054pEhXePAWDIm9QhTOsoADDL6BEP5+FM1yHt5I38aloFWSv1vcMjWMVshTFhOye/H\n"
                                        + "G/BmbTnKUjltL11xQxgbZV8RsxmPrWPXVpDGCVBKSNHz3SJc1bNkK52UPYB+xj566wW8kZZ78rms\n"
                                        + "rIwpdgwKBXh8l3BVENOQ+sbRbf7lEZAMqMIXmWFA/5JohOj0vbTDmWq+ZPRXbcDenQZxnQqEaKL8\n"
                                        + "6esmMg/kkkYPR5xgtezDdmxVRzNtGZs65TJw7eS/1ft9eX/0EsLThGyksoSv6HO9TA+NGxn3x9sn\n"
                                        + "ftQDHdyk0z6RofPDzJ7Qk+lRHELuB9+5rpeU9BBir8MrgAImvOoTnXdqNX2P7NSxw7ChEL1IBlob\n"
                                        + "J4vUC/joMWdQvPtb0/t9eX/0EsLThGyksoSv6HO9TA+NGxn3x9snftQDHdykJSB3ng7tgjSWYIOD\n"
                                        + "gHN0ukr9b3DI1jFbIUxYTsnvxxsbH8jFFcnajqkAue53GiStVHfhsBFM8/DhnFA5itTAruvnZy3a\n"
                                        + "rmXVt2ptbJy0+owmMpQdegJaYg44u7YSpcu8eQYMbUVIVyZuNd5uxWe8Sp/tqfBn4euiffjFLuPz\n"
                                        + "8Yb5MRytxeB9gnLa/feMKbfSA9x551Chz5lLypx+nbUBAnxlWzieFzz5dA1Kdx8gr+74QrjV0thr\n"
                                        + "vEIcn6CI9n/6/aaFvuTV5awpr7iZjHqtl0zv7sPwM+aWXdwk2sV3dWNqvmT0V23A3p0GcZ0KhGii\n"
                                        + "kl3QzIniZzPCF9cwznsHDEaZwoWPzj4cP92cvCydMt4xusvK5CDIgDURH14Tn8xsgdBaZ2JV6NGL\n"
                                        + "QBWmbgzv1yGbAHorqz1/z0y+wXOM8I7ah07xpt/m31CMaiK75hqy+TEcrcXgfYJy2v33jCm30gPc\n"
                                        + "eedQoc+ZS8qcfp21AQJ8ZVs4nhc8+XQNSncfIK/u+EK41dLYa7xCHJ+giPZ/+uBxGGQ2InxFGGZ+\n"
                                        + "43MlnAqAdyP0LWGG8sIGRa2/GMfz2lw/xyxmuHATCAdVTPnWWddod+rc37A9hXQjdPO4IZcvysik\n"
                                        + "8PvDcr6OH9Rbd6nimtflNmViLZzUJMq5OW5pOF5gWZ4LJBFUENBxX6HjnGc6AhcwBHZer7qZZyG2\n"
                                        + "nY7YbXVj6Ifp1S7MeJAlt0PqKleYR0SAcM3bgE7WtPq4p/Ve1sZAQhArawyvf0+Lkv5L+315f/QS\n"
                                        + "wtOEbKSyhK/oc0K1d7Xs5Xfsq+ZRlLr30tVb9pYL8B0kolzP/eydmUSVbXVj6Ifp1S7MeJAlt0Pq\n"
                                        + "Kq92RJkDkuU8J4TbyHMn6l/InXgfyt/2gs65576LEpeAsJ5E/9LyLOb6eZIqi2z5dlFKgXUDXFsH\n"
                                        + "y/OuXLywvQ1jTKFV4REjf2a8I9zbqmQIX1ADmdGfrZXt4SpPsSmNawGvI6KAYCuGy074qC+KPZde\n"
                                        + "rCSi77vp/9MjekBpHBpFPcQGXhw7z5OCCmXJ+psTu234rZJYbUc8xoxaHkSggJVK9WKFZLKzpbQX\n"
                                        + "05h28qORBalygmDPuoG3rJw+j3ZLV31u+2E4BHj6D69gVx4xImyMCGTqAL9ydesJuXIkb5VzH9YV\n"
                                        + "knqtTpdbQhFFmrlfY31NVQErSLPyQC9tClbzs/Ieut2dqZXz+4z810Caj1EnEez9Npru2giRTPFN\n"
                                        + "+HD81N0iXNWzZCudlD2AfsY+eusFvJGWe/K5rKyMKXYMCgV45rzXBp110ntbkXGUPX6hT0r1YoVk\n"
                                        + "srOltBfTmHbyo5EFqXKCYM+6gbesnD6PdktX0Z+iIzLZBYkzWgLJemrnXA017ANEYO5Uc3qoWwzc\n"
                                        + "ZDSjlcXC+h6sSLL780L2U+LYfW77YTgEePoPr2BXHjEibH6+IZyhIi4PoLbcJy5EioicsNsEIfYm\n"
                                        + "iNL4aIKFul7VJ+L9cYc97u5ZD1UXu+d+lDzT9DAgRq9ramohpJVea4ITI/L3+nYC5aTnViY0dQQH\n"
                                        + "tYqZFVOKmSZj8OQ+m5K43oi9eYolaxJPiC/Qfi8kJBWGIhCNtddg9xS3WwE6KMT1tPtNZ7dc5NiD\n"
                                        + "GN6nszIyFC1qkETrvs4L655eKcQgL+0kUs4Mt4QOVpvaMA4VC0vETVpuZMLB5zS0ZuaMHAEZDLHj\n"
                                        + "xaEq6z+ZNhgxY7GN0Bqwp89eAClq5hFQ8qXaj3+9fU1VAStIs/JAL20KVvOz8jsywB63ylHYqNke\n"
                                        + "F2flaSPUMMtZn0A1kPf6vreszGoKpMzT8RZ0FuWcCw3F0Z03cQrYju7Bbg6TTd0JC+XDz+0VaP07\n"
                                        + "kEWWu7h1ylQMz8xQhomfpDFI5E3tqDL6shg8uvf4ZZo/Ow15KSyJQpg2g11AJt6q/A7j3u+KXvaw\n"
                                        + "UgVcYy/VtXbxEaztE1puo3A/Cq8gHdvReZQrYg9RqgkzxZfQ6FiUSQan7uquUfunr9t8homfpDFI\n"
                                        + "5E3tqDL6shg8urli7zXFphv4q2/DXgC9uy5PNzrJo6YXkm3pOS4bWDlE+TEcrcXgfYJy2v33jCm3\n"
                                        + "0gPceedQoc+ZS8qcfp21AQJ8ZVs4nhc8+XQNSncfIK/u+EK41dLYa7xCHJ+giPZ/+hcSN+lovmIo\n"
                                        + "W2UD3RiXEdctE4sU4E6/S1ApW3hfUScUlHotOCVkjGXlMZ+ZQy9ZY9vvelFCmPpsvO07T7dCtAam\n"
                                        + "poSXtaeufOMJVLDKgVoyieXg3Izg3S8QUO0AUrUbachbrWIPJms0zB/1VD9/Tg3OAb6deVwJMStd\n"
                                        + "C1BJPvjc6E5xWN0ui6P+lrBwhdUgw526bdWMUIz2G23lpVRniU9pyTlNr0IO8Z6QGK2tjAvR36HE\n"
                                        + "x21p0oTScC5glqXdmXk0JnSc0+oPRt8H9+wyd56yM3m4R0RPQsBiKtxWeIgR\n", 0));
                                JSONObject risk = new JSONObject(new String(riskBytes)).optJSONObject("device_risk_config");
                                // A stored local config, when non-empty, is combined through
                                // mergeConfig; otherwise only the embedded config is parsed.
                                String localConfig = (String) SharedPrefsHelper.getValue(LivenessManager.getContext(LivenessManager.this), "megvii_risk_config", "");
                                ConfigModel dynamicConfig;
                                if (!TextUtils.isEmpty(localConfig)) {
                                    dynamicConfig = ConfigParser.mergeConfig(risk, new JSONObject(localConfig));
                                } else {
                                    dynamicConfig = ConfigParser.parseConfig(risk);
                                }
                                // The filtered result replaces ConfigParser.cachedConfig, the same
                                // static field that parseLicenseResponse's risk thread writes.
                                ConfigParser.cachedConfig = ConfigParser.filterConfig(LivenessManager.getContext(LivenessManager.this), dynamicConfig);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }).start();
                    // Unlike parseLicenseResponse, this path stores no liveness_config, agreement
                    // state or biz token before finishing.
                    LivenessManager.dispatchResult(DetectErrorCode.LIVENESS_FINISH);
                }
            });
        } else if (soIDs.containsKey("so_path1") || soIDs.containsKey("so_path2")) {
            // The library paths failed the check; the presence of either key decides which code is
            // reported.
            LivenessDetector.getInstance().reportError(DetectErrorCode.LOAD_LIB_FAILED);
        } else {
            LivenessDetector.getInstance().reportError(DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT);
        }
    }

    // Build and submit the license/config request body, including the optional image resolution.
    public final void startLivenessCheck(String bizToken, String urlString, Map<String, String> soIDs, Map<String, String> params, String advancedOption, String imageResolution) {
        // A single-attempt variant: it saves no URLs or retry state, builds the body with
        // buildRequestBody, and sends params with the request. Failures go to handleLicenseFailure
        // and successes to parseLicenseResponse.
        this.cipherKey = ResourceIds.getKey();
        this.soLoader = new NativeStrings();
        this.cipher = new ByteTransformer();
        if (Build.VERSION.SDK_INT < 30 && !NetworkUtils2.isNetworkAvailable2(this.context)) {
            LivenessDetector.getInstance().reportError(DetectErrorCode.NETWORK_ERROR);
            return;
        } else if (NativeStrings.stringsEqual((String) soIDs.get("so_path1"), (String) soIDs.get("so_path2"))) {
            int isUpdateLicense;
            if (CameraUtils.getCacheExpireTime(this.context) > 0) {
                isUpdateLicense = 0;
            } else {
                isUpdateLicense = 1;
            }
            String authMsg = NativeStrings.transformTriple(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A", ModelFileWriter.getAuthSeed(this.context));
            // Uses the same expiry rule as startLicenseCheck: a positive cached expiry sends 0,
            // anything else sends 1.
            String requestData = buildRequestBody(isUpdateLicense, authMsg, bizToken, advancedOption, imageResolution);
            if (requestData != null) {
                Nullable2.getInstance().postJsonWithHeaders(this.context, urlString, bizToken, requestData, params, new DataCallback() {
                    // Log and convert transport failures for this request.
                    @Override
                    public void onFrame(int statusCode, byte[] responseData) {
                        LivenessManager.handleLicenseFailure(LivenessManager.this, statusCode, responseData, bizToken);
                    }

                    // Apply the license/config response.
                    @Override
                    public void onError(String responseBody) {
                        LivenessManager.processLicenseResult(LivenessManager.this, responseBody, bizToken);
                    }
                });
                // Returns early, so the null-request report below runs only when buildRequestBody
                // returned null.
                return;
            }
            reportError(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.message, "request_data_is_null"));
        } else if (soIDs.containsKey("so_path1") || soIDs.containsKey("so_path2")) {
            LivenessDetector.getInstance().reportError(DetectErrorCode.LOAD_LIB_FAILED);
        } else {
            LivenessDetector.getInstance().reportError(DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT);
        }
    }
}
