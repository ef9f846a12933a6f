package com.zebra.moment.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zebra.biz_common.model.BaseUser;

/**
 * A like or comment on one of the current user's moments.
 */
@Keep
public class MomentMsg {
    public long momentId;
    public BaseUser userInfo;
    /** The comment text; empty for a like. */
    public String content;
    public boolean isLike;
    public String img;
    public String videoImg;

    /** The picture of the moment: its first image, or the video cover. */
    public String getImg() {
        return TextUtils.isEmpty(img) ? videoImg : img;
    }
}
