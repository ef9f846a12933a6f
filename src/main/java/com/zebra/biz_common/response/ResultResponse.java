/*
 * Adds a generic result payload to the base code and msg; Gson fills it using the concrete type
 * argument that a subclass or service method declares, such as List or PagedList.
 */
package com.zebra.biz_common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @param <T> 服务器返回的结果体类型
 **/

public class ResultResponse<T> extends BaseResponse {

    /**
     * 服务器返回的结果体。
     */
    @Expose
    @SerializedName("result")
    public T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
