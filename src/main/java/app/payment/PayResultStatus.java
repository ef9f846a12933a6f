package app.payment;

/**
 * Result codes of the Alipay client that PayResult formats.
 */
public enum PayResultStatus {
    FAILED(4000, "failed"),
    CANCELED(6001, "canceled"),
    PARAMS_ERROR(4001, "params error"),
    DOUBLE_REQUEST(5000, "double request");

    private final int status;
    private final String memo;

    PayResultStatus(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public static PayResultStatus fromStatus(int status) {
        for (PayResultStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return FAILED;
    }
}
