/*
 * Holds the Gson payload of a call invitation: the invited user's info and the accepted price
 * data.
 */
package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

import com.zebra.common.model.UserInfo;

import app.call.invite.CallPriceData;

@Keep
public class InviteCallResp {
    // 邀请的用户信息
    public UserInfo oppositeUserInfo;
    // 响应-接受匹配信息
    public CallPriceData acceptData;
}
