/*
 * Gson-mapped avatar upload reply that adds a numeric id and a state to the shared upload response
 * fields.
 */
package com.zebra.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.model2.FileUploadResponse;

@Keep
public class AvatarUploadResponse extends FileUploadResponse {
    @SerializedName("id")
    public int id;

    @SerializedName("state")
    public int state;
}
