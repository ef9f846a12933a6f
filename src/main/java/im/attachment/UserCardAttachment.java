package im.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.zebra.common.model.UserProfile;

import app.util2.GsonHelper;

/**
 * The local-only user card shown at the top of a chat: the other user's profile summary.
 */
public class UserCardAttachment implements MsgAttachment {
    public static final int TYPE = 1010;

    private long uid;
    private transient UserProfile profile;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + TYPE + ",\"uid\":" + uid + ",\"data\":" + GsonHelper.toJson(profile) + "}";
    }
}
