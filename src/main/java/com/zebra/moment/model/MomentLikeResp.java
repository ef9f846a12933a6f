package com.zebra.moment.model;

import androidx.annotation.Keep;

@Keep
public class MomentLikeResp {
    public long likeNum;
}
