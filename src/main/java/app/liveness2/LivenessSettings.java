/*
 * Serializable holder for one liveness session's settings: keys and tokens, display text, file and
 * log paths, retry and result state, and a map of extra strings. Every field is public and also
 * reachable through a getter, and most have a matching setter. The class does no validation and no
 * logic, so any limits or checks between fields belong to the code that uses it.
 */
package app.liveness2;

import java.io.Serializable;
import java.util.HashMap;

public class LivenessSettings implements Serializable {
    public String appKey;
    public String sdkKey;
    public String fileName;
    public String logoUrl;
    public String language;
    public String hint;
    public String nonce;
    public String message;
    public String picture;
    public String errorDetail;
    public String logPath;
    public String token;
    public String apiUrl;
    public String bizToken;
    public String cookie;
    /**
     * Starts at 0; setStep stores any value given, including negatives.
     */
    public int step = 0;
    public int resultCode;
    public int retryCount;
    /**
     * Defaults to 2. This class never compares it with retryCount, so reaching the limit changes
     * nothing here.
     */
    public int maxRetries = 2;
    public boolean debug;
    /**
     * Sound and finished both start false, as do debug and logEnabled by the Java default.
     */
    public boolean sound = false;
    public boolean finished = false;
    /**
     * Null until setExtras is called. It is declared as HashMap so the whole object stays
     * serializable.
     */
    public HashMap<String, String> extras;
    /**
     * This field and the three after it have getters but no setters, so they can only be changed
     * by assigning the public fields directly.
     */
    public String urlSource;
    /** Seconds; 0 keeps no limit of the settings' own. */
    public int timeout;
    /**
     * Starts at 0 by the Java default; this class gives the number no meaning of its own.
     */
    public int encryptionMode;
    public boolean logEnabled;

    public String getUrlSource() {
        return urlSource;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public int getStep() {
        return step;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getFileName() {
        return fileName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPicture() {
        return picture;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getMessage() {
        return message;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getToken() {
        return token;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getHint() {
        return hint;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getBizToken() {
        return bizToken;
    }

    /**
     * Returns the stored map itself rather than a copy, so changes made through it also change
     * these settings.
     */
    public HashMap<String, String> getExtras() {
        return extras;
    }

    public String getCookie() {
        return cookie;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSdkKey(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show up
     * here.
     */
    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }
}
