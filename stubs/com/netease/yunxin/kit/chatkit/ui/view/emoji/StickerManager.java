// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.emoji.StickerManager):
// where the sticker pictures are, in the app's assets (sticker/<catalog>/<name>).
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerUri(String catalog, String chartLet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartLet;
    }
}
