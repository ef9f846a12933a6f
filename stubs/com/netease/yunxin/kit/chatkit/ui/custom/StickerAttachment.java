// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment):
// a sticker message, its catalog and picture name.
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class StickerAttachment implements MsgAttachment {
    private final String catalog;
    private final String chartLet;

    public StickerAttachment(String catalog, String chartLet) {
        this.catalog = catalog;
        this.chartLet = chartLet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartLet() {
        return chartLet;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("catalog", catalog).put("chartlet", chartLet).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
