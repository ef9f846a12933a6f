/*
 * App-side copy of a BaseSdkInfo: fromBase copies license, oaid and timestamp into a new SdkInfo
 * and returns null for null input.
 */
package app.device;

import deviceinfo.BaseSdkInfo;

public class SdkInfo extends BaseSdkInfo {

    public SdkInfo(String license, String oaid, long timestamp) {
        super(license, oaid, timestamp);
    }

    public static SdkInfo fromBase(BaseSdkInfo bv) {
        return bv == null ? null : new SdkInfo(bv.getLicense(), bv.getOaid(), bv.getTimestamp());
    }
}
