package com.zebra.login.model;

import androidx.annotation.Keep;

/**
 * friendStatus: 1 followed, 2 both follow each other.
 */
@Keep
public class FollowResp {
    public Integer friendStatus;
}
