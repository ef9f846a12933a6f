/*
 * Public entry point of a face-liveness SDK, passing setup and detection calls to one shared
 * LivenessDetector held in the static field sdkCore. The init methods reset the license URL path,
 * copy hosts, config data and callbacks into sdkCore, then hand off to sdkCore or LivenessManager.
 * startLiveness checks a LivenessSettings object, stores its options through SharedPrefsHelper and
 * ConnectionManager, and loads the model. It then takes one of three license paths chosen by
 * sdkCore.useConfigData. startDetect and startDetectWithListener need the appContext and bizToken
 * left in sdkCore by startLiveness, so they must run after it; reset clears the starting flag and
 * session fields so a new session can begin.
 */
package app.liveness2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import app.bridge.ByteTransformer;
import app.bridge.LivenessDetector;
import app.bridge.NativeStrings;

import app.callback.ActionCallback;
import app.callback.FullCallback;
import app.callback.NestedCallback;
import app.callback.ProgressCallback;
import app.callback.StringCallback;
import app.callback.TextCallback;

import app.camera2.AppInfoUtils;
import app.camera2.CameraUtils;
import app.camera2.ConnectionManager;
import app.camera2.DetectErrorCode;
import app.camera2.EventLog;
import app.camera2.ExceptionUtil;
import app.camera2.KeyValueStore;
import app.camera2.LogUtils;
import app.camera2.RecordFileCrypto;
import app.camera2.RequestHelper;
import app.camera2.RequestParamBuilder;
import app.camera2.ResourceHelper;
import app.camera2.ResourceReader;
import app.camera2.SharedPrefsHelper;

import app.model.ItemList;

import app.network2.NetworkUtils2;
import app.network2.Nullable2;

import app.liveness3.ApiConfig;
import app.liveness3.EventTracker;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

/**
 * Singleton facade holding no instance state; every method reads or writes the static sdkCore, so
 * a value set by one call is seen by every later call.
 */
public class LivenessApi {
   /**
    * These constants are compared with sdkCore.useConfigData. MODE_DEFAULT and MODE_HOST are both
    * 0, and MODE_CALLBACK and MODE_CONFIG_CALLBACK are both 2, so either name of a pair selects
    * the same branch in startLiveness.
    */
   public static final int MODE_DEFAULT = 0;

   public static final int MODE_CONFIG = 1;

   public static final int MODE_CALLBACK = 2;

   public static final int MODE_HOST = 0;

   public static final int MODE_DUAL_HOST = 1;
   public static final int MODE_CONFIG_CALLBACK = 2;
   /**
    * Created eagerly when the class loads, so getInstance never returns null and needs no locking.
    */
   public static LivenessApi instance = new LivenessApi();

   public static LivenessDetector sdkCore = LivenessDetector.getInstance();

   public static LivenessApi getInstance() {
      return instance;
   }

   /**
    * Restores the default license path first, because startLiveness may have replaced
    * ApiConfig.licenseUrlPath with a custom API URL. It then starts with a null asset file.
    */
   public void getLicenseAndConfig(final Context context, final String uuid, final String livenessLicence, final String userId, final ProgressCallback initResult) {
      ApiConfig.licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
      sdkCore.startDetect(context, uuid, livenessLicence, userId, null, initResult);
   }

   public String getSdkVersion() {
      return sdkCore.getSdkBuildId();
   }

   /**
    * Checks the inputs before any file access. An empty path or a missing file yields
    * ItemList(2100), and an empty key yields ItemList(2000). Example: ("", "k") returns 2100
    * before the key is looked at. Only an existing file with a non-empty key reaches
    * RecordFileCrypto.unpackRecords.
    */
   public ItemList verifyModel(String filePath, String key) {
      if (StringUtils.isEmpty(filePath)) {
         return new ItemList(2100);
      }
      if (StringUtils.isEmpty(key)) {
         return new ItemList(2000);
      }
      File record = new File(filePath);
      if (!record.exists()) {
         return new ItemList(2100);
      }
      return RecordFileCrypto.unpackRecords(record, key);
   }

   public String getConfigData() {
      return sdkCore.getLogContent();
   }

