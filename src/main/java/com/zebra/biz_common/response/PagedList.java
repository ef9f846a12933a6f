/*
 * Paged server payload that holds the server's total plus the items of the current page in list.
 */
package com.zebra.biz_common.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务器使用分页的数据结构。
 * <p>
 * 此结构将所有实际的项集中在{@link #list}中。
 */
public class PagedList<T> {
    /**
     * 服务器返回的 total。
     */
    @Expose
    @SerializedName("total")
    public int total;
    /**
     * 返回的实体集合。
     */
    @SerializedName("list")
    public List<T> list;

    public int getTotal(){
        return total;
    }

    /**
     * Returns false both when list is null and when it is empty, so callers need only this one
     * check before reading items.
     */
    public boolean hasItems(){
        return list != null && list.size() > 0;
    }
}
