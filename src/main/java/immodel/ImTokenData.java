package immodel;

import androidx.annotation.Keep;

/**
 * Answer of api/user/imToken: the IM account and the token it logs in with.
 */
@Keep
public class ImTokenData {
    public String accid;
    public String token;
}
