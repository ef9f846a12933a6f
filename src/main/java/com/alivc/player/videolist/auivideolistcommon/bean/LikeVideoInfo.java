package com.alivc.player.videolist.auivideolistcommon.bean;

/**
 * The server's like state of a video after a like or unlike (videoLiked 1 = liked).
 */
public class LikeVideoInfo {
    public int videoLiked;
    public long videoLikeNum;
}
