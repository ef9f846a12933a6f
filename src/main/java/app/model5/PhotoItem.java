/*
 * Gson-mapped photo record that adds a photo id, a photo link and a state integer to the fields
 * inherited from FileUploadResponse.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

import app.model2.FileUploadResponse;

public class PhotoItem extends FileUploadResponse {

    /**
     * 照片 id.
     */
    @SerializedName("id")
    public int photoId;

    /**
     * 照片链接.
     */
    @SerializedName("photo")
    public String photoUrl;

    /**
     * 照片状态.
     */
    @SerializedName("state")
    public int photoState;

}
