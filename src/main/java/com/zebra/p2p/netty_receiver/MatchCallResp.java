/*
 * Holds the Gson payload of a match request: the users found (read from the JSON key data), the
 * accepted price data, and the remaining match chances as a string.
 */
package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;

import app.call.invite.CallPriceData;

@Keep
public class MatchCallResp {
    // 搜寻到的用户信息
    @SerializedName("data")
    public ArrayList<UserInfo> matchingUsers;
    // 响应-接受匹配信息
    public CallPriceData acceptData;
    // 剩余匹配次数
    public String matchChancesLeft;

}
