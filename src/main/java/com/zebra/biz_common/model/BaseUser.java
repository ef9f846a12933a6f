package com.zebra.biz_common.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The fields every user payload of the server carries. gender is 1 for a man and 0 for a woman.
 */
@Keep
public class BaseUser implements Parcelable {
    public long uid;
    public String nickName;
    public String portrait;
    public int gender;
    public int age;
    public int online;
    public int namedVerify;
    public int humanVerify;

    public BaseUser() {
    }

    public BaseUser(Parcel in) {
        uid = in.readLong();
        nickName = in.readString();
        portrait = in.readString();
        gender = in.readInt();
        age = in.readInt();
        online = in.readInt();
        namedVerify = in.readInt();
        humanVerify = in.readInt();
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getAvatar() {
        return portrait;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nickName = nick;
    }

    public void setAvatar(String avatar) {
        this.portrait = avatar;
    }

    /**
     * Both the real-name check and the face check have passed.
     */
    public boolean isFullVerify() {
        return namedVerify == 1 && humanVerify == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the BaseUser(Parcel) constructor reads.
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeString(portrait);
        dest.writeInt(gender);
        dest.writeInt(age);
        dest.writeInt(online);
        dest.writeInt(namedVerify);
        dest.writeInt(humanVerify);
    }

    public static final Creator<BaseUser> CREATOR = new Creator<BaseUser>() {
        @Override
        public BaseUser createFromParcel(Parcel source) {
            return new BaseUser(source);
        }

        @Override
        public BaseUser[] newArray(int size) {
            return new BaseUser[size];
        }
    };
}
