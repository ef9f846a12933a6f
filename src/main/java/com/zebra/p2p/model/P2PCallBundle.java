/*
 * Carries a peer's call details (uid, nickname, status, portrait and the video and voice prices)
 * between Android components as a Parcelable, and to or from JSON through Gson. writeToParcel and
 * the Parcel constructor must stay in step: both use the order uid, status, nickName, portrait,
 * videoPrice, voicePrice. CREATOR rebuilds instances through that constructor.
 */
package com.zebra.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class P2PCallBundle implements Parcelable {
    @Expose
    @SerializedName("uid")
    private long uid;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("portrait")
    private String portrait;

    @Expose
    @SerializedName("videoPrice")
    private int videoPrice;

    @Expose
    @SerializedName("voicePrice")
    private int voicePrice;

    /**
     * Takes status before nickName, unlike the field declarations.
     */
    public P2PCallBundle(long uid, int status, String nickName, String portrait, int videoPrice, int voicePrice) {
        this.uid = uid;
        this.status = status;
        this.nickName = nickName;
        this.portrait = portrait;
        this.videoPrice = videoPrice;
        this.voicePrice = voicePrice;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getStatus() {
        return status;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public long getUid() {
        return uid;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order differs from the declaration order, so any field added here must be
        // read at the same position in the Parcel constructor.
        dest.writeLong(this.uid);
        dest.writeInt(this.status);
        dest.writeString(this.nickName);
        dest.writeString(this.portrait);
        dest.writeInt(this.videoPrice);
        dest.writeInt(this.voicePrice);
    }

    public P2PCallBundle(Parcel in) {
        this.uid = in.readLong();
        this.status = in.readInt();
        this.nickName = in.readString();
        this.portrait = in.readString();
        this.videoPrice = in.readInt();
        this.voicePrice = in.readInt();
    }

    public static final Creator<P2PCallBundle> CREATOR = new Creator<P2PCallBundle>() {
        @Override
        public P2PCallBundle createFromParcel(Parcel source) {
            return new P2PCallBundle(source);
        }

        @Override
        public P2PCallBundle[] newArray(int size) {
            return new P2PCallBundle[size];
        }
    };
}
