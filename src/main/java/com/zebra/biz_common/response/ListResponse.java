/*
 * Response whose result is a list; getSize reports 0 when result is null, so callers can size it
 * without a null check.
 */
package com.zebra.biz_common.response;

import java.util.List;

/**
 * 使用{@code List}作为{@link #result}的类型参数，表明其类型参数为响应数据的实体集合类型。
 */


public class ListResponse<T> extends ResultResponse<List<T>> {

    public int getSize() {
        return getResult() == null ? 0 : getResult().size();
    }

    public List<T> getList() {
        return getResult() == null ? null : getResult();
    }

}
