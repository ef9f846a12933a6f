package com.zebra.verify.model;

import androidx.annotation.Keep;

@Keep
public class GetTokenResp {
    public String bizToken;
}
