package com.solrodex.im.model;

import androidx.annotation.Keep;

/**
 * Pays for one chat message to uid; type 0 text, 1 voice, 2 image.
 */
@Keep
public class ImPayReq {
    public long uid;
    public String message;
    public int type;
}
