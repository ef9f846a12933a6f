package app.model4;

import androidx.annotation.Keep;

/**
 * A login with a phone number and the code sent to it (type 1), or with the token of the
 * one-click login (type 2).
 */
@Keep
public class LoginRequest {
    public int type;
    public String countryCode;
    public String phone;
    public String code;
    public String token;
}
