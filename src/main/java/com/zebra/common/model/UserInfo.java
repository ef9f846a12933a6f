package com.zebra.common.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Keep;

import com.zebra.biz_common.model.BaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as the server sends it (login, user info, lists of users). gender 1 is a man, 0 a woman.
 */
@Keep
public class UserInfo extends BaseUser {
    /** 0 profile still to complete, 1 normal, 2 banned. */
    public int status;
    public String phoneNumber;
    public String signature;
    public String location;
    public int height;
    public String constellation;
    public String job;
    public String edu;
    public String affective;
    public String levelIcon;
    public String vipIcon;
    public String vipNickColor;

    /** Coins of a man. */
    public int balance;
    /** Diamonds a woman earned. */
    public double incomeValue;
    public int videoPrice;
    public int voicePrice;
    public int imPrice;
    public int videoFreeMinutes;
    public int voiceFreeMinutes;
    public int oneDiscountMinutes;
    public String callTips;

    /** 0 not followed, 1 followed, 2 friends (both follow). */
    public int isFollow;
    /** 0 not greeted yet. */
    public int sayHello = 1;
    public int hasHeart;
    public int newcomer;
    public int newFansCount;
    /** The signed-in user's own counts (the Mine tab): friends, follows, fans, visitors, visitors not yet looked at. */
    public int friendCount;
    public int followCount;
    public int fansCount;
    public int visitorCount;
    public int newVisitorCount;
    public int portraitVerify;

    public String video;
    public String videoThumb;
    public long videoId;
    public int videoLiked;
    public long videoLikeNum;

    public int button;
    public String buttonTitle;

    public List<String> photos;
    public List<UploadImage> photoList;
    /** A manager may ban users. */
    @SerializedName("isManager")
    public boolean manager;

    public UserInfo() {
    }

    public UserInfo(Parcel in) {
        super(in);
        status = in.readInt();
        phoneNumber = in.readString();
        signature = in.readString();
        location = in.readString();
        height = in.readInt();
        constellation = in.readString();
        job = in.readString();
        edu = in.readString();
        affective = in.readString();
        levelIcon = in.readString();
        vipIcon = in.readString();
        vipNickColor = in.readString();
        balance = in.readInt();
        incomeValue = in.readDouble();
        videoPrice = in.readInt();
        voicePrice = in.readInt();
        imPrice = in.readInt();
        videoFreeMinutes = in.readInt();
        voiceFreeMinutes = in.readInt();
        oneDiscountMinutes = in.readInt();
        callTips = in.readString();
        isFollow = in.readInt();
        sayHello = in.readInt();
        hasHeart = in.readInt();
        newcomer = in.readInt();
        newFansCount = in.readInt();
        portraitVerify = in.readInt();
        video = in.readString();
        videoThumb = in.readString();
        videoId = in.readLong();
        videoLiked = in.readInt();
        videoLikeNum = in.readLong();
        button = in.readInt();
        buttonTitle = in.readString();
        photos = in.createStringArrayList();
        manager = in.readInt() == 1;
    }

    public boolean isMan() {
        return gender == 1;
    }

    public boolean isWoman() {
        return gender == 0;
    }

    public boolean isNameVerify() {
        return namedVerify == 1;
    }

    public boolean isHumanVerify() {
        return humanVerify == 1;
    }

    /** The uploaded portrait is still being reviewed. */
    public boolean isPortraitVerifying() {
        return portraitVerify == 1;
    }

    public boolean isFollowed() {
        return isFollow != 0;
    }

    public boolean isFirstSayHello() {
        return sayHello == 0;
    }

    public boolean isNewcomer() {
        return newcomer == 1;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean isVideoLiked() {
        return videoLiked == 1;
    }

    /**
     * Urls of the gallery photos that passed review, or their thumbnails when thumb is true.
     */
    public List<String> getAvailablePhotos(boolean thumb) {
        List<String> list = new ArrayList<>();
        if (photoList != null) {
            for (UploadImage image : photoList) {
                if (image != null && image.state == 0) {
                    String url = thumb && !TextUtils.isEmpty(image.thum) ? image.thum : image.url;
                    if (!TextUtils.isEmpty(url)) list.add(url);
                }
            }
        }
        if (list.isEmpty() && photos != null) {
            list.addAll(photos);
        }
        return list;
    }

    public List<String> getAvailablePhotos() {
        return getAvailablePhotos(false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the UserInfo(Parcel) constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(status);
        dest.writeString(phoneNumber);
        dest.writeString(signature);
        dest.writeString(location);
        dest.writeInt(height);
        dest.writeString(constellation);
        dest.writeString(job);
        dest.writeString(edu);
        dest.writeString(affective);
        dest.writeString(levelIcon);
        dest.writeString(vipIcon);
        dest.writeString(vipNickColor);
        dest.writeInt(balance);
        dest.writeDouble(incomeValue);
        dest.writeInt(videoPrice);
        dest.writeInt(voicePrice);
        dest.writeInt(imPrice);
        dest.writeInt(videoFreeMinutes);
        dest.writeInt(voiceFreeMinutes);
        dest.writeInt(oneDiscountMinutes);
        dest.writeString(callTips);
        dest.writeInt(isFollow);
        dest.writeInt(sayHello);
        dest.writeInt(hasHeart);
        dest.writeInt(newcomer);
        dest.writeInt(newFansCount);
        dest.writeInt(portraitVerify);
        dest.writeString(video);
        dest.writeString(videoThumb);
        dest.writeLong(videoId);
        dest.writeInt(videoLiked);
        dest.writeLong(videoLikeNum);
        dest.writeInt(button);
        dest.writeString(buttonTitle);
        dest.writeStringList(photos);
        dest.writeInt(manager ? 1 : 0);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
