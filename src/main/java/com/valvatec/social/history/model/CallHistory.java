package com.valvatec.social.history.model;

import androidx.annotation.Keep;

/**
 * One call of the history list; ctime in seconds, callType 2 video; hangupType set when the call
 * did not connect.
 */
@Keep
public class CallHistory {
    public long uid;
    public String nickName;
    public String portrait;
    public int online;
    public long ctime;
    public int callType;
    public String hangupName;
    public String hangupType;

    public boolean isVideoCall() {
        return callType == 2;
    }
}
