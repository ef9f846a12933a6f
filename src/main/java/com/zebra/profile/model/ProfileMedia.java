package com.zebra.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One item of a profile gallery: a photo url in content, or a video with its cover in content.
 */
@Keep
public class ProfileMedia implements Parcelable {
    public boolean isVideo;
    public String content;
    public String videoUrl;

    public ProfileMedia(String content) {
        this(false, content, null);
    }

    public ProfileMedia(boolean isVideo, String content, String videoUrl) {
        this.isVideo = isVideo;
        this.content = content;
        this.videoUrl = videoUrl;
    }

    protected ProfileMedia(Parcel in) {
        isVideo = in.readByte() != 0;
        content = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeString(content);
        dest.writeString(videoUrl);
    }

    public static final Creator<ProfileMedia> CREATOR = new Creator<ProfileMedia>() {
        @Override
        public ProfileMedia createFromParcel(Parcel in) {
            return new ProfileMedia(in);
        }

        @Override
        public ProfileMedia[] newArray(int size) {
            return new ProfileMedia[size];
        }
    };
}
