/*
 * Gson-mapped chat message: room id from key rid, text content, a string type, a target id with
 * numeric target type, and an image list.
 */
package app.call.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMessage {
    @SerializedName("rid")
    public long roomId;

    @SerializedName("content")
    public String content;

    @SerializedName("type")
    public String type;

    @SerializedName("targetId")
    public long targetId;

    @SerializedName("targetType")
    public int targetType;

    @SerializedName("images")
    public List<String> images;
}
