package deviceinfo;

/**
 * What the device-id lookup found: the licence it ran under, the advertising id (OAID) and when.
 */
public class BaseSdkInfo {
    private final String license;
    private final String oaid;
    private final long timestamp;

    public BaseSdkInfo(String license, String oaid, long timestamp) {
        this.license = license;
        this.oaid = oaid;
        this.timestamp = timestamp;
    }

    public String getLicense() {
        return license;
    }

    public String getOaid() {
        return oaid;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
