/*
 * Body of a follow request; the uid field is serialized under the key "fid".
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FollowReq {
    @SerializedName("fid")
    public final long uid;

    public FollowReq(long uid) {
        this.uid = uid;
    }
}
