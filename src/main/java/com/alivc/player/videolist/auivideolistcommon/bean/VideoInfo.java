package com.alivc.player.videolist.auivideolistcommon.bean;

import com.zebra.common.model.UserInfo;

import java.util.Objects;

/**
 * One video of the list: its id and URL, the like state (videoLiked 1 = liked) and its author.
 */
public class VideoInfo {
    private long id;
    private String url;
    public int videoLiked;
    public long videoLikeNum;
    private UserInfo userInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideoLiked() {
        return videoLiked == 1;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoInfo)) {
            return false;
        }
        VideoInfo that = (VideoInfo) o;
        return id == that.id && videoLiked == that.videoLiked && videoLikeNum == that.videoLikeNum
                && Objects.equals(url, that.url) && Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, videoLiked, videoLikeNum);
    }
}
