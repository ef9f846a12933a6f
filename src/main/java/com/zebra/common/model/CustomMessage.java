package com.zebra.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A greeting template (hello word / heart word) of the current user. customMsgId 0 is a template
 * not saved yet; type 1 text, 2 voice, 3 image; status 0 approved, anything else in review.
 */
@Keep
public class CustomMessage implements Parcelable {
    public int customMsgId;
    public int type;
    public int status;
    public String content;
    public String customMsgContent;
    public String remark;
    public String image;
    public String url;
    public String voice;
    public long voiceLength;
    public int sort;

    public CustomMessage() {
    }

    protected CustomMessage(Parcel in) {
        customMsgId = in.readInt();
        type = in.readInt();
        status = in.readInt();
        content = in.readString();
        customMsgContent = in.readString();
        remark = in.readString();
        image = in.readString();
        url = in.readString();
        voice = in.readString();
        voiceLength = in.readLong();
        sort = in.readInt();
    }

    public boolean isApproved() {
        return status == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customMsgId);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeString(content);
        dest.writeString(customMsgContent);
        dest.writeString(remark);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeString(voice);
        dest.writeLong(voiceLength);
        dest.writeInt(sort);
    }

    public static final Creator<CustomMessage> CREATOR = new Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel in) {
            return new CustomMessage(in);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };
}
