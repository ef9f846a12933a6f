package app.model4;

import androidx.annotation.Keep;

/**
 * The profile a new user fills in after the first login; sex 1 man, 0 woman.
 */
@Keep
public class UserProfile2 {
    public int sex;
    public String nickname;
    public String birthday;
    public String inviteCode;
    public String portrait;
}
