/*
 * Parcelable model of one comment on a moment, so it can travel in Intents or Bundles. The
 * constructor and writeToParcel must handle the seven fields in the same order and with the same
 * types. If one mismatch creeps in, every field after it is read from the wrong bytes.
 */
package com.zebra.moment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zebra.biz_common.model.BaseUser;

@Keep
public class MomentComment implements Parcelable {
    public long id;
    public String content;
    public String nick;
    public String portrait;
    public long uid;
    public String time;
    public BaseUser userInfo;

    /**
     * Reads fields in the same order writeToParcel writes them. The nested user is restored with
     * BaseUser's class loader so its Creator can be found.
     */
    public MomentComment(Parcel in) {
        id = in.readLong();
        content = in.readString();
        nick = in.readString();
        portrait = in.readString();
        uid = in.readLong();
        time = in.readString();
        userInfo = in.readParcelable(BaseUser.class.getClassLoader());
    }

    public static final Creator<MomentComment> CREATOR = new Creator<MomentComment>() {
        @Override
        public MomentComment createFromParcel(Parcel in) {
            return new MomentComment(in);
        }

        @Override
        public MomentComment[] newArray(int size) {
            return new MomentComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeString(nick);
        dest.writeString(portrait);
        dest.writeLong(uid);
        dest.writeString(time);
        dest.writeParcelable(userInfo, flags);
    }
}
