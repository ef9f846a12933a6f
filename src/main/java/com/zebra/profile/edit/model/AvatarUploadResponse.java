/*
 * Gson-mapped upload response that adds the JSON state and id fields to FileUploadResponse. @Keep
 * stops shrinking from removing or renaming the class, which the reflection-based mapping relies
 * on.
 */
package com.zebra.profile.edit.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.model2.FileUploadResponse;

@Keep
public class AvatarUploadResponse extends FileUploadResponse {

    @SerializedName("state") public int state ;
    @SerializedName("id") public int id ;

}
