package app.heart.item;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A user offered in the daily greeting ("heart") list: who, under which name and picture.
 */
@Keep
public class UserSummary {
    @SerializedName(value = "userId", alternate = {"uid"})
    public long userId;
    public String nickname;
    public String portrait;
}
