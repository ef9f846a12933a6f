// Stand-in for the NetEase UIKit chatkit (com.netease.yunxin.kit.chatkit.model.ConversationInfo):
// a conversation of the list, its recent contact with the other user's profile.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private final RecentContact recentContact;
    private UserInfo userInfo;
    private boolean stickTop;

    public ConversationInfo(RecentContact recentContact, UserInfo userInfo) {
        this.recentContact = recentContact;
        this.userInfo = userInfo;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public String getContactId() {
        return recentContact.getContactId();
    }

    public SessionTypeEnum getSessionType() {
        return recentContact.getSessionType();
    }

    public long getTime() {
        return recentContact.getTime();
    }

    public int getUnreadCount() {
        return recentContact.getUnreadCount();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The other user's name, or the contact id when the profile is not known. */
    public String getName() {
        return userInfo != null && userInfo.getName() != null ? userInfo.getName() : getContactId();
    }

    public String getAvatar() {
        return userInfo == null ? null : userInfo.getAvatar();
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }
}
