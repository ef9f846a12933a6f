/*
 * Gson-mapped model of one moment in the feed: author, text, images, video and counters. Besides
 * the server fields it carries client-only state. showAllText records whether the text is
 * expanded. A non-null bannerData marks a pseudo-item that the list fragment inserts to show
 * banners instead of a real post.
 */
package com.zebra.moment.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MomentInfo {
    @SerializedName("id")
    public long id;
    @SerializedName("userInfo")
    public UserInfo userInfo;
    @SerializedName("time")
    public String time;
    //0没有hello过得，1打哇过
    public int sayHello=1;
    @SerializedName("content")
    public String content;
    @SerializedName("images")
    public List<String> images = new ArrayList<>();
    @SerializedName("imagesThum")
    public List<String> imagesThum = new ArrayList<>();
    @SerializedName("commentNum")
    public long commentNum;
    @SerializedName("likeNum")
    public long likeNum;
    /**
     * The server key postsLiked fills liked; video likes are tracked separately in videoLiked and
     * videoLikeNum.
     */
    @SerializedName("postsLiked")
    public int liked;
    public String location;
    @SerializedName("video")
    public String video;
    @SerializedName("videoImg")
    public String videoThumb;

    @SerializedName("videoId")
    public long videoId;
    @SerializedName("videoLiked")
    public int videoLiked;
    @SerializedName("videoLikeNum")
    public long videoLikeNum;
    public int level;
    public int height;
    public int width;
    public int hot;
    public String viewNum;
    public boolean showAllText = false;

    public List<BannerData> bannerData;

    public boolean isFirstSayHello(){
        return sayHello==0;
    }

    public boolean isHot() {
        return hot == 1;
    }
}
