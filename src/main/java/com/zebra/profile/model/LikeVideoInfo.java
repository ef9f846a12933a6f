package com.zebra.profile.model;

import androidx.annotation.Keep;

/**
 * Like state of a video after a like or unlike.
 */
@Keep
public class LikeVideoInfo {
    public int videoLiked;
    public long videoLikeNum;
}
