package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * One entry of the session content a notification click hands over.
 */
@Keep
public class PushSamsungBean {
    public String sessionId;
}
