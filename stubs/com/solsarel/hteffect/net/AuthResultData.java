// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the data of a licence
// server reply (licence, resource URL and the prompts to show).
package com.solsarel.hteffect.net;

import com.solsarel.hteffect.model.HTPrompt;

public class AuthResultData {
    private String license;
    private String url;
    private HTPrompt prompt;

    public String getLicense() {
        return license;
    }

    public String getUrl() {
        return url;
    }

    public HTPrompt getPrompt() {
        return prompt != null ? prompt : HTPrompt.NativeToast;
    }
}
