package com.zebra.common.model;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile page payload of a user (api/user/userinfo with a source): the user plus media,
 * heart score and the tags the profile and the chat card show.
 */
@Keep
public class UserProfile extends UserInfo {
    public double heartScore;
    public String heartLevelUrl;
    public String voice;
    public int voiceLength;
    public String visitTips;
    public float star;
    public String onlineDesc;
    public String freeMsgTips;
    /** 1 when the current user has blocked this user. */
    public int isBlack;
    /** 1 when the chat page shows the profile card message. */
    public int showProfileCard;
    public List<MomentItem> momentList;
    public List<UserInfoInterestTagListBean> interestTagList;
    /** The weight in kg (111 for above 110) and the home town's city, as the edit page saved them. */
    public int weight;
    public String fromCity;

    public UserProfile() {
    }

    public UserProfile(Parcel in) {
        super(in);
        heartScore = in.readDouble();
        heartLevelUrl = in.readString();
        voice = in.readString();
        voiceLength = in.readInt();
        visitTips = in.readString();
        star = in.readFloat();
        onlineDesc = in.readString();
        freeMsgTips = in.readString();
        isBlack = in.readInt();
        showProfileCard = in.readInt();
    }

    public boolean black() {
        return isBlack == 1;
    }

    public void setBlack(boolean black) {
        isBlack = black ? 1 : 0;
    }

    public boolean isShowProfileCard() {
        return showProfileCard == 1;
    }

    /** Every gallery photo, reviewed or not (the owner's own view). */
    public List<String> getPhotos() {
        List<String> list = new ArrayList<>();
        if (photoList != null) {
            for (UploadImage image : photoList) {
                if (image != null && !TextUtils.isEmpty(image.url)) list.add(image.url);
            }
        }
        return list;
    }

    public List<String> getThumPhotos() {
        List<String> list = new ArrayList<>();
        if (photoList != null) {
            for (UploadImage image : photoList) {
                if (image == null) continue;
                String url = TextUtils.isEmpty(image.thum) ? image.url : image.thum;
                if (!TextUtils.isEmpty(url)) list.add(url);
            }
        }
        return list;
    }

    public List<String> getLocationTags() {
        List<String> tags = new ArrayList<>();
        addTag(tags, location);
        return tags;
    }

    public List<String> getUserTags() {
        List<String> tags = new ArrayList<>();
        if (height > 0) tags.add(height + "cm");
        addTag(tags, constellation);
        addTag(tags, job);
        return tags;
    }

    public List<String> getInfoTags() {
        List<String> tags = new ArrayList<>();
        addTag(tags, edu);
        addTag(tags, affective);
        return tags;
    }

    /** All tags in one list (the alternative skin shows a single row). */
    public List<String> getAllTags() {
        List<String> tags = getLocationTags();
        tags.addAll(getUserTags());
        tags.addAll(getInfoTags());
        return tags;
    }

    public List<String> getUserCardTags() {
        return getAllTags();
    }

    /** The chat card tags by kind, in display order. */
    public Map<String, String> getImTags() {
        Map<String, String> tags = new LinkedHashMap<>();
        if (height > 0) tags.put("height", height + "cm");
        if (!TextUtils.isEmpty(constellation)) tags.put("constellation", constellation);
        if (!TextUtils.isEmpty(job)) tags.put("job", job);
        if (!TextUtils.isEmpty(location)) tags.put("location", location);
        return tags;
    }

    /** The about tab's tags, label to value, in display order. */
    public Map<String, String> getTags() {
        Map<String, String> tags = new LinkedHashMap<>();
        if (height > 0) tags.put("身高", height + "cm");
        if (!TextUtils.isEmpty(constellation)) tags.put("星座", constellation);
        if (!TextUtils.isEmpty(job)) tags.put("职业", job);
        if (!TextUtils.isEmpty(edu)) tags.put("学历", edu);
        if (!TextUtils.isEmpty(affective)) tags.put("情感", affective);
        if (!TextUtils.isEmpty(location)) tags.put("所在地", location);
        return tags;
    }

    /** The same tags as chips (the other skin). */
    public Map<String, String> getTagsYX() {
        return getTags();
    }

    private static void addTag(List<String> tags, String tag) {
        if (!TextUtils.isEmpty(tag)) tags.add(tag);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the UserProfile(Parcel) constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeDouble(heartScore);
        dest.writeString(heartLevelUrl);
        dest.writeString(voice);
        dest.writeInt(voiceLength);
        dest.writeString(visitTips);
        dest.writeFloat(star);
        dest.writeString(onlineDesc);
        dest.writeString(freeMsgTips);
        dest.writeInt(isBlack);
        dest.writeInt(showProfileCard);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /** One of the latest moments shown on the profile. */
    @Keep
    public static class MomentItem {
        public String thum;
        public String video;

        public String getThum() {
            return thum;
        }

        public boolean isVideo() {
            return !TextUtils.isEmpty(video);
        }
    }
}
