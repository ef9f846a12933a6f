// Stand-in for JVerification (cn.jiguang.verifysdk, not served): the one-click login result callback.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