   /**
    * Host, second host, mode and config data are written to sdkCore before parseOptionsAndStart
    * runs, so that call can read them. host goes in the fourth argument, the slot that initWithMap
    * fills with userId.
    */
   public void initWithHosts(final Context context, final String uuid, final String livenessLicence, final String host, final String secondHost, final String base64Config, final int mode, final String assetFile, final HashMap<String, Object> initParams, final ProgressCallback initResult) {
      ApiConfig.licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
      sdkCore.host1 = host;
      sdkCore.host2 = secondHost;
      sdkCore.useConfigData = mode;
      sdkCore.configData = base64Config;
      sdkCore.parseOptionsAndStart(context, uuid, livenessLicence, host, assetFile, initParams, initResult);
   }

   public String getAdvancedOption() {
      return sdkCore.getSdkVersionName();
   }

   public void initWithMap(final Context context, final String uuid, final String livenessLicence, final String userId, final String assetFile, final HashMap<String, Object> initParams, final ProgressCallback initResult) {
      ApiConfig.licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
      sdkCore.parseOptionsAndStart(context, uuid, livenessLicence, userId, assetFile, initParams, initResult);
   }

   /**
    * Clears the stored "resource_path" to an empty string before starting, so a hint path saved by
    * an earlier startLiveness is not reused.
    */
   public void initWithResourcePath(final Context context, final String uuid, final String livenessLicence, final String userId, final String assetFile, final ProgressCallback initResult) {
      ApiConfig.licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
      SharedPrefsHelper.putValue(context, "resource_path", "");
      sdkCore.startDetect(context, uuid, livenessLicence, userId, assetFile, initResult);
   }

