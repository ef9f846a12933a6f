// Stand-in for JVerification (cn.jiguang.verifysdk, not served): the settings of one-click login.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
