package com.zebra.biz_common.system;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务器提供的系统配置
 */
@Keep
class SystemConfig {

    /**
     * 域名配置
     */
    @SerializedName("domain")
    public DomainConfig domain;

    /**
     * 链接域名配置
     */
    @SerializedName("linkDomain")
    public DomainConfig linkDomain;

    /**
     * Boxed so that a missing field stays null rather than 0; check for null before unboxing.
     */
    @SerializedName("chatUpInterval")
    @Nullable
    public Integer chatUpInterval;

    @SerializedName("chatUpTop")
    @Nullable
    public Integer chatUpTop;

    @SerializedName("portraitFlag")
    public String portraitFlag;

    /**
     * 昵称库
     */
    @SerializedName("nickLib")
    public List<String> nickLib;

    /**
     * 女性昵称库
     */
    @SerializedName("nickLibGirl")
    public List<String> nickLibGirl;

    /**
     * port and slavePort are boxed and stay null when the server omits them.
     */
    public static class DomainConfig {
        @SerializedName("domain")
        public String domain;

        /**
         * 默认端口
         */
        @SerializedName("port")
        public Integer port;

        /**
         * 备用服务器端口
         */
        @SerializedName("slavePort")
        public Integer slavePort;
    }
}