   /**
    * Checks arguments and environment in a fixed order and returns at the first failure. Errors
    * raised before the starting flag is taken go to initResult through rejectStart; later ones go
    * through notifyResult. Once everything is stored, it starts the license and config step for
    * the selected mode.
    */
   public void startLiveness(Context context, LivenessSettings config, final NestedCallback callback, final ProgressCallback initResult) {
      ApiConfig.licenseUrlPath = "/faceid/v3/sdk/internal/get_license_and_config";
      try {
         if (initResult != null) {
            initResult.onStart();
         }
         // A null context is rejected before sdkCore.appContext is touched, and the biz token is
         // passed along only when config exists.
         if (context == null) {
            sdkCore.rejectStart(initResult, config != null ? config.getBizToken() : null, DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "context"));
            return;
         }
         // Only the application context is kept, so the shared sdkCore does not hold the caller's
         // Activity.
         sdkCore.appContext = context.getApplicationContext();
         // Locking on LivenessDetector.class makes the check and the set of starting one atomic
         // step. A second call while the flag is set gets REQUEST_FREQUENTLY. The flag stays set
         // until reset clears it.
         synchronized (LivenessDetector.class) {
            if (sdkCore.starting) {
               sdkCore.rejectStart(initResult, config != null ? config.getBizToken() : null, DetectErrorCode.REQUEST_FREQUENTLY.code, DetectErrorCode.REQUEST_FREQUENTLY.message);
               sdkCore.onInitFinished(DetectErrorCode.REQUEST_FREQUENTLY.code, DetectErrorCode.REQUEST_FREQUENTLY.message);
               return;
            }
            sdkCore.starting = true;
         }
         // Stored once this call owns the init; earlier errors go straight to initResult.
         sdkCore.initCallback = initResult;
         sdkCore.detecting = false;
         if (config == null) {
            sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "MegliveLivenessConfig"));
            return;
         }
         // config is kept as sessionCallback, and its getters fill host1, host2 and configData.
         // The mode checks further down read these fields.
         sdkCore.sessionCallback = config;
         Context context1 = sdkCore.appContext;
         sdkCore.host1 = config.getAppKey();
         sdkCore.host2 = config.getLogoUrl();
         sdkCore.configData = config.getFileName();
         // Only non-empty values overwrite sdkCore here, so advancedOption and logoFileName
         // otherwise keep their earlier values.
         if (!TextUtils.isEmpty(config.getSdkKey())) {
            sdkCore.advancedOption = config.getSdkKey();
            SharedPrefsHelper.putValue(context1, "advanced_option", sdkCore.advancedOption);
         }
         if (!TextUtils.isEmpty(config.getLogPath())) {
            sdkCore.logoFileName = config.getLogPath();
         }
         // Step, debug flag, retry limit and encryption mode are saved through ConnectionManager
         // with the application context before any network step.
         ConnectionManager.saveStep(context1, config.getStep());
         ConnectionManager.saveDebug(context1, config.isDebug());
         ConnectionManager.saveMaxRetry(context1, config.getMaxRetries());
         ConnectionManager.saveEncryptionMode(context1, config.getEncryptionMode());
         // A non-empty API URL replaces the default license path set at the top of this method.
         if (!TextUtils.isEmpty(config.getApiUrl())) {
            ApiConfig.licenseUrlPath = config.getApiUrl();
         }
         if (!TextUtils.isEmpty(config.getMessage())) {
            sdkCore.soPaths.put("so_path1", config.getMessage());
         }
         if (!TextUtils.isEmpty(config.getErrorDetail())) {
            sdkCore.soPaths.put("so_path2", config.getErrorDetail());
         }
         if (config.getExtras() != null && config.getExtras().size() > 0) {
            sdkCore.urlHeaders = config.getExtras();
         }
         if (!TextUtils.isEmpty(config.getUrlSource())) {
            sdkCore.urlSource = config.getUrlSource();
         }
         // selectPictureSize normalises the requested picture size, and the result is written back
         // into config. A null result leaves hasValidResolution false.
         if (!TextUtils.isEmpty(config.getPicture())) {
            sdkCore.imageResolution = config.getPicture();
            sdkCore.imageResolution = CameraUtils.selectPictureSize(sdkCore.imageResolution);
            sdkCore.hasValidResolution = sdkCore.imageResolution != null;
            config.setPicture(sdkCore.imageResolution);
         }
         // Turns seconds into milliseconds. Example: a timeout of 15 gives 15000. Seconds above
         // about 2,147,483 overflow int.
         Nullable2.timeoutMillis = config.getTimeout() * 1000;
         // A null or empty biz token stops init, because every event and request below is keyed by
         // it.
         if (sdkCore.sessionCallback.getBizToken() == null || "".equals(sdkCore.sessionCallback.getBizToken())) {
            sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                    .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "token"));
            return;
         }
         sdkCore.bizToken = sdkCore.sessionCallback.getBizToken();
         // getResultCode supplies the mode that picks the validation rules and the license branch
         // below.
         sdkCore.useConfigData = sdkCore.sessionCallback.getResultCode();
         sdkCore.urlSource = sdkCore.sessionCallback.getUrlSource();
         // The event log and its cached strings are cleared and then reloaded from storage. The
         // count is set to 0 before the first event of this session is added.
         EventLog.clear();
         EventLog.lastJson = "";
         EventLog.lastSerialized = "";
         EventLog.loadFromStorage(sdkCore.appContext);
         EventTracker.setModule("liveness-sdk");
         EventTracker.setCount(0);
         EventTracker.setModule("liveness-sdk");
         EventLog.addEvent(EventTracker.createEvent("start_init", sdkCore.bizToken, 4));
         // A non-empty token is used as the model path. Otherwise the bundled raw resource
         // "faceidmodel" is read and passed as bytes. Each failure names the parameter it came
         // from.
         if (!TextUtils.isEmpty(sdkCore.sessionCallback.getToken())) {
            if (!CameraUtils.loadLicenseFile(sdkCore.appContext, sdkCore.sessionCallback.getToken(), null)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "modelPath"));
               return;
            }
         } else {
            byte[] model = ResourceReader.readRawBytes(sdkCore.appContext, ResourceHelper.getInstance(context).getRawId("faceidmodel"));
            if (!CameraUtils.loadLicenseFile(sdkCore.appContext, null, model)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "faceidmodel"));
               return;
            }
         }
         if (!CameraUtils.hasCamera(sdkCore.appContext)) {
            sdkCore.reportError(DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT);
            return;
         }
         // Non-null values replace the language and country fields and are saved, so later screens
         // can read them from preferences.
         if (sdkCore.sessionCallback.getNonce() != null) {
            sdkCore.language = sdkCore.sessionCallback.getNonce();
            SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_language", sdkCore.language);
         }
         if (sdkCore.sessionCallback.getLanguage() != null) {
            sdkCore.country = sdkCore.sessionCallback.getLanguage();
            SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_country", sdkCore.country);
         }
         // Always written; an empty string is stored when there is no hint, so a path from an
         // earlier session is replaced.
         SharedPrefsHelper.putValue(sdkCore.appContext, "resource_path", TextUtils.isEmpty(sdkCore.sessionCallback.getHint()) ? "" : sdkCore.sessionCallback.getHint());
         // Per-mode checks. MODE_CONFIG needs host1, host2 and configData, MODE_HOST needs host1,
         // and MODE_CALLBACK needs a callback. Any other mode value passes without checks.
         if (sdkCore.useConfigData == MODE_CONFIG) {
            if (TextUtils.isEmpty(sdkCore.host1)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "host1"));
               return;
            }
            if (TextUtils.isEmpty(sdkCore.host2)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "host2"));
               return;
            }
            if (TextUtils.isEmpty(sdkCore.configData)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "configData"));
               return;
            }
         } else if (sdkCore.useConfigData == MODE_HOST) {
            if (TextUtils.isEmpty(sdkCore.host1)) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "host"));
               return;
            }
         } else if (sdkCore.useConfigData == MODE_CALLBACK && callback == null) {
            sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                    .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "GetConfigCallback"));
            return;
         }
         SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_host", sdkCore.host1);
         boolean deviceEnabled = sdkCore.sessionCallback.isLogEnabled();
         ConnectionManager.saveLogEnabled(sdkCore.appContext, deviceEnabled);
         // The request parameters get an index one above the stored count, and that count is
         // saved. Example: after the reset to 0 above, this event gets index 1.
         Map<String, Object> requestParams2 = new RequestParamBuilder(sdkCore.appContext).buildParams(sdkCore.bizToken);
         EventTracker.setModule("liveness-sdk");
         int count2 = EventTracker.getCount() + 1;
         requestParams2.put("index", count2);
         EventTracker.setModule("liveness-sdk");
         EventTracker.setCount(count2);
         EventTracker.setModule("liveness-sdk");
         EventLog.addEvent(EventTracker.createParamsEvent(requestParams2));
         String encrypt_liveness_video_key = "";
         // Config-data branch. The mode is switched to MODE_HOST first. configData is then
         // Base64-decoded, transformed with the alphanumeric key built from bizToken, and parsed
         // as JSON.
         if (sdkCore.useConfigData == 1) {
            sdkCore.useConfigData = MODE_HOST;
            try {
               // the config data is encrypted with a key derived from the biz token
               byte[] encKey = Base64.decode(sdkCore.configData, Base64.DEFAULT);
               ByteTransformer transformer = new ByteTransformer();
               byte[] data = transformer.process(LivenessDetector.toAlphanumericKey(sdkCore.bizToken), encKey);
               String dataStr = new String(data);
               JSONObject settings = new JSONObject(dataStr);
               // option_code defaults to 0, both when the key is missing and when it is not an
               // integer.
               if (settings.has("option_code")) {
                  int optionCode = settings.optInt("option_code", 0);
                  ConnectionManager.saveOptionCode(sdkCore.appContext, optionCode);
               } else {
                  ConnectionManager.saveOptionCode(sdkCore.appContext, 0);
               }
               // liveness_config is required, because the stored liveness settings and the video
               // key are both read from it.
               if (!settings.has("liveness_config")) {
                  sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                          .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "missing_liveness_config"));
                  return;
               }
               JSONObject sdkParams = settings.getJSONObject("liveness_config");
               // device_risk_config is stored under its own key and removed, so the saved liveness
               // config no longer contains it.
               if (sdkParams.has("device_risk_config")) {
                  JSONObject riskConfig = sdkParams.optJSONObject("device_risk_config");
                  SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_risk_config", riskConfig.toString());
                  sdkParams.remove("device_risk_config");
               }
               int log_unencrypt = sdkParams.optInt("log_unencrypt", 0);
               ConnectionManager.saveLogUnencrypt(sdkCore.appContext, log_unencrypt);
               // The video key is taken out before the config is saved and passed straight to
               // startLicenseCheck. It defaults to "" when absent.
               encrypt_liveness_video_key = sdkParams.optString("encrypt_liveness_video_key", "");
               sdkParams.remove("encrypt_liveness_video_key");
               String livenessConfig = sdkParams.toString();
               SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_config", livenessConfig);
               // An agreement URL sets agreement type 2, stores the URL, and then requires
               // sls_config. Without the URL the type is 1 and sls_config is not read.
               if (settings.has("sdk_agreement_url")) {
                  int agreementType = 2;
                  String hint = settings.optString("sdk_agreement_url", "");
                  SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_agreeUrl", hint);
                  ConnectionManager.saveAgreementType(sdkCore.appContext, agreementType);
                  if (!settings.has("sls_config")) {
                     sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                             .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "missing_sls_config"));
                     return;
                  }
                  JSONObject slsConfig = settings.getJSONObject("sls_config");
                  LogUtils.logDebug("slsConfig", slsConfig.toString());
                  SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_sls_config", slsConfig.toString());
               } else {
                  int agreementType = 1;
                  ConnectionManager.saveAgreementType(sdkCore.appContext, agreementType);
               }
               SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_bizToken", sdkCore.bizToken);
            } catch (Throwable tr) {
               sdkCore.notifyResult(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                       .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "configData"));
               tr.printStackTrace();
            }
            EventTracker.setModule("liveness-sdk");
            EventLog.addEvent(EventTracker.createEvent("start_get_license_and_config", sdkCore.bizToken, 4));
            // This branch passes both hosts and the extracted video key to the license check.
            LivenessManager.getInstance(sdkCore.appContext)
                    .startLicenseCheck(sdkCore.bizToken, sdkCore.host1, sdkCore.host2, sdkCore.soPaths, sdkCore.advancedOption, encrypt_liveness_video_key);
         } else if (sdkCore.useConfigData == MODE_CONFIG_CALLBACK) {
            sdkCore.useConfigData = MODE_HOST;
            EventTracker.setModule("liveness-sdk");
            EventLog.addEvent(EventTracker.createEvent("start_get_license_and_config", sdkCore.bizToken, 4));
            LivenessManager manager = LivenessManager.getInstance(sdkCore.appContext);
            LivenessSettings liveSettings = sdkCore.sessionCallback;
            // The helper, native-string loader and byte transformer are set on the manager here,
            // before buildRequestBody uses them.
            manager.requestHelper = RequestHelper.getInstance();
            manager.soLoader = new NativeStrings();
            manager.cipher = new ByteTransformer();
            // below Android 11 the network state is checked before building the request
            if (Build.VERSION.SDK_INT < 30 && !NetworkUtils2.isNetworkAvailable2(manager.context)) {
               LivenessManager.dispatchStatus(DetectErrorCode.NETWORK_ERROR);
               return;
            }
            if (!NativeStrings.stringsEqual(null, null)) {
               LivenessManager.dispatchStatus(DetectErrorCode.MOBILE_PHONE_NOT_SUPPORT);
               return;
            }
            // The first argument is 0 while the cached licence has not expired and 1
            // otherwise.
            String requestData = manager.buildRequestBody(CameraUtils.getCacheExpireTime(manager.context) > 0L ? 0 : 1,
                    NativeStrings.transformTriple(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A",
                    AppInfoUtils.getAppInfo(manager.context)), liveSettings.getBizToken(), null, liveSettings.getPicture());
            // A null body ends in reportFailure. Otherwise a fresh Timer schedules TimeoutTask
            // 30000 ms out, before onComplete is called.
            if (requestData != null) {
               manager.timeoutTimer = new Timer();
               TimeoutTask timeoutTask = new TimeoutTask(manager);
               manager.timeoutTimer.schedule(timeoutTask, 30000L);
               // the caller fetches the config itself and hands the result back
               callback.onComplete(requestData, new ResponseCallback(manager, liveSettings));
               return;
            }
            LivenessManager.reportFailure(DetectErrorCode.ILLEGAL_PARAMETER.code, String
                    .format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "request_data_is_null"));
         } else if (sdkCore.useConfigData == MODE_HOST) {
            EventTracker.setModule("liveness-sdk");
            EventLog.addEvent(EventTracker.createEvent("start_get_license_and_config", sdkCore.bizToken, 4));
            LivenessManager.getInstance(sdkCore.appContext).startLivenessCheck(sdkCore.bizToken, sdkCore.host1, sdkCore.soPaths, sdkCore.urlHeaders, sdkCore.advancedOption, sdkCore.imageResolution);
         }
      } catch (Throwable t2) {
         sdkCore.notifyResult(DetectErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.stackTraceToString(t2));
      }
   }

   /**
    * Clears both flags and the session strings, empties the event log, and blanks the stored biz
    * token, so startLiveness can take the starting flag again. Hosts, callbacks and the saved
    * preferences other than the token are left as they are. Errors are printed and swallowed, so
    * reset never throws.
    */
   public void reset() {
      try {
         sdkCore.detecting = false;
         sdkCore.starting = false;
         sdkCore.language = "";
         sdkCore.country = "";
         sdkCore.advancedOption = "";
         sdkCore.logoFileName = "";
         sdkCore.bizToken = "";
         EventLog.clear();
         SharedPrefsHelper.putValue(sdkCore.appContext, "megvii_liveness_bizToken", "");
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   /**
    * Only stores the callback on sdkCore. It takes effect when sdkCore calls it, so set it before
    * starting.
    */
   public void setConfig(TextCallback textCallback) {
      sdkCore.debugCallback = textCallback;
   }

   public void setCallback(StringCallback stringCallback) {
      sdkCore.traceCallback = stringCallback;
   }

   public void setLanguage(Context context, final String language) {
      LivenessDetector.setManifestPackage(context, language);
   }

   /**
    * Writes level under the logConfig key in KeyValueStore.
    */
   public void setLogConfig(final String logConfig, String level) {
      KeyValueStore.put(logConfig, level);
   }

   /**
    * The value is passed unchanged to setVerticalCheckType.
    */
   public void setTimeout(int verticalCheckType) {
      sdkCore.setVerticalCheckType(verticalCheckType);
   }

   /**
    * Starts detection for the session that startLiveness prepared. The callback is stored first,
    * so every error path below can report through finishDetect or finishWithCallback.
    */
   public void startDetect(FullCallback callback) {
      try {
         EventTracker.setModule("liveness-sdk");
         EventLog.addEvent(EventTracker.createEvent("start_detect", sdkCore.bizToken, 4));
         LogUtils.logLong("launch sdk start=" + System.currentTimeMillis());
         sdkCore.resultCallback = callback;
         // A null appContext or an empty bizToken means startLiveness did not get far enough, or
         // reset ran since.
         if (sdkCore.appContext == null) {
            sdkCore.finishDetect(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "context"), null);
            return;
         }
         if (TextUtils.isEmpty(sdkCore.bizToken)) {
            sdkCore.finishDetect(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "token"), null);
            return;
         }
         // Pending events are uploaded before the permission check, so they are sent even when
         // detection stops for a missing camera permission.
         if (ConnectionManager.shouldUploadLog(sdkCore.appContext)) {
            sdkCore.uploadLog(EventLog.toJsonString());
         }
         if (!CameraUtils.hasCameraPermission(sdkCore.appContext)) {
            sdkCore.finishWithCallback(DetectErrorCode.NO_CAMERA_PERMISSION, null, null);
            return;
         }
         // When tryStart returns true, detection does not go on and no start time is recorded.
         if (sdkCore.tryStart()) {
            return;
         }
         sdkCore.startTime = System.currentTimeMillis();
         sdkCore.launchLivenessActivity();
      } catch (Throwable t) {
         // Unexpected errors finish detection with LIVENESS_UNKNOWN_ERROR and an empty third
         // argument, unlike the null passed on the checked paths.
         sdkCore.finishDetect(DetectErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.stackTraceToString(t), "");
      }
   }

   /**
    * Same order of checks as startDetect, but the result goes to an ActionCallback stored in
    * detectCallback instead of resultCallback.
    */
   public void startDetectWithListener(ActionCallback callback) {
      try {
         EventTracker.setModule("liveness-sdk");
         EventLog.addEvent(EventTracker.createEvent("start_detect", sdkCore.bizToken, 4));
         LogUtils.logLong("launch sdk start=" + System.currentTimeMillis());
         sdkCore.detectCallback = callback;
         if (sdkCore.appContext == null) {
            sdkCore.finishDetect(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "context"), null);
            return;
         }
         if (TextUtils.isEmpty(sdkCore.bizToken)) {
            sdkCore.finishDetect(DetectErrorCode.ILLEGAL_PARAMETER.code, String.format(DetectErrorCode.ILLEGAL_PARAMETER.messageTemplate, "token"), null);
            return;
         }
         if (ConnectionManager.shouldUploadLog(sdkCore.appContext)) {
            sdkCore.uploadLog(EventLog.toJsonString());
         }
         if (!CameraUtils.hasCameraPermission(sdkCore.appContext)) {
            sdkCore.finishWithCallback(DetectErrorCode.NO_CAMERA_PERMISSION, null, null);
            return;
         }
         if (sdkCore.tryStart()) {
            return;
         }
         sdkCore.startTime = System.currentTimeMillis();
         sdkCore.launchLivenessActivity();
      } catch (Throwable t) {
         sdkCore.finishDetect(DetectErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.stackTraceToString(t), "");
      }
   }
}
