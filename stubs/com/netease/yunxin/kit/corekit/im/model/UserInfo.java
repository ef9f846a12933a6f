// Stand-in for the NetEase UIKit corekit (com.netease.yunxin.kit.corekit.im.model.UserInfo): a
// user's IM account, name and avatar.
package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public UserInfo(NimUserInfo info) {
        this(info.getAccount(), info.getName(), info.getAvatar());
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
