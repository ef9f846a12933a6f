package com.solrodex.im.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A greeting ("heart") to the users of ridList: one template wordId, or several helloWordList.
 */
@Keep
public class HeartReq {
    public int wordId;
    public List<Integer> helloWordList;
    public List<Long> ridList;
    /** Sent from the one-to-one chat page. */
    public boolean isP2pChat;
}
