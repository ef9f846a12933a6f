// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.repo.SettingRepo):
// the chat settings; handset mode plays voice messages on the earpiece.
package com.netease.yunxin.kit.corekit.im.repo;

public class SettingRepo {
    private static boolean handsetMode;

    public static void setHandsetMode(boolean value) {
        handsetMode = value;
    }

    public static boolean getHandsetMode() {
        return handsetMode;
    }
}
