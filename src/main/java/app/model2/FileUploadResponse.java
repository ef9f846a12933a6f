/*
 * Holds the url parsed from a file-upload response; toString prints it, showing url='null' when
 * absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileUploadResponse {

    @SerializedName("url")
    @Expose
    public String url;


    @Override
    public String toString() {
        return "FileUploadResponse{" +
                "url='" + url + '\'' +
                '}';
    }

}
