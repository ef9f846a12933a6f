package api.common;

/** A result code of the capability service: 0 is success, others are ClientUtils error codes. */
public class ClientResult {
    private final int code;

    public ClientResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
