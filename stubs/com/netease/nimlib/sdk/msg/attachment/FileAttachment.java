// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment.FileAttachment): a
// local file sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private String path;
    private long size;

    public FileAttachment(File file) {
        if (file != null) {
            path = file.getAbsolutePath();
            size = file.length();
        }
    }

    public String getPath() {
        return path;
    }

    /** Where the file is: a received message's file is at the server's URL. */
    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    protected JSONObject json() throws JSONException {
        return new JSONObject().put("path", path).put("size", size);
    }

    @Override
    public String toJson(boolean send) {
        try {
            return json().toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
