/*
 * Holds the code and msg fields that every raw server response carries, which Gson fills through
 * the serialized names, and treats one code as success; subclasses add the payload on top of these
 * two fields.
 */
package com.zebra.biz_common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util2.GsonHelper;

/**
 * 基础服务器响应。规定服务器原生响应必须包含的成员。
 * <p>
 * 通常的响应是以此数据结构为基础，拓展其他必要的成员，形成称之为响应实体的数据结构。
 *
 */

public class BaseResponse {
    /**
     * 服务器的错误码。
     */
    @Expose
    @SerializedName("code")
    public int code;
    /**
     * 服务器错误的描述信息。
     */
    @Expose
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only the exact code 10000 counts as success; any other value fails, including 0, which is
     * what code holds when the JSON has no code key.
     */
    public boolean isSuccess(){
        return code == 10000;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return GsonHelper.toJson(this);
    }

}
