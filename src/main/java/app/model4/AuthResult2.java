package app.model4;

import androidx.annotation.Keep;

import com.zebra.common.model.UserInfo;

/**
 * Answer of a login: the session token the requests carry from now on, and the user.
 */
@Keep
public class AuthResult2 {
    public String authInfo;
    public UserInfo userInfo;
}
