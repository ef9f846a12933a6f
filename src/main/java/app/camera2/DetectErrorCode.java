package app.camera2;

/**
 * Outcomes of a liveness detection: code 1000 is a finished detection, every other code a
 * failure. message and messageTemplate are format strings; %s takes the detail.
 */
public enum DetectErrorCode {
    LIVENESS_FINISH(1000, "liveness_finish"),
    ILLEGAL_PARAMETER(1001, "illegal_parameter:%s"),
    AUTHENTICATION_FAIL(1002, "authentication_fail:%s"),
    MOBILE_PHONE_NOT_SUPPORT(1003, "mobile_phone_not_support"),
    LIVENESS_UNKNOWN_ERROR(1004, "liveness_unknown_error"),
    NETWORK_ERROR(1005, "network_error"),
    NETWORK_TIME_OUT(1006, "network_time_out"),
    REQUEST_FREQUENTLY(1007, "request_frequently"),
    INTERNAL_ERROR(1008, "internal_error"),
    LOAD_LIB_FAILED(1009, "load_lib_failed"),
    FACE_INIT_FAIL(1010, "face_init_fail"),
    NO_CAMERA_PERMISSION(1011, "no_camera_permission"),
    BIZ_TOKEN_DENIED(1012, "biz_token_denied"),
    INVALID_BUNDLE_ID(1013, "invalid_bundle_id");

    public final int code;
    public final String message;
    public final String messageTemplate;
    /** The name logged for the outcome, e.g. "face_init_fail". */
    public final String tag;
    public final String errorName;

    DetectErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
        this.messageTemplate = message;
        this.tag = name().toLowerCase(java.util.Locale.ROOT);
        this.errorName = tag;
    }
}
