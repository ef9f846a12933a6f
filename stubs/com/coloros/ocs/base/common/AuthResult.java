// Stands in for the ColorOS capability SDK's AuthResult (the SDK is not served): the answer of the
// capability service to a client's authentication, with the members the project's client calls.
package com.coloros.ocs.base.common;

public class AuthResult {
    private final int errorCode;
    private final int version;

    public AuthResult(int errorCode, int version) {
        this.errorCode = errorCode;
        this.version = version;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getVersion() {
        return version;
    }
}
