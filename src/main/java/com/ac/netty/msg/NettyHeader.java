/*
 * Mutable header record shared by uplink and downlink messages, holding ids, type, version,
 * channel and a send timestamp, with plain getters and setters. The timestamp defaults to the
 * creation time and the platform string is fixed, so neither needs setting before use. toString
 * renders every field as JSON-like text.
 */
package com.ac.netty.msg;

import androidx.annotation.Keep;

import app.netmsg.MsgCode;

@Keep
public class NettyHeader implements MsgCode {

    /**
     * 消息类型
     */
    private int mType;

    /**
     * streamId
     */
    private long streamId;

    /**
     * 组id
     */
    private long groupId;

    /**
     * 唯一编号
     */
    private long sid;

    /**
     * 响应id
     */
    private long rid;

    /**
     * 消息时间戳 精确到ms
     */
    private long sendTime = System.currentTimeMillis();

    /**
     * 消息唯一标识
     */
    private String mid;

    /**
     * header 协议版本
     */
    private int version;

    /**
     * 平台
     */
    private final String platform = "android";

    /**
     * 渠道号
     */
    private int channel;

    /**
     * Fields other than sendTime and platform keep Java defaults (0 or null) until their setters
     * run.
     */
    public NettyHeader() {

    }


    public int getChannel() {
        return channel;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMType() {
        return mType;
    }

    public String getMid() {
        return mid;
    }

    public long getRid() {
        return rid;
    }

    public long getSendTime() {
        return sendTime;
    }


    public long getSid() {
        return sid;
    }

    public long getStreamId() {
        return streamId;
    }

    public int getVersion() {
        return version;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    /**
     * Replaces the value captured when the object was created.
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * platform is final with no setter, so every instance reports "android".
     */
    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        // channel is quoted as a string although it is an int, while mid is inserted without
        // quotes, so a null mid prints as null.
        return "\"NettyHeader\":{" +
                "\"mType\":" + mType + ", \"streamId\":" + streamId + ", \"groupId\":" + groupId + ", \"sid\":" + sid + ", \"rid\":" + rid + ", \"sendTime\":" + sendTime + ", \"mid\":" + mid + ", \"version\":" + version + ", " +
                "\"platform\":\"" + platform + '\"' + ", " +
                "\"channel\":\"" + channel + '\"' +
                '}';
    }
}
