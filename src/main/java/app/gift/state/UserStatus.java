package app.gift.state;

import androidx.annotation.Keep;

/**
 * Answer of an image upload: the stored image with its id and review state (0 passed, 1 in
 * review, 2 rejected).
 */
@Keep
public class UserStatus {
    public int id;
    public String url;
    public int state;
}
