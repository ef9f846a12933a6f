/*
 * The avatar upload reply, adding an integer read from the JSON key "state".
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.model2.FileUploadResponse;

@Keep
public class AvatarUploadResponse extends FileUploadResponse {
    @SerializedName("state")
    public int state;
}
