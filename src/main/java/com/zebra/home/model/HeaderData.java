/*
 * Gson-mapped header block of the home response: a list of avatar strings plus garden, video and
 * voice counts.
 */
package com.zebra.home.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HeaderData {

    @SerializedName("avatars")
    public List<String> avatars;

    public int gardenNum;

    @SerializedName("videoNum")
    public int videoNum;

    @SerializedName("voiceNum")
    public int voiceNum;
}
