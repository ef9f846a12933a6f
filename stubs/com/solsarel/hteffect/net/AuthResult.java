// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the licence server's
// reply, read with Gson.
package com.solsarel.hteffect.net;

public class AuthResult {
    private AuthResultData data;

    public AuthResultData getData() {
        return data;
    }
}
