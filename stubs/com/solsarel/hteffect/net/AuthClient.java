// Stand-in for the HTEffect beauty SDK's online licence client (com.solsarel.hteffect, a vendor
// SDK that is not served). There is no licence server here and no key is valid: every
// authentication is refused with 401 (invalid licence), answered on a worker thread as a network
// reply would be, so HTEffect's own failure path runs.
package com.solsarel.hteffect.net;

public class AuthClient {
    private static final AuthClient instance = new AuthClient();

    public interface Callback {
        void onResponse(int code, String response);

        void onSuccess();
    }

    public static AuthClient getInstance() {
        return instance;
    }

    public void authenticate(String appKey, Callback callback) {
        Thread thread = new Thread(() -> callback.onResponse(401, "{\"code\":401,\"msg\":\"invalid license\"}"), "HTEffectAuth");
        thread.start();
    }
}
