// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment.NetCallAttachment):
// the record of an audio (type 1) or video (type 2) call.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class NetCallAttachment implements MsgAttachment {
    private final int type;

    public NetCallAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", type).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
