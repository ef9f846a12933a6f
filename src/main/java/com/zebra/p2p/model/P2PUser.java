/*
 * Extends BaseUser with voice and video prices and an sdk value, and appends them to the base
 * user's parcel data and JSON fields.
 */
package com.zebra.p2p.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.zebra.biz_common.model.BaseUser;

public class P2PUser extends BaseUser {

    @SerializedName("voicePrice")
    private int voicePrice;

    @SerializedName("videoPrice")
    private int videoPrice;


    @SerializedName("sdk")
    private int sdk;

    /**
     * Gson uses this no-argument constructor when deserializing, and the setters fill the rest.
     */
    public P2PUser() {
    }

    public int getSdk() {
        return sdk;
    }


    public int getVideoPrice() {
        return videoPrice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and the Parcel constructor calls super(in) first, then
        // reads voicePrice, videoPrice and sdk in this same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.voicePrice);
        dest.writeInt(this.videoPrice);
        dest.writeInt(this.sdk);

    }

    public P2PUser(Parcel in) {
        super(in);
        this.voicePrice = in.readInt();
        this.videoPrice = in.readInt();
        this.sdk = in.readInt();
    }

    /**
     * Lets a parcel holding a P2PUser be rebuilt as a P2PUser through the Parcel constructor
     * above.
     */
    public static final Creator<P2PUser> CREATOR = new Creator<P2PUser>() {
        @Override
        public P2PUser createFromParcel(Parcel source) {
            return new P2PUser(source);
        }

        @Override
        public P2PUser[] newArray(int size) {
            return new P2PUser[size];
        }
    };

}
